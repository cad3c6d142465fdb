/*
 * Wraps one MediaPlayer reused for every file; play resets it, sets a completion listener bound to
 * the new path, then prepares synchronously and starts.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays an audio file; the end of play and errors go to the player callback.
 */
public class AudioPlayer {

    /**
     * Told when a file has been played, or could not be.
     */
    public interface Callback {
        void onComplete(String path);

        void onError(String path);
    }

    public final Context context;
    public final Callback callback;
    public final MediaPlayer player = new MediaPlayer();

    public AudioPlayer(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void play(String path) {
        // reset lets the same player take a new source even while it is playing.
        player.reset();
        player.setOnCompletionListener(mp -> callback.onComplete(path));
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            // A failure in any step lands here, and the player stays unprepared until the next
            // play.
            callback.onError(path);
        }
    }
}
