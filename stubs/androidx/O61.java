/** Stand-in for the app store's update service, offering the version code in property "store.version". */
package androidx;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.model.InstallStatus;

import java.util.ArrayList;
import java.util.List;

public final class O61 {

    public static String installed;
    final List<M70> listeners = new ArrayList<>();

    static O61 connect() {
        return Integer.getInteger("store.version") == null ? null : new O61();
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }

    int offeredVersionCode(String packageName) {
        return Integer.getInteger("store.version");
    }

    Intent startUpdateFlow(String packageName) {
        a().post(() -> listeners.forEach(l -> l.onStateUpdate(InstallStatus.DOWNLOADED)));
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    void completeUpdate(String packageName) {
        installed = packageName;
    }

}
