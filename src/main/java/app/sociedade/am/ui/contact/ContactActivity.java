/*
 * Runs a contact form with name, email, subject and message fields, a non-cancelable "sending"
 * progress dialog and a banner ad. initViews binds the fields, gives the send button an Ff built
 * with DEFAULT_FLAG and this activity, and gives the message field a Gf holding that button as its
 * editor-action listener. onCreate and each landscape or portrait change first inflate the layout,
 * then call initViews, then rebuild the ad wrapper, so the fields always point at the current
 * views. finish and back both hide the soft keyboard first when a view has focus.
 */
package app.sociedade.am.ui.contact;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.Ff;
import androidx.Gf;
import androidx.e9;
import androidx.j9;
import androidx.w1;

import app.sociedade.am.R;

public class ContactActivity extends Activity {

    public static final int DEFAULT_FLAG = 0;
    public final String subjectKey = "assunto";

    public e9 adController;
    public ProgressDialog progressDialog;
    /**
     * These fields are reassigned on every call to initViews, so after re-inflation they refer to
     * the new views, not the old ones.
     */
    public AutoCompleteTextView nameField, emailField, messageField, subjectField;

    @SuppressWarnings("all")
    public final void initViews() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        // Because it cannot be cancelled, back presses and outside taps do not close the dialog;
        // only code can dismiss it.
        progressDialog.setCancelable(false);

        nameField = findViewById(R.id.edtName);
        emailField = findViewById(R.id.edtEmail);
        messageField = findViewById(R.id.edtText);
        subjectField = findViewById(R.id.edtSubject);

        final Button sendButton = findViewById(R.id.btSend);
        sendButton.setOnClickListener(new Ff(DEFAULT_FLAG, this));
        // Gf receives the send button, so the message field's keyboard action has a handle on the
        // same button that carries the Ff listener.
        messageField.setOnEditorActionListener(new Gf(sendButton));

    }

    @Override
    public final void finish() {

        // getCurrentFocus returns null when no view has focus; then there is no window token to
        // hide the keyboard from, so the step is skipped.
        final View view = this.getCurrentFocus();

        // A flags value of 0 (DEFAULT_FLAG) passes neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
        if (view != null) {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_FLAG);
        }

        // The keyboard is hidden before super.finish(), while the focused view's window token is
        // still valid.
        super.finish();
    }

    @Override
    public final void onBackPressed() {

        final View view = this.getCurrentFocus();
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_FLAG);
        }

        super.onBackPressed();

    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:

                setContentView(R.layout.activity_contact);
                getActionBar().setDisplayHomeAsUpEnabled(true);

                // initViews must run after setContentView because its findViewById calls search
                // the layout that was just inflated.
                initViews();
                adController = new e9(findViewById(R.id.adView), w1.i);

                break;

            case Configuration.ORIENTATION_PORTRAIT:

                setContentView(R.layout.activity_contact);
                getActionBar().setDisplayHomeAsUpEnabled(true);

                initViews();
                adController = new e9(findViewById(R.id.adView), w1.i);

                break;

        }

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact);

        getActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();

        adController = new e9(findViewById(R.id.adView), w1.i);

    }

    @Override
    public final void onDestroy() {
        // adController is set in onCreate, so it is non-null here; only its c field can be null.
        final j9 adView = adController.c;

        if (adView != null)
            adView.a();

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Goes through this class's onBackPressed, so the up arrow also hides the keyboard
            // before leaving.
            onBackPressed();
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
