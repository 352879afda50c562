/*
 * Keeps at most one MediaPlayer for the stream URL and reports each state change to the host's
 * show as a PlaybackStateCompat. play always releases the previous player first, prepares the new
 * one asynchronously and reports BUFFERING, then PLAYING once prepared. stop and any error release
 * the player.
 */
package androidx;

import android.media.MediaPlayer;
import android.support.v4.media.session.PlaybackStateCompat;

import static android.support.v4.media.session.PlaybackStateCompat.*;

public final class RadioPlayer {

    private final PlayerActivity host;
    private final String url;
    private MediaPlayer player;

    public RadioPlayer(PlayerActivity host, String url) {
        this.host = host;
        this.url = url;
    }

    public Controls getTransportControls() {
        return new Controls();
    }

    /**
     * Can be called repeatedly; a null player is skipped.
     */
    public void release() {
        if (player != null) player.release();
        player = null;
    }

    private boolean state(int s) {
        if (s == STATE_ERROR) release();
        host.show(new PlaybackStateCompat.Builder().setState(s, 0, 1).build());
        // Returning true tells MediaPlayer the error was handled, so no completion callback
        // follows it.
        return true;
    }

    public final class Controls {

        public void play() {
            release();
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                mp.start();
                state(STATE_PLAYING);
            });
            player.setOnErrorListener((mp, what, extra) -> state(STATE_ERROR));
            try {
                player.setDataSource(url);
                player.prepareAsync();
                // The prepared callback arrives later through the looper, so BUFFERING is always
                // shown first.
                state(STATE_BUFFERING);
            } catch (Exception e) {
                state(STATE_ERROR);
            }
        }

        public void stop() {
            release();
            state(STATE_STOPPED);
        }

    }

}
