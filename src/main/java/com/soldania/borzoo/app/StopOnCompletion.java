/*
 * Listens for the end of playback, then stops and resets the static RamedanWidgetProvider.player
 * rather than the MediaPlayer it is passed, and records PlayState.Stopped. Any exception is
 * printed and swallowed.
 */
package com.soldania.borzoo.app;

import android.media.MediaPlayer;

class StopOnCompletion implements android.media.MediaPlayer.OnCompletionListener {

    final RamedanWidgetProvider provider ;

	StopOnCompletion(RamedanWidgetProvider provider) {
        this.provider = provider;
	}


	@Override
	public void onCompletion(MediaPlayer mp) {
		try {
			RamedanWidgetProvider.player.stop();
			RamedanWidgetProvider.player.reset();
            RamedanWidgetProvider.setState(PlayState.Stopped);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
