package androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class jv {

    public static void x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

}
