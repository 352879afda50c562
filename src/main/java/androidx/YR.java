package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class YR extends BroadcastReceiver {

    public static int c = -1;
    private final Runnable callback;

    public YR(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int minute = (int) (System.currentTimeMillis() / 60000 % 1440);
        if (minute != c) callback.run();
        c = minute;
    }

}
