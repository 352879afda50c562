/*
 * Base player screen. onCreate builds a RadioPlayer for the first radio's stream, and onStart
 * wires the play button. Every state the player reports comes back through show, which keeps the
 * latest state and redraws the button, spinner and title. The views are never assigned here, so a
 * subclass must set them before onStart. The options menu opens the contact or about screen, or
 * the redirect screen for any other item.
 */
package androidx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.sociedade.am.R;
import app.sociedade.am.ui.RedirectActivity;
import app.sociedade.am.ui.about.AboutActivity;
import app.sociedade.am.ui.contact.ContactActivity;

import static android.support.v4.media.session.PlaybackStateCompat.*;

public class PlayerActivity extends Activity {

    public ProgressBar progressBar;
    public ImageView playButton;
    public TextView musicText;
    public RadioPlayer player;
    public PlaybackStateCompat playbackState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = new RadioPlayer(this, df.b.radios.get(0).url_stream);
    }

    @Override
    public void onStart() {
        super.onStart();
        playButton.setOnClickListener(v -> {
            // Any state except PLAYING starts playback, including none and BUFFERING, so a click
            // while buffering restarts the stream; only PLAYING stops it.
            if (playbackState == null || playbackState.getState() != STATE_PLAYING) player.getTransportControls().play();
            else player.getTransportControls().stop();
        });
        show(playbackState);
    }

    public final void show(PlaybackStateCompat state) {
        playbackState = state;
        // A null state counts as NONE, which gives the play icon and a hidden spinner.
        int s = state == null ? STATE_NONE : state.getState();
        playButton.setImageResource(s == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        progressBar.setVisibility(s == STATE_BUFFERING ? View.VISIBLE : View.GONE);
        musicText.setText(df.b.radios.get(0).name);
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        startActivity(new Intent(this, id == R.id.action_contact ? ContactActivity.class
                : id == R.id.action_about ? AboutActivity.class : RedirectActivity.class).putExtra("URL", id));
        return true;
    }

}
