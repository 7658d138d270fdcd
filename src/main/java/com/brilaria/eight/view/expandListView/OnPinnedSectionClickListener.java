/*
 * Receives taps on the pinned group row of a PinnedHeaderListView, with its group index.
 */
package com.brilaria.eight.view.expandListView;

import android.view.View;

public interface OnPinnedSectionClickListener {

    void onSectionHeadClick(View view, int section);
}
