package androidx;

public record N01(r41 service, a30 source, String packageName, N01 request) implements Runnable {

    public N01(r41 service, a30 source, String packageName, a30 same) {
        this(service, source, packageName, (N01) null);
    }

    public N01(O61 connection, a30 source, a30 same, N01 request, int id) {
        this(null, source, null, request);
    }

    @Override
    public void run() {
        if (request == null) source.b(service.a.b(packageName));
        else try {
            request.run();
        } catch (RuntimeException e) {
            source.c(e);
        }
    }

}
