/*
 * Formats messages as "tag : text" with String.format and logs them at info level under PlayCore,
 * only when that tag allows INFO.
 */
package androidx;

import android.util.Log;

public final class K2 {

    public final String s;

    K2(String s) {
        this.s = s;
    }

    public static String h(String tag, String format, Object... args) {
        return tag + " : " + String.format(format, args);
    }

    public void g(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", h(s, format, args));
    }

}
