/*
 * Drives each screen through the intents the app itself sends. Helpers start an activity fully and
 * drain the main looper. They pop the next started intent from the application and resolve
 * resource ids by name. tapMateri and tapSubTopic chain these calls: they start the main screen,
 * click a row and return the intent it fired. Later screens are started from that captured intent,
 * so their extras are exactly what the app built. The expected names, texts and counts come from
 * the bundled database.
 */
package com.cytatix.chair.coachingfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every screen, reached the way the app reaches it: from the launcher, through the intents that
 * the adapters and buttons build, on the bundled database.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() takes the activity through create to resume and makes it visible. Idling the main
     * looper then runs anything posted to the main thread, such as list layout, before children
     * are read.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call removes and returns one recorded started intent, so a test reads intents in the
     * order they were started. It returns null when none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a missing resource would make the expected
     * id 0.
     */
    private static int resource(String name, String type) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, type, "com.cytatix.chair.coachingfootball");
    }

    /**
     * Images are compared by the resource id their drawable was created from, not by pixels.
     */
    private static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * position is a child index among laid-out views, not an adapter position. getChildAt returns
     * null past the last child, so an out-of-range tap throws.
     */
    private static Intent tapMateri(int position) {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.rvMateri);
        list.getChildAt(position).findViewById(R.id.imgCardMateri).performClick();
        return nextStarted();
    }

    /**
     * Always enters through the first materi, so position indexes that materi's sub-topics.
     */
    private static Intent tapSubTopic(int position) {
        MateriAActivity materiA = start(MateriAActivity.class, tapMateri(0));
        RecyclerView list = materiA.findViewById(R.id.rvMateriA);
        list.getChildAt(position).findViewById(R.id.linearLayout3).performClick();
        return nextStarted();
    }

    @Test
    public void mainListsEveryMateriAsCards() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.rvMateri);

        // Three bundled materi rows, all laid out at once.
        assertEquals(3, list.getChildCount());
        assertEquals("Teknik Dasar", ((TextView) list.getChildAt(0).findViewById(R.id.txtCardNamaMateri)).getText());
        assertEquals("Formasi dan strategi tim",
                ((TextView) list.getChildAt(1).findViewById(R.id.txtCardDeskripsiMateri)).getText());
        // The third card's image must be the drawable named materi_fisik.
        assertEquals(resource("materi_fisik", "drawable"),
                shownResource((ImageView) list.getChildAt(2).findViewById(R.id.imgCardMateri)));
    }

    @Test
    public void materiOneOpensSubTopicsAndOthersOpenMateriB() {
        // The first materi, id 1, leads to the sub-topic list. Any other leads to MateriBActivity,
        // which also receives the name. Defaults of 0 make a missing id extra fail.
        Intent first = tapMateri(0);
        assertEquals(MateriAActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("id_materi", 0));

        // tapMateri starts a new MainActivity each time, and the earlier intent was already
        // consumed, so this reads the second tap's intent.
        Intent second = tapMateri(1);
        assertEquals(MateriBActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(2, second.getIntExtra("id_materi", 0));
        assertEquals("Taktik", second.getStringExtra("nama_materi"));
    }

    @Test
    public void subTopicListOpensDetailWithAllFields() {
        MateriAActivity materiA = start(MateriAActivity.class, tapMateri(0));
        RecyclerView list = materiA.findViewById(R.id.rvMateriA);
        assertEquals(2, list.getChildCount());
        assertEquals("Dribbling", ((TextView) list.getChildAt(1).findViewById(R.id.txtCardMateriANama)).getText());

        // Row 0 is the Passing sub-topic.
        list.getChildAt(0).findViewById(R.id.linearLayout3).performClick();
        Intent detail = nextStarted();
        assertEquals(MateriADetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id_materi_a", 0));
        assertEquals(1, detail.getIntExtra("id_materi", 0));
        assertEquals("Passing", detail.getStringExtra("nama"));
        assertEquals("Mengoper bola kepada teman", detail.getStringExtra("deskripsi"));
        // isi carries HTML markup; the detail test checks that the screen shows it without tags.
        assertTrue(detail.getStringExtra("isi").startsWith("<p><b>Passing</b>"));
        assertEquals("gif_passing", detail.getStringExtra("photo"));
        assertEquals("video_passing", detail.getStringExtra("video"));
    }

    @Test
    public void subTopicListWithoutIdIsEmpty() {
        // With no id_materi extra, the list stays empty. The adapter's count is checked because an
        // empty list has no children to inspect.
        MateriAActivity materiA = start(MateriAActivity.class, new Intent());
        assertEquals(0, ((RecyclerView) materiA.findViewById(R.id.rvMateriA)).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTitleGifTextAndOpensVideo() {
        MateriADetailActivity detail = start(MateriADetailActivity.class, tapSubTopic(0));

        assertEquals("Passing", detail.getSupportActionBar().getTitle());
        // The photo extra gif_passing is resolved as a mipmap resource.
        assertEquals(resource("gif_passing", "mipmap"), shownResource((ImageView) detail.findViewById(R.id.gif1)));
        assertTrue(text(detail, R.id.txtIsiMateriADetail).startsWith("Passing dilakukan"));

        detail.findViewById(R.id.btnVideo).performClick();
        Intent video = nextStarted();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video_passing", video.getStringExtra("video"));
    }

    @Test
    public void materiBShowsTitlePhotosTextAndOpensVideo() {
        MateriBActivity materiB = start(MateriBActivity.class, tapMateri(1));

        assertEquals("Taktik", materiB.getSupportActionBar().getTitle());
        assertEquals(resource("taktik_1", "drawable"), shownResource((ImageView) materiB.findViewById(R.id.img1MateriB)));
        assertEquals(resource("taktik_2", "drawable"), shownResource((ImageView) materiB.findViewById(R.id.img2MateriB)));
        assertTrue(text(materiB, R.id.txtIsiMateriB).startsWith("Formasi 4-4-2"));

        materiB.findViewById(R.id.btnVideo).performClick();
        assertEquals("video_taktik", nextStarted().getStringExtra("video"));
    }

    @Test
    public void videoIsPreparedFromItsAssetStoppedOnStopAndPreparedAgainOnReturn() {
        // A controller is kept instead of using start so the test can drive the later lifecycle
        // steps.
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent().putExtra("video", "video_passing")).setup();
        SimpleExoPlayer player = ((SimpleExoPlayerView) controller.get().findViewById(R.id.exo_player_view)).getPlayer();
        // READY means the player was prepared from the asset named by the video extra.
        assertEquals(SimpleExoPlayer.STATE_READY, player.getPlaybackState());

        // Pausing and then stopping the activity must stop the player, leaving it idle.
        controller.pause().stop();
        assertEquals(SimpleExoPlayer.STATE_IDLE, player.getPlaybackState());

        // The assertion uses the reference read before the stop, so returning must prepare that
        // same player again.
        controller.restart().resume();
        assertEquals(SimpleExoPlayer.STATE_READY, player.getPlaybackState());
    }

    @Test
    public void videoWithoutAssetOpensButIsNotReady() {
        // There is no asset for video_none. The screen must stay open while the player stays idle.
        PlayVideoActivity play = start(PlayVideoActivity.class, new Intent().putExtra("video", "video_none"));
        SimpleExoPlayer player = ((SimpleExoPlayerView) play.findViewById(R.id.exo_player_view)).getPlayer();
        assertFalse(play.isFinishing());
        assertEquals(SimpleExoPlayer.STATE_IDLE, player.getPlaybackState());
    }

    @Test
    public void profileOpensFromMainScreen() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.btnProfil).performClick();
        Intent profil = nextStarted();
        assertEquals(ProfilActivity.class.getName(), profil.getComponent().getClassName());
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(start(ProfilActivity.class, profil).findViewById(R.id.toolbar).isShown());
    }

    @Test
    public void upArrowLeadsBackToMainScreen() {
        // ProfilActivity needs no extras, so it is started with a null intent.
        AppCompatActivity[] screens = {
                start(MateriAActivity.class, tapMateri(0)),
                start(MateriBActivity.class, tapMateri(1)),
                start(ProfilActivity.class, null)};
        for (AppCompatActivity screen : screens) {
            // True only when the arrow is shown and the screen has a parent to navigate up to.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            // The parent intent comes from each screen's declared parent activity.
            assertEquals(MainActivity.class.getName(),
                    screen.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
