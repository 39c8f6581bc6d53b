package com.soldania.borzoo.app;

class HintShowRunnable implements Runnable {
	final ShowContents sc;
	HintShowRunnable(ShowContents showContents) {
		sc = showContents;
	}

	public void run() {
		sc.mediaController.setEnabled(true);
		// Shows the media controller for 30 seconds.
		sc.mediaController.show(30000);
		
	}
}
