// Stand-in for ExoPlayer 2, which no registry here serves: only what PlayVideoActivity calls.
package com.google.android.exoplayer2;

import android.util.Log;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads its source when prepared and is then ready; a source that can't be read leaves it idle, as
 * a playback error does. It decodes and renders nothing.
 */
public class SimpleExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    private int playbackState = STATE_IDLE;

    /**
     * The player is ready at once here, while ExoPlayer prepares asynchronously.
     */
    public void prepare(MediaSource mediaSource) {
        try (InputStream in = mediaSource.open()) {
            if (in.read() < 0) {
                throw new IOException("empty source");
            }
            playbackState = STATE_READY;
        } catch (IOException e) {
            Log.e("SimpleExoPlayer", "source error " + e);
            playbackState = STATE_IDLE;
        }
    }

    public void stop() {
        playbackState = STATE_IDLE;
    }

    public void release() {
        playbackState = STATE_IDLE;
    }

    public int getPlaybackState() {
        return playbackState;
    }
}
