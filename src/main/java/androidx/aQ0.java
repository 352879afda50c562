package androidx;

import android.app.Activity;
import android.content.Context;

public final class aQ0 {

    public final r41 a = new r41();
    public final Context c;

    public aQ0(Context c) {
        this.c = c;
    }

    public void a(M70 listener) {
        if (a.a != null) a.a.d.add(listener);
    }

    void b(Activity activity) {
        activity.startActivityForResult(a.a.c(c.getPackageName()), 100);
    }

    void c() {
        a.a.e(c.getPackageName());
    }

}
