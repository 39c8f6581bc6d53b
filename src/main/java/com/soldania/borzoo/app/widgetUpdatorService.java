/*
 * Fills each app widget passed in the start intent with the sound-tagged content that has the
 * lowest _id. The widget shows its title, sends play and stop broadcasts to RamedanWidgetProvider,
 * and opens the content in ShowContents when the title is tapped. With no sound content the
 * widgets get the bare layout. The service stops itself after one pass and is not restarted.
 */
package com.soldania.borzoo.app;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.widget.RemoteViews;

/**
 * Started by RamedanWidgetProvider.onUpdate: gives every widget id of EXTRA_APPWIDGET_IDS the
 * widget layout, whose play and stop buttons are sent to the provider for the first sound
 * content and whose title opens that content in ShowContents.
 */
public class widgetUpdatorService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
		int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
		AdapterItem item = null;
		Cursor c = ShahnameDatabase.getInstance(this).getWritableDatabase().rawQuery(
				"SELECT _id, title FROM content_table WHERE tag=? ORDER BY _id LIMIT 1", new String[]{MediaKind.sound.name()});
		if (c.moveToFirst()) {
			item = new AdapterItem(c.getString(1), null, CountMode.cnt, 0, MediaKind.sound, c.getString(0));
		}
		c.close();
		// Expects the start intent to carry EXTRA_APPWIDGET_IDS.
		for (int widgetId : appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widgetlayout);
			if (item != null) {
				remoteViews.setTextViewText(R.id.widgetTitle, item.getTitle());
				Intent play = new Intent(this, RamedanWidgetProvider.class);
				play.setAction("widget.action_play");
				play.putExtra("item", item);
				// Play and stop both use request code 0 but have different actions, so they stay
				// distinct pending intents. FLAG_UPDATE_CURRENT refreshes the item extra.
				remoteViews.setOnClickPendingIntent(R.id.widgetPlay, PendingIntent.getBroadcast(this, 0, play, PendingIntent.FLAG_UPDATE_CURRENT));
				Intent stop = new Intent(this, RamedanWidgetProvider.class);
				stop.setAction("widget.action_stop");
				remoteViews.setOnClickPendingIntent(R.id.widgetStop, PendingIntent.getBroadcast(this, 0, stop, PendingIntent.FLAG_UPDATE_CURRENT));
				Intent show = new Intent(this, ShowContents.class);
				show.setAction("action.from_widget");
				show.putExtra("item", item);
				show.putExtra("title", item.getTitle());
				remoteViews.setOnClickPendingIntent(R.id.widgetTitle, PendingIntent.getActivity(this, 0, show, PendingIntent.FLAG_UPDATE_CURRENT));
			}
			manager.updateAppWidget(widgetId, remoteViews);
		}
		// stopSelf(startId) stops the service only if no later start has arrived in the meantime.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
