package androidx;

public final class Ay0 {

    public static void d(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

}
