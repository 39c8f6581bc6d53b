/*
 * Playback states; StopOnCompletion sets Stopped through RamedanWidgetProvider.setState when a
 * track finishes.
 */
package com.soldania.borzoo.app;

public enum PlayState { Playing, Paused, Stopped }
