package androidx;

import android.media.MediaPlayer;

import static android.support.v4.media.session.PlaybackStateCompat.*;

public final class Pc {

    private final QH host;
    private final String url;
    private MediaPlayer player;

    public Pc(QH host, String url) {
        this.host = host;
        this.url = url;
    }

    public T b() {
        return new T();
    }

    public void a() {
        if (player != null) player.release();
        player = null;
    }

    private boolean state(int s) {
        if (s == STATE_ERROR) a();
        host.a(new Ps(s));
        return true;
    }

    public final class T {

        public void b() {
            a();
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                mp.start();
                state(STATE_PLAYING);
            });
            player.setOnErrorListener((mp, what, extra) -> state(STATE_ERROR));
            try {
                player.setDataSource(url);
                player.prepareAsync();
                state(STATE_BUFFERING);
            } catch (Exception e) {
                state(STATE_ERROR);
            }
        }

        public void c() {
            a();
            state(STATE_STOPPED);
        }

    }

}
