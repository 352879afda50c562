/*
 * Runs the update calls with the application's package name. a registers the listener only when
 * the connection a.a exists and drops it otherwise. startUpdateFlow and completeUpdate use a.a
 * unchecked, so it must exist when they are called; the flow starts with request code 100.
 */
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
        if (a.a != null) a.a.listeners.add(listener);
    }

    void startUpdateFlow(Activity activity) {
        activity.startActivityForResult(a.a.startUpdateFlow(c.getPackageName()), 100);
    }

    void completeUpdate() {
        a.a.completeUpdate(c.getPackageName());
    }

}
