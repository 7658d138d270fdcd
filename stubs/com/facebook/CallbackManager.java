/*
 * Stand-in for com.facebook.CallbackManager from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: results are handed to the callbacks directly (see FacebookStandIn), so onActivityResult only reports whether a request code was one of the SDK's.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return requestCode >= 0xface && requestCode < 0xface + 100;
                }
            };
        }
    }
}
