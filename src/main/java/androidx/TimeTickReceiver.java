/*
 * Runs the callback on a broadcast only when the minute of the day differs from the last
 * broadcast's minute.
 */
package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeTickReceiver extends BroadcastReceiver {

    /**
     * Static, so all instances share it; the starting value of -1 makes the first broadcast always
     * run the callback.
     */
    public static int lastMinute = -1;
    private final Runnable callback;

    public TimeTickReceiver(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Minute of the UTC day; e.g. 90,000 ms gives 1.
        int minute = (int) (System.currentTimeMillis() / 60000 % 1440);
        if (minute != lastMinute) callback.run();
        lastMinute = minute;
    }

}
