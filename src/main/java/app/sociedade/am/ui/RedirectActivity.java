/*
 * Opens a redirect screen and tries to build and show an interstitial ad; the redirect in
 * switchEvent runs directly only when that ad setup throws. switchEvent reads the "URL" int extra
 * and, for the four matching menu ids, passes the first radio entry's site, Facebook, Instagram or
 * WhatsApp value from df.b to zC together with this activity. The ad's onDone is set to an ng
 * built with this activity, the number 2 and the ad.
 */
package app.sociedade.am.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.InterstitialAd;
import androidx.df;
import androidx.ng;
import androidx.zC;

import app.sociedade.am.R;
import app.sociedade.am.utils.Intents;

public class RedirectActivity extends Activity {

    public static final int DEFAULT_EXTRA = 0;


    @Override
    public final void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Verifica se ha intent para abrir redes sociais
     *
     */
    public final void switchEvent() {
        // A missing extra yields DEFAULT_EXTRA (0), which matches none of the R.id cases, so the
        // default branch runs and nothing is opened.
        final int url = getIntent().getIntExtra("URL", DEFAULT_EXTRA);
        Intents.Social type;

        switch (url) {
            case R.id.action_site :
                // Every branch reads index 0 of radios, so an empty list throws
                // IndexOutOfBoundsException here.
                zC.u(this, df.b.radios.get(0).url_site);
                break;

            case R.id.action_facebook :
                type = Intents.Social.FACEBOOK;
                zC.a(this, type, df.b.radios.get(0).facebook);
                break;

            case R.id.action_instagram :
                type = Intents.Social.FACEBOOK;
                zC.a(this, type, df.b.radios.get(0).instagram);
                break;

            case R.id.action_whatsapp:
                type = Intents.Social.WHATSAPP;
                zC.a(this, type, df.b.radios.get(0).whatsapp);
                break;

            default:
                break;
        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_redirect);



        try {
            InterstitialAd ad =new InterstitialAd(RedirectActivity.this);
            ad.onDone =new ng(
                    RedirectActivity.this, 2, ad);
            // willShow is 1 when isLoaded() is true and 0 otherwise, and it is set before show()
            // is called.
            ad.willShow = ad.isLoaded() ? 1 : 0;
            ad.show();

        } catch (Exception e) {
            // Any exception from creating, configuring or showing the ad falls back to running the
            // redirect at once.
            switchEvent();
        }

    }
}
