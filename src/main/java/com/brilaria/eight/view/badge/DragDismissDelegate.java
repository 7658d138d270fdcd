package com.brilaria.eight.view.badge;

import android.view.View;

/**
 * Told when the user drags a draggable badge away and lets it go: the badge is hidden and the
 * delegate may act on it (clear the count, play an effect...).
 */
public interface DragDismissDelegate {

    void onDragDismiss(View badgeView, float x, float y);
}
