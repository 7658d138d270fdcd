/*
 * Posted task that removes the praise icon from the container held by its RemoveViewOnAnimEnd
 * owner.
 */
package com.brilaria.eight.moudle.group.utils;

class RemoveViewRunnable implements Runnable {
	final RemoveViewOnAnimEnd owner;

	RemoveViewRunnable(RemoveViewOnAnimEnd owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.container.removeView(owner.praiseView);
	}
}
