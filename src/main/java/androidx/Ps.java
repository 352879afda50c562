package androidx;

public final class Ps {

    public final int s;

    public Ps(int s) {
        this.s = s;
    }

}
