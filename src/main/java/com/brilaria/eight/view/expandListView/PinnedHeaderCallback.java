/*
 * Hands over the pinned row view once, when the list creates it.
 */
package com.brilaria.eight.view.expandListView;

import android.view.View;

public interface PinnedHeaderCallback {

    void onHeaderCreated(View header);
}
