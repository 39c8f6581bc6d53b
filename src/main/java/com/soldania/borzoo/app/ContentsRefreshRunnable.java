/*
 * Runnable whose only work is calling scrollDown on the given ShowContents.
 */
package com.soldania.borzoo.app;

class ContentsRefreshRunnable implements Runnable {
	final ShowContents sc;
	ContentsRefreshRunnable(ShowContents showContents) {
		sc = showContents;
	}
	public void run() {
		sc.scrollDown();
		
	}
}
