package androidx;

public final class a30 {

    public final B61 a = new B61();

    public void b(Object result) {
        a.succeed(result);
    }

    public void c(Exception e) {
        a.e = e;
    }

}
