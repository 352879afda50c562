package androidx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class c30 {

    public static final Executor a = new Handler(Looper.getMainLooper())::post;

}
