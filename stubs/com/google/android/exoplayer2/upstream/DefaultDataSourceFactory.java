// Stand-in for ExoPlayer 2, which no registry here serves: only what PlayVideoActivity calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory {
    private final Context context;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
    }

    /**
     * Opens an asset:/// uri from the app's assets.
     */
    public InputStream open(Uri uri) throws IOException {
        // Assets only, unlike ExoPlayer's factory, which opens more schemes.
        if (!"asset".equals(uri.getScheme())) {
            throw new IOException("not an asset uri: " + uri);
        }
        return context.getAssets().open(uri.getPath().substring(1));
    }
}
