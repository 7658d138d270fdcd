/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult from Firebase (not served): an instance id and its
 * push token.
 */
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {

    @NonNull
    String getId();

    @NonNull
    String getToken();
}
