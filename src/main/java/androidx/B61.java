package androidx;

import java.util.concurrent.Executor;

public final class B61 {

    public Exception e;
    private boolean succeeded;
    private Object result;
    private Executor executor;
    private L70 listener;

    public void d(Executor executor, L70 listener) {
        this.executor = executor;
        this.listener = listener;
        if (succeeded) executor.execute(() -> listener.a(result));
    }

    void succeed(Object result) {
        this.result = result;
        succeeded = true;
        if (listener != null) executor.execute(() -> listener.a(result));
    }

}
