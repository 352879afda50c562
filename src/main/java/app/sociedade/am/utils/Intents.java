/*
 * Social chooses how zC.a builds the address: WHATSAPP keeps digits only, and other values pass
 * through.
 */
package app.sociedade.am.utils;

public final class Intents {

    public enum Social { FACEBOOK, WHATSAPP }

}
