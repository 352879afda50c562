/*
 * Makes an aQ0 on the application context, so no activity is held.
 */
package androidx;

import android.content.Context;

public final class Kl0 {

    public static aQ0 d(Context context) {
        return new aQ0(context.getApplicationContext());
    }

}
