/** Stand-in for the interstitial ad service: it loads no ad, so onDone runs as after an ad closes. */
package androidx;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    public Runnable onDone;
    public int willShow;

    public InterstitialAd(Activity activity) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(onDone);
    }

}
