/** Stand-in for the ad service's banner: a placeholder showing the ad unit, dimmed while paused. */
package androidx;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

public final class j9 extends TextView {

    public j9(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    void setAdUnitId(String unit) {
        setText(unit);
    }

    public void a() {
        ((ViewGroup) getParent()).removeView(this);
    }

    public void c() {
        setAlpha(0.5f);
    }

    public void d() {
        setAlpha(1);
    }

}
