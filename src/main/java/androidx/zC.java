/*
 * Opens addresses with ACTION_VIEW, which throws ActivityNotFoundException when no app handles
 * them.
 */
package androidx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.sociedade.am.utils.Intents;

public final class zC {

    public static void u(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void a(Activity activity, Intents.Social type, String value) {
        // WhatsApp values keep only their digits, e.g. "+1 (234) 567" becomes 1234567 after the
        // wa.me prefix; other values pass unchanged.
        u(activity, type == Intents.Social.WHATSAPP ? "https://wa.me/" + value.replaceAll("\\D", "") : value);
    }

}
