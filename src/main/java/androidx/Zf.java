package androidx;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class Zf extends ContextThemeWrapper {

    public Zf(Context base, int style) {
        super(base, style);
    }

}
