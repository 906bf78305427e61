/*
 * Repeats an action on the main thread. The wrapper runs the action and then reposts itself after
 * intervalMillis. It keeps looping until stop removes the pending post.
 */
package ru.teltezo.investments101.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Класс позволяет создавать циклические задачи, которые будут выполнятся
 */


public class RepeatingTask {
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;

    private int intervalMillis = 100;

    public RepeatingTask(final Runnable action) {
        task = new Runnable() {
            @Override
            public void run() {
                action.run();
                // Posting after the action means the 100 ms gap runs from the end of one run to
                // the start of the next.
                handler.postDelayed(this, intervalMillis);
            }
        };
    }

    public synchronized boolean isScheduled() {
        // True while a repost is waiting in the handler, not while the action itself is running.
        return handler.hasCallbacks(task);
    }

    public synchronized void runTask() {
        // The first run happens at once on the caller's thread rather than through the handler.
        task.run();
    }

    public synchronized void stop() {
        handler.removeCallbacks(task);
    }

}
