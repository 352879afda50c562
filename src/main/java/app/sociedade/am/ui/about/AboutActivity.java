/*
 * Shows a static about screen with an up arrow in the action bar and a banner ad. The e9 ad
 * wrapper is rebuilt around R.id.adView each time the layout is inflated, both in onCreate and on
 * a landscape or portrait configuration change. onDestroy, onPause and onResume call a, c and d on
 * the wrapper's c field whenever it is non-null.
 */
package app.sociedade.am.ui.about;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.e9;
import androidx.j9;
import androidx.w1;

import app.sociedade.am.R;

public class AboutActivity extends Activity {

    public e9 adController;

    @Override
    public final void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any other orientation value matches no case and leaves the current layout and ad wrapper
        // as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                setContentView(R.layout.activity_about);
                getActionBar().setDisplayHomeAsUpEnabled(true);
                // setContentView replaces the old adView, so the wrapper is built again around the
                // newly inflated view.
                adController = new e9(findViewById(R.id.adView), w1.i);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                setContentView(R.layout.activity_about);
                getActionBar().setDisplayHomeAsUpEnabled(true);
                adController = new e9(findViewById(R.id.adView), w1.i);
                break;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        adController = new e9(findViewById(R.id.adView), w1.i);

    }

    @Override
    public final void onDestroy() {
        // adController is assigned in onCreate, so it is non-null here, but its c field may still
        // be null, which is why it is checked.
        final j9 adView = adController.c;

        if (adView != null)
            adView.a();

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calls super.onBackPressed directly; the method returns true for every item, not only
            // for home.
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public final void onPause() {
        final j9 adView = adController.c;

        if (adView != null)
            adView.c();

        super.onPause();
    }

    @Override
    public final void onResume() {
        final j9 adView = adController.c;

        if (adView != null)
            adView.d();

        super.onResume();
    }

}
