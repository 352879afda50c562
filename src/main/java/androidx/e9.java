/*
 * Adds a new j9 carrying the unit to the container only when it is a ViewGroup; otherwise c stays
 * null.
 */
package androidx;

import android.view.View;
import android.view.ViewGroup;

public final class e9 {

    public j9 c;

    public e9(View container, String unit) {
        if (container instanceof ViewGroup) {
            c = new j9(container.getContext());
            ((ViewGroup) container).addView(c);
            c.setAdUnitId(unit);
        }
    }

}
