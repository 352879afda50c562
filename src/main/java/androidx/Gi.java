package androidx;

public final class Gi {

    public static B61 f(Exception e) {
        a30 source = new a30();
        source.c(e);
        return source.a;
    }

}
