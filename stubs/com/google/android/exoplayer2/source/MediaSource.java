// Stand-in for ExoPlayer 2, which no registry here serves: only what PlayVideoActivity calls.
package com.google.android.exoplayer2.source;

import java.io.IOException;
import java.io.InputStream;

public interface MediaSource {

    /**
     * ExoPlayer's MediaSource has no such method.
     */
    InputStream open() throws IOException;
}
