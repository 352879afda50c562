/*
 * Holds a shared logger tagged AppUpdateService and the connection O61.connect returns at
 * construction.
 */
package androidx;

public final class r41 {

    public static final K2 e = new K2("AppUpdateService");
    public final O61 a = O61.connect();

}
