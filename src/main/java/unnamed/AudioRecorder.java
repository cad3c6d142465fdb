/*
 * Built with a target file; the callback may be set, start creates the file and begins AAC
 * recording, and stop ends it and frees the MediaRecorder. active mirrors that state and is what
 * isRecording reports, and setActive can change it without touching the MediaRecorder.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file (AAC) until stopped; errors go to the record callback.
 */
public class AudioRecorder {

    /**
     * Told when the recorder fails.
     */
    public interface Callback {
        void onError(String message);
    }

    public final File file;
    public MediaRecorder recorder;
    public Callback callback;
    public boolean active;

    public AudioRecorder(File file) {
        this.file = file;
    }

    public void setRecordCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() throws IOException {
        file.createNewFile();
        recorder = new MediaRecorder();
        // MediaRecorder requires this order: source, output format, encoder, output file, then
        // prepare and start; another order throws IllegalStateException.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getPath());
        recorder.setOnErrorListener((mr, what, extra) -> {
            // Checked each time because the callback may be set or changed after start.
            if (callback != null) {
                callback.onError("record error " + what);
            }
        });
        recorder.prepare();
        recorder.start();
        // Set only after start succeeds, so an exception above leaves active false.
        active = true;
    }

    public boolean isRecording() {
        return active;
    }

    /**
     * Marks the recorder as no longer taking sound; stop() then ends the recording.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void stop() {
        active = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any sound was taken: the file stays empty
            }
            recorder.release();
            // Nulling the field makes a second stop do nothing.
            recorder = null;
        }
    }
}
