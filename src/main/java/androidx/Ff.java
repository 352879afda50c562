/*
 * Checks the contact form and posts it as URL-encoded text to the address in R.string.contact_url,
 * acting only when id is 0. The checks run on the UI thread and the request runs on a new thread.
 * The result comes back on the UI thread, which dismisses the progress dialog, shows a sent or
 * failed toast, and closes the screen only on success.
 */
package androidx;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.sociedade.am.R;
import app.sociedade.am.ui.contact.ContactActivity;

import static java.nio.charset.StandardCharsets.UTF_8;

public record Ff(int id, ContactActivity a) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (id != 0) return;
        // A single & instead of && runs every check, so each bad field gets its error in one pass;
        // e.g. email "ana@" and an empty message are both flagged.
        boolean valid = check(a.nameField, !text(a.nameField).isEmpty())
                & check(a.emailField, Patterns.EMAIL_ADDRESS.matcher(text(a.emailField)).matches())
                & check(a.subjectField, !text(a.subjectField).isEmpty())
                & check(a.messageField, !text(a.messageField).isEmpty());
        if (!valid) return;
        String form = "nome=" + encode(a.nameField) + "&email=" + encode(a.emailField)
                + "&" + a.subjectKey + "=" + encode(a.subjectField) + "&mensagem=" + encode(a.messageField);
        String address = a.getString(R.string.contact_url);
        a.progressDialog.show();
        new Thread(() -> {
            boolean sent = post(address, form);
            a.runOnUiThread(() -> {
                a.progressDialog.dismiss();
                Toast.makeText(a, sent ? R.string.string_sent : R.string.string_failed, Toast.LENGTH_LONG).show();
                if (sent) a.finish();
            });
        }).start();
    }

    private static boolean post(String address, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // Writing to the output makes HttpURLConnection send a POST. Only a 200 reply counts
            // as sent, and any exception, such as no server listening, gives false.
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(UTF_8));
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean check(TextView field, boolean ok) {
        if (!ok) field.setError(a.getString(R.string.string_invalid));
        return ok;
    }

    private static String text(TextView field) {
        return field.getText().toString().trim();
    }

    private static String encode(TextView field) {
        // Spaces become + and & becomes %26, so a message like "a & b" cannot split into extra
        // form fields.
        return URLEncoder.encode(text(field), UTF_8);
    }

}
