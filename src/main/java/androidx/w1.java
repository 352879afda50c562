/*
 * Unit names given to e9: h for the main screen, i for the others.
 */
package androidx;

public final class w1 {

    public static final String h = "banner_main", i = "banner_screens";

}
