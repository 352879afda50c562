package androidx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class QH extends Activity {

    public ProgressBar k0;
    public ImageView j0;
    public TextView r0;
    public Pc m0;
    public Ps n0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m0 = new Pc(this, df.b.radios.get(0).url_stream);
    }

    @Override
    public void onStart() {
        super.onStart();
        j0.setOnClickListener(v -> {
            if (n0 == null || n0.s != STATE_PLAYING) m0.b().b();
            else m0.b().c();
        });
        a(n0);
    }

    public final void a(Ps state) {
        n0 = state;
        int s = state == null ? STATE_NONE : state.s;
        j0.setImageResource(s == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        k0.setVisibility(s == STATE_BUFFERING ? View.VISIBLE : View.GONE);
        r0.setText(df.b.radios.get(0).name);
    }

    @Override
    public void onDestroy() {
        m0.a();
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
