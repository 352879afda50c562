/** Stand-in for the interstitial ad service: it loads no ad, so f runs as after an ad closes. */
package androidx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class aD {

    public Runnable f;
    public int a;

    public aD(Activity activity) {
    }

    public boolean c() {
        return false;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(f);
    }

}
