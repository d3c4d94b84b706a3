/*
 * Robolectric tests for the screens where a user earns diamonds, run against a stub server whose
 * data starts the balance at 100. Orders are placed through the app's own AppApi so each screen
 * has rows. Screens are launched and settled through AppDriver, taps are real touch events, and
 * balances are read back from the server. Expected figures follow from the start value: a task
 * adds 5, a video 10, a card 5, and six likes reach 130.
 */
package com.valbevex.fortiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.monetization.UnityMonetization;
import com.valbevex.fortiktok.Activity.Do_Comment_Activity;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import com.valbevex.fortiktok.Activity.Do_Share_Activity;
import com.valbevex.fortiktok.Activity.Scratch_Activity;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;
import com.valbevex.fortiktok.Activity.WatchVideo_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.core.ads.api.AppApi;
import stubserver.StubServer;

/** The earn screens: each task type, the video and the scratch card, then their error paths and ad fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    /**
     * SITE sits on the stub server's base URL, so every profile and video link the screens open
     * points back at it; VIDEO is bob's video 7.
     */
    private static final String SITE = AppApi.BASE_URL + "tiktok.com/@", VIDEO = SITE + "bob/video/7";
    /**
     * Screens checked for the offline dialog and for failed requests. Scratch_Activity shows a
     * list, while WatchVideo_Activity shows a timer.
     */
    private static final Class<?>[] SCREENS = {WatchVideo_Activity.class, Do_Following_Activity.class,
            Do_Like_Activty.class, Do_Comment_Activity.class, Do_Share_Activity.class, Scratch_Activity.class};
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer(data -> data.addProperty("startDiamonds", 100));
        app = RuntimeEnvironment.getApplication();
        // These no-fill switches are static and would otherwise carry over from a test that set
        // them.
        AdError.noFill = MIntegralSDK.noFill = UnityMonetization.noFill = false;
        // The ad handlers and Unity's current activity are static too; clearing them keeps one
        // test's ads out of another's.
        AdManager.interstitialHandler = null;
        AdManager.rewardVideoHandler = null;
        ClientProperties.setActivity(null);
        AppConfig.setUserId("me");
        // Registers me as the current user before any screen loads.
        api().saveUserInfo(SITE + "me", "me", "me", "", "me", "1").execute();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the data override that startServer(edit) set, so the next test starts from the
        // default file.
        System.clearProperty("stubserver.data");
    }

    @Test
    public void follow() throws Exception {
        // For follows, the opened link is bob's profile and the row shows his name; the other
        // kinds both open and show the video link.
        doTask(Do_Following_Activity.class, "followers", SITE + "bob", "bob");
    }

    @Test
    public void like() throws Exception {
        doTask(Do_Like_Activty.class, "likes", VIDEO, VIDEO);
    }

    @Test
    public void comment() throws Exception {
        doTask(Do_Comment_Activity.class, "comments", VIDEO, VIDEO);
    }

    @Test
    public void share() throws Exception {
        doTask(Do_Share_Activity.class, "shares", VIDEO, VIDEO);
    }

    @Test
    public void watchVideo() throws Exception {
        watchVideoEarns();
    }

    @Test
    public void scratchCard() throws Exception {
        Activity list = launch(new Intent(app, Scratch_Activity.class));
        RecyclerView cards = list.findViewById(R.id.rcy_scratch);
        // The stub data holds three cards, one of them titled Daily card.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(list).contains("Daily card"));
        tapRow(cards, 0);
        // Tapping the first card queues the card screen, which is launched here; its ad title is
        // expected to read Test advertiser.
        scratchAndClose(launch(AppDriver.nextStarted()), R.id.native_ad_title, "Test advertiser");
    }

    @Test
    public void noNetworkOffersRetryAndNo() throws Exception {
        // One order of each kind, plus a completed video for me, so that once online each list has
        // rows and the video screen shows its timer.
        for (String kind : new String[] {"followers", "likes", "comments", "shares"}) order(kind, kind);
        api().videoCompleted("me", "2020-01-01 00:00:00", "").execute();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The shadow's original network is saved so it can be restored between steps.
        NetworkInfo online = cm.getActiveNetworkInfo();
        for (Class<?> screen : SCREENS) {
            String n = screen.getSimpleName();
            shadowOf(cm).setActiveNetworkInfo(null);
            Activity a = launch(new Intent(app, screen));
            assertTrue(n, AppDriver.texts(a).contains(app.getString(R.string.disconnected)));
            // A retry while still offline must bring up a new dialog rather than leave the old
            // one.
            AlertDialog offline = clickLatest(DialogInterface.BUTTON_POSITIVE);
            assertNotSame(n, offline, ShadowDialog.getLatestDialog());
            shadowOf(cm).setActiveNetworkInfo(online);
            // Once online again, the same retry loads: list screens get rows and the video screen
            // gets its timer.
            clickLatest(DialogInterface.BUTTON_POSITIVE);
            RecyclerView list = find(a.getWindow().getDecorView());
            if (list != null) {
                assertTrue(n, list.getAdapter().getItemCount() > 0);
            } else {
                assertEquals(View.VISIBLE, a.findViewById(R.id.frm_time).getVisibility());
            }
            shadowOf(cm).setActiveNetworkInfo(null);
            a = launch(new Intent(app, screen));
            // The negative button must finish the screen.
            clickLatest(DialogInterface.BUTTON_NEGATIVE);
            assertTrue(n, a.isFinishing());
        }
    }

    @Test
    public void failedRequestIsReported() throws Exception {
        // With the server down every request fails to connect. The toast carries the connection
        // error, which names the local host address, and no dialog is left showing.
        server.stop();
        for (Class<?> screen : SCREENS) {
            ShadowToast.reset();
            launch(new Intent(app, screen));
            assertFalse(screen.getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
            assertTrue(screen.getSimpleName(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        }
    }

    /** Offline, a request fails before it is sent (the client's connectivity check). */
    @Test
    public void offlineRequestFailsAtOnce() throws Exception {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        try {
            // Any call works here, since the check runs in the client before the request reaches
            // the network.
            api().get("config/me").execute();
            fail();
        } catch (java.io.IOException e) {
            assertEquals("No internet connection", e.getMessage());
        }
    }

    @Test
    public void failedFollowIsReported() throws Exception {
        order("followers", "bob");
        Activity a = launch(new Intent(app, Do_Following_Activity.class));
        // The server stops after the list has loaded, so only the follow request itself fails.
        server.stop();
        tapRow(find(a.getWindow().getDecorView()), 0);
        AppDriver.settle(800);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
    }

    /** The tasks shown were done elsewhere: the reload's empty list replaces the rows, so none is left to tap. */
    @Test
    public void reloadWithNoTasksLeftEmptiesTheList() throws Exception {
        order("followers", "bob");
        order("likes", "bob");
        Do_Following_Activity follow = (Do_Following_Activity) launch(new Intent(app, Do_Following_Activity.class));
        // Completing each task through the API, outside the screen, makes the reload come back
        // empty.
        api().doFollow("me", follow.followingItems.get(0).getId()).execute();
        Do_Following_Activity.retryLoad(follow);
        AppDriver.settle(800);
        assertEquals(0, follow.followingList.getAdapter().getItemCount());
        Do_Like_Activty like = (Do_Like_Activty) launch(new Intent(app, Do_Like_Activty.class));
        api().doLike("me", like.likeItems.get(0).getUrl(), like.likeItems.get(0).getId()).execute();
        // The like screen reloads through recheckConnection, and the follow screen through
        // retryLoad.
        Do_Like_Activty.recheckConnection(like);
        AppDriver.settle(800);
        assertEquals(0, like.likeList.getAdapter().getItemCount());
    }

    /** The server fails the reward with an error status: the user is told, and the play button stays. */
    @Test
    public void videoRewardServerErrorIsReported() throws Exception {
        server.stop();
        // A fresh server whose data makes the video reward fail; its HTTP reason phrase is what
        // the toast shows.
        server = AppDriver.startServer(data -> data.addProperty("videoReward", "none"));
        Activity a = launch(new Intent(app, WatchVideo_Activity.class));
        a.findViewById(R.id.play_video).performClick();
        AppDriver.settle(1000);
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.play_video).getVisibility());
    }

    /** Facebook answers no fill: the like screen's sixth success goes on to Mintegral, whose closed ad leaves. */
    @Test
    public void likeFallsBackToMintegral() throws Exception {
        for (String user : new String[] {"ann", "bea", "cid"}) {
            order("likes", user);
            // Two like orders from each of three users give six rows, and tapping row 0 six times
            // works through them.
            order("likes", user);
        }
        // A Mintegral handler is put in place, and Facebook is made to report no fill.
        AdManager.interstitialHandler = new MTGInterstitialHandler(app, new HashMap<>());
        AdError.noFill = true;
        Activity a = launch(new Intent(app, Do_Like_Activty.class));
        RecyclerView list = a.findViewById(R.id.rcy_do_like);
        for (int i = 0; i < 6; i++) {
            tapRow(list, 0);
            AppDriver.settle(800);
            // The screen stays open through each success and is finishing only once the sixth
            // dialog is closed.
            assertFalse(a.isFinishing());
            Do_Like_Activty.successDialog.findViewById(R.id.img_rate_us).performClick();
            AppDriver.settle(300);
        }
        assertTrue(a.isFinishing());
        // 100 plus six rewards of 5 gives 130.
        assertEquals("130", balance());
    }

    /** Unity and Facebook answer no fill: the video plays through Mintegral, the card's ad comes from Mintegral. */
    @Test
    public void videoAndScratchFallBackToMintegral() throws Exception {
        UnityMonetization.noFill = true;
        AdError.noFill = true;
        watchVideoEarns();
        // The card's extras are built by hand: id s1, 5 diamonds, ad kind native and show_ads
        // facebook. With Facebook at no fill, the expected ad view is Mintegral's.
        scratchAndClose(launch(new Intent(app, Scratch_Card_Activity.class).putExtra("scratche_id", "s1")
                .putExtra("Diamonds", 5).putExtra("advertise", "native").putExtra("show_ads", "facebook")
                .putExtra("note", "Come back tomorrow for a new card.")), R.id.movbista_demo_bt_app_name, "Test app");
    }

    private void watchVideoEarns() throws Exception {
        Activity a = launch(new Intent(app, WatchVideo_Activity.class));
        View play = a.findViewById(R.id.play_video);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        AppDriver.settle(1000);
        // The stub pays 10 for a video, so 100 becomes 110 both on the server and on screen.
        assertEquals("110", balance());
        assertEquals("110", text(a.findViewById(R.id.txt_diamonds)));
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.frm_time).getVisibility());
        // The countdown may read 04:xx or 05:xx, since settle can move the looper clock ahead of
        // real time.
        assertTrue(text(a.findViewById(R.id.txt_time)).matches("0[45]:\\d\\d"));
    }

    private void scratchAndClose(Activity card, int adTitle, String adText) throws Exception {
        String before = balance();
        // The card's prompt text includes its line break and the 5 diamonds passed in.
        assertTrue(AppDriver.texts(card).contains("Try your luck by scratching coupons \n and win 5 Diamonds"));
        card.findViewById(R.id.lnr_scratch_card).performClick();
        AppDriver.settle(300);
        Dialog scratch = ShadowDialog.getLatestDialog();
        View iv = scratch.findViewById(R.id.ivScratch);
        long t = SystemClock.uptimeMillis();
        iv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Swipes the whole image in horizontal strokes at each tenth of its height, touching both
        // edges. For a 200-pixel view that is y = 0, 20, ..., 200, which makes eleven rows.
        for (int y = 0; y <= iv.getHeight(); y += iv.getHeight() / 10) {
            iv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
            iv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, iv.getWidth() - 1, y, 0));
        }
        AppDriver.settle(500);
        Dialog win = ShadowDialog.getLatestDialog();
        // Enough scratching closes the scratch dialog and opens the win dialog, which holds the
        // note and the ad.
        assertFalse(scratch.isShowing());
        assertEquals("Come back tomorrow for a new card.", text(win.findViewById(R.id.note_msg)));
        assertEquals(adText, text(win.findViewById(adTitle)));
        win.findViewById(R.id.dialog_close).performClick();
        AppDriver.settle(800);
        // Closing the win dialog credits the card's 5 diamonds and finishes the card screen.
        assertEquals(String.valueOf(Integer.parseInt(before) + 5), balance());
        assertEquals("Your task is completed.", ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
    }

    /** Bob's order is the one task shown; tapping it opens the target and credits the reward. */
    private void doTask(Class<? extends Activity> screen, String kind, String target, String row) throws Exception {
        // Only bob's order exists, so the list has exactly one row and row 0 is that row.
        order(kind, "bob");
        Activity a = launch(new Intent(app, screen));
        RecyclerView list = find(a.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(a).contains(row));
        tapRow(list, 0);
        AppDriver.settle(800);
        Intent view = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(target, view.getDataString());
        // The start balance of 100 plus a reward of 5.
        assertEquals("105", balance());
        assertEquals("105", text(a.findViewById(R.id.txt_diamonds)));
        assertTrue(AppDriver.texts(a).contains("Your coin added successfully"));
        // The done task leaves the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static AppApi api() {
        return Appcontroller.getInstance().getApi();
    }

    /** The user places an order the way the order screens do (followers of their profile, else of a video). */
    private void order(String kind, String user) throws Exception {
        // The ordering user is registered first, with their profile link on the stub site.
        api().saveUserInfo(SITE + user, user, user, "", user, "1").execute();
        String video = SITE + user + "/video/7";
        // Followers are ordered on the profile; likes, shares and comments are ordered on the
        // user's video 7. Any status other than true fails the test.
        String status = (kind.equals("followers") ? api().requestFollowers(user, "1", "10")
                : kind.equals("likes") ? api().requestLikes(user, video, "10", "50")
                : kind.equals("shares") ? api().addShareRequest(user, video, "10", "50")
                : api().requestComments(user, video, "5", "40")).execute().body().getStatus();
        assertEquals("true", status);
    }

    private String balance() throws Exception {
        // The balance comes from the server, not from the screen, and is compared as a string.
        return api().get("config/me").execute().body().getDiamonds();
    }

    private Activity launch(Intent intent) throws Exception {
        Activity a = AppDriver.launch(intent);
        // One second of settling lets the screen's first requests and ad loads answer.
        AppDriver.settle(1000);
        return a;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static AlertDialog clickLatest(int button) {
        // Throws ClassCastException unless the newest dialog is an androidx AlertDialog. It
        // returns the clicked dialog, so callers can compare it with whatever appears next.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(button).performClick();
        AppDriver.settle(800);
        return d;
    }

    private static void tapRow(RecyclerView list, int row) {
        // getChildAt counts laid-out children, so row means the visible row counted from the top.
        View child = list.getChildAt(row);
        float x = child.getX() + child.getWidth() / 2f, y = child.getY() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the row's centre, 50 ms apart, read as a single tap to the touch
        // listener.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static RecyclerView find(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        // Children are searched before the view itself, depth-first; the result is null when the
        // tree holds no RecyclerView.
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }
}
