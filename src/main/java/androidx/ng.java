/*
 * Acts only when id is 2: calls switchEvent on the redirect screen, then finishes it.
 */
package androidx;

import app.sociedade.am.ui.RedirectActivity;

public record ng(RedirectActivity activity, int id, InterstitialAd ad) implements Runnable {

    @Override
    public void run() {
        if (id != 2) return;
        activity.switchEvent();
        activity.finish();
    }

}
