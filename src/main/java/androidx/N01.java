/*
 * Fills a TaskCompletionSource. With no nested request, it sets the result to the version code
 * that service's connection offers for packageName. Otherwise it runs the nested request and
 * stores any RuntimeException in source.
 */
package androidx;

import com.google.android.gms.tasks.TaskCompletionSource;

public record N01(r41 service, TaskCompletionSource source, String packageName, N01 request) implements Runnable {

    public N01(r41 service, TaskCompletionSource source, String packageName, TaskCompletionSource same) {
        this(service, source, packageName, (N01) null);
    }

    /**
     * Keeps only source and request, leaving service and packageName null, so this form always
     * takes the nested-request path.
     */
    public N01(O61 connection, TaskCompletionSource source, TaskCompletionSource same, N01 request, int id) {
        this(null, source, null, request);
    }

    @Override
    public void run() {
        if (request == null) source.setResult(service.a.offeredVersionCode(packageName));
        else try {
            request.run();
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

}
