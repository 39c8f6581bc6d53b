/*
 * Animates a gesture from (0,0) to (400,0) on the showcase view that ShowcaseStartRunnable
 * created.
 */
package com.soldania.borzoo.app;

class ShowcaseMoveRunnable implements Runnable {
	final ShowcaseStartRunnable task;
	ShowcaseMoveRunnable(ShowcaseStartRunnable task) {
		this.task = task;
	}

	public void run() {
		task.helper.showcase.animateGesture(0f, 0f, 400f, 0f);
	}
}
