/*
 * Holds the settings ZK0.c passes to AlertDialog.Builder; m starts true, so dialogs are cancelable
 * unless it is cleared.
 */
package androidx;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class T1 {

    public Context a;
    public CharSequence d, k;
    public boolean m = true;
    public View q;
    public DialogInterface.OnClickListener l;

}
