// Stand-in for ExoPlayer 2, which no registry here serves: only what PlayVideoActivity calls.
package com.google.android.exoplayer2.extractor;

/**
 * Empty here, unlike ExoPlayer's, which creates extractors.
 */
public final class DefaultExtractorsFactory {
}
