/*
 * On dismiss, finishes the target only when id is 2, and target must then be an Activity.
 */
package androidx;

import android.app.Activity;
import android.content.DialogInterface;

public record a2(int id, Object target) implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (id == 2) ((Activity) target).finish();
    }

}
