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
    final List<M70> d = new ArrayList<>();

    static O61 f() {
        return Integer.getInteger("store.version") == null ? null : new O61();
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }

    int b(String packageName) {
        return Integer.getInteger("store.version");
    }

    Intent c(String packageName) {
        a().post(() -> d.forEach(l -> l.a(InstallStatus.DOWNLOADED)));
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    void e(String packageName) {
        installed = packageName;
    }

}
