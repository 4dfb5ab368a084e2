/*
 * Plays a video stored in the app's assets, named by the "video" intent extra, using ExoPlayer.
 * onCreate binds the toolbar and the player view, then calls initializePlayer, which builds the
 * player and media source and attaches the player to the view. The lifecycle methods share the
 * player and media source fields. onStop stops playback, onResume prepares again when the player
 * is idle, and onDestroy releases the player.
 */
package com.cytatix.chair.coachingfootball;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class PlayVideoActivity extends AppCompatActivity {

    /**
     * The asset scheme makes the URI point into the app's assets folder, which
     * DefaultDataSourceFactory can read.
     */
    String videoURL="asset:///";
    private SimpleExoPlayer exoPlayer;
    private SimpleExoPlayerView exoPlayerView;
    private MediaSource mediaSource;
    private Intent intent;
    private String VIDEO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        intent = getIntent();
        VIDEO = intent.getStringExtra("video");

        exoPlayerView = findViewById(R.id.exo_player_view);

        initializePlayer();
    }
    private void initializePlayer() {

        try {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            // The bandwidth meter feeds adaptive track selection, and the track selector uses it
            // to choose among the tracks the media offers.
            TrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
            exoPlayer = ExoPlayerFactory.newSimpleInstance(
                    this,new DefaultTrackSelector(adaptiveTrackSelectionFactory)
            );
            Uri uri = Uri.parse(videoURL+VIDEO+".mkv");
            // The two null arguments are the event handler and listener, so media loading errors
            // get no callback here.
            mediaSource = new ExtractorMediaSource(
                    uri,
                    new DefaultDataSourceFactory(getApplicationContext(), "exoplayer_video"),
                    new DefaultExtractorsFactory(),
                    null,
                    null
            );
            exoPlayerView.setPlayer(exoPlayer);
            // prepare starts loading the media; playWhenReady is not set here, so playback waits
            // for the view's play control.
            exoPlayer.prepare(mediaSource);

        }catch (Exception e){
            // A setup failure is only logged, and the activity stays open with whatever parts were
            // already built.
            Log.e("PlayVideoActivity"," exoplayer error "+ e.toString());
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // stop frees playback resources while the screen is hidden but keeps the player object for
        // onResume to reuse.
        exoPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be prepared again, so this is done only when the
        // activity is destroyed.
        exoPlayer.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A player stopped in onStop is idle; preparing it again lets the video play once the
        // screen is back.
        if (exoPlayer.getPlaybackState() == SimpleExoPlayer.STATE_IDLE) {
            exoPlayer.prepare(mediaSource);
        }
    }
}
