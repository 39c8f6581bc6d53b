/*
 * Enables the ShowContents media controller and shows it for 30000 milliseconds, which is 30
 * seconds.
 */
package com.soldania.borzoo.app;

class ContentsControllerShowRunnable implements Runnable {
	final ShowContents sc;
	ContentsControllerShowRunnable(ShowContents showContents) {
		sc = showContents;
	}

	public void run() {
		sc.mediaController.setEnabled(true);
		sc.mediaController.show(30000);
		
	}
}
