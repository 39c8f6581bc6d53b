package com.soldania.borzoo.app;

import android.os.AsyncTask;

/**
 * The app's background tasks; they run on the inherited THREAD_POOL_EXECUTOR.
 */
public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
