/*
 * Collects dialog settings in N plus a dismiss listener; c then builds an AlertDialog from
 * whatever is set at that moment. Changes made after c do not reach a dialog already built.
 */
package androidx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ZK0 {

    public final T1 N = new T1();
    private DialogInterface.OnDismissListener dismissListener;

    public ZK0(Context context) {
        N.a = context;
    }

    public void l(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public AlertDialog c() {
        return new AlertDialog.Builder(N.a).setTitle(N.d).setCancelable(N.m).setView(N.q)
                .setPositiveButton(N.k, N.l).setOnDismissListener(dismissListener).create();
    }

}
