package androidx;

import android.app.Activity;

public class o3 extends Activity {

    public final o3 E() {
        return this;
    }

    public final void Y(boolean enabled) {
        getActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

}
