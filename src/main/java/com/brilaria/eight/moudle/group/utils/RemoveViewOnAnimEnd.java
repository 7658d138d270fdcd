/*
 * Removes the praise icon from its container when its animation ends; the start and repeat
 * callbacks do nothing.
 */
package com.brilaria.eight.moudle.group.utils;

import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

class RemoveViewOnAnimEnd implements Animation.AnimationListener {
	final ViewGroup container;
	final ImageView praiseView;

	RemoveViewOnAnimEnd(ViewGroup container, ImageView praise_view) {
		this.container = container;
		praiseView = praise_view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The removal is posted because onAnimationEnd is called while the container is drawing;
		// new Handler() binds to this thread's looper.
		new Handler().post(new RemoveViewRunnable(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
