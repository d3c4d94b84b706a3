/*
 * Runs the order screens end to end under Robolectric against a local server, checking both the
 * balance on screen and the balance the server holds. setUp seeds 100 diamonds and registers alice
 * (u1), who orders, and bob (u2), who later fulfils her tasks through the API so that he appears
 * in her lists. Rows are tapped with real touch events, and dialogs are read from the latest one
 * shown. Every action is followed by AppDriver.settle before the next assertion reads the screen.
 */
package com.valbevex.fortiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valbevex.fortiktok.Activity.get_comments.*;
import com.valbevex.fortiktok.Activity.get_followers.*;
import com.valbevex.fortiktok.Activity.get_likes.*;
import com.valbevex.fortiktok.Activity.get_share.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.CommentListResponse;
import app.ads.model.LikeItem;
import app.ads.model.ShareItem;
import app.core.ads.api.AppApi;
import stubserver.StubServer;

/** The order flows: offers, confirm (video URL), request, new balance, and who fulfilled it (my list). */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private StubServer server;
    private Application app;
    private String video;

    @Before
    public void setUp() throws Exception {
        // Each new user starts with 100 diamonds, and every balance assertion counts down from
        // that: a 50-diamond order leaves "50".
        server = AppDriver.startServer(data -> data.addProperty("startDiamonds", 100));
        app = RuntimeEnvironment.getApplication();
        // Static ad state outlives a test in the same JVM, so the counter and both SDKs' no-fill
        // switches are reset here.
        AdManager.adRequestCount = 0;
        com.google.android.gms.ads.MobileAds.noFill = false;
        com.facebook.ads.AdError.noFill = false;
        // A video link the server can serve, unlike the tiktok.com/nothing path that
        // invalidVideoUrl uses to get a refusal.
        video = server.getBaseUrl() + "tiktok.com/@alice/video/v1";
        AppConfig.setUserName("alice");
        AppConfig.setUserId("u1");
        AppConfig.setProfileUrl(server.getBaseUrl() + "tiktok.com/@alice");
        api().saveUserInfo(AppConfig.getProfileUrl(), "u1", "alice", null, "Alice", "tiktok").execute();
        // Copies the server's balance into AppConfig so the screen and the server both start at
        // 100.
        AppConfig.setDiamonds(balance());
        api().saveUserInfo(server.getBaseUrl() + "tiktok.com/@bob", "u2", "bob", null, "Bob", "tiktok").execute();
    }

    @After
    public void tearDown() {
        server.stop();
        // Drops the stubserver.data property so it cannot carry over into the next test's server.
        System.clearProperty("stubserver.data");
    }

    @Test
    public void getFollowers() throws Exception {
        Activity offers = open(Get_Followers_Activity.class);
        assertTrue(AppDriver.texts(offers).contains("10 Followers"));
        tapRow(offers, 0);
        // Followers need no video, so the row tap goes straight to the confirmation dialog instead
        // of a URL page.
        assertEquals("Are you sure want to get 10 Followers?", dialogText(R.id.txt_msg));
        clickInDialog(R.id.txt_yes);
        // 10 Followers costs 50, and 100 − 50 = 50 is checked on the screen and on the server
        // alike.
        assertEquals("50", ((TextView) offers.findViewById(R.id.txt_diamonds)).getText().toString());
        assertEquals("50", balance());
        assertEquals("Your follower request proceed successfully", dialogText(R.id.txt_msg));
        clickInDialog(R.id.img_rate_us);
        assertEquals(ShareAPP_Activity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());

        // Acting as bob, the test takes the first follow task listed for u2 and completes it,
        // after which alice's followers list must name bob.
        String task = api().getFollowTasks("follow/u2").execute().body().getList().get(0).getId();
        api().doFollow("u2", task).execute();
        assertTrue(AppDriver.texts(open(Get_Followers_List.class)).contains("bob"));
    }

    @Test
    public void getLikes() throws Exception {
        order(Get_Likes_Activity.class, "10 Likes", "Are you sure want to get 10 Likes?",
                "Your like request proceed successfully", "50");
        LikeItem.LikeEntry task = api().getLikeTasks("like/u2").execute().body().getList().get(0);
        api().doLike("u2", task.getUrl(), task.getId()).execute();
        assertTrue(AppDriver.texts(open(Get_Likes_List.class)).contains("bob"));
    }

    @Test
    public void getComments() throws Exception {
        // 5 Comments costs 40, so 100 leaves 60.
        order(Get_Comments_Activity.class, "5 Comments", "Are you sure want to get 5 Comments?",
                "Your comments request proceed successfully", "60");
        // Comment tasks come under getData with a link and post ID, while like and share tasks use
        // getList with a URL and ID.
        CommentListResponse.CommentItem task = api().getCommentTasks("comment/u2").execute().body().getData().get(0);
        api().doComment("u2", task.getLink(), task.getPostId()).execute();
        assertTrue(AppDriver.texts(open(Get_Comments_List.class)).contains("bob"));
    }

    @Test
    public void getShares() throws Exception {
        order(Get_Share_Activity.class, "10 Shares", "Are you sure want to get 10 share?",
                "Your shares request proceed successfully", "50");
        ShareItem.ShareEntry task = api().getShareTasks("share/u2").execute().body().getList().get(0);
        api().doShare("u2", task.getUrl(), task.getId()).execute();
        assertTrue(AppDriver.texts(open(Get_Share_List.class)).contains("bob"));
    }

    /** Followers and likes check the balance before ordering: a short one gets "Require Diamond". */
    @Test
    public void requireDiamondWhenBalanceIsShort() throws Exception {
        // Only the local balance drops, to 40, below the 50 the first offer costs; the server
        // keeps 100, which the last assertion uses to prove nothing was ordered.
        AppConfig.setDiamonds("40");
        for (Class<?> screen : new Class<?>[] {Get_Followers_Activity.class, Get_Likes_Activity.class}) {
            Activity offers = open(screen);
            tapRow(offers, 0);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String shown = AppDriver.texts(offers).toString();
            assertTrue(shown.contains("Require Diamond") && shown.contains("You need 50 diamonds to get 10 "));
            assertEquals(null, AppDriver.nextStarted());
            // Negative closes the dialog and leaves the offer list open.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            AppDriver.settle(300);
            assertTrue(!dialog.isShowing() && !offers.isFinishing());
        }
        assertEquals("100", balance());
    }

    /** A URL the page loader can't load is refused on each confirm page and the input is cleared. */
    @Test
    public void invalidVideoUrl() throws Exception {
        // The confirm pages are launched directly with the extras a row tap would supply, so no
        // offer list is involved.
        for (Class<?> page : new Class<?>[] {Confirm_Like_page.class, Confirm_Comment_page.class, Confirm_Share_page.class}) {
            // Resetting keeps one page's toast from satisfying the next page's check.
            ShadowToast.reset();
            Activity confirm = submit(new Intent(app, page).putExtra("request_diamonds", 50)
                    .putExtra("request_like", "10"), server.getBaseUrl() + "tiktok.com/nothing");
            assertEquals("Invalid Video Url", ShadowToast.getTextOfLatestToast());
            assertEquals("", ((EditText) confirm.findViewById(R.id.edit_video_url)).getText().toString());
        }
        assertEquals("100", balance());
    }

    /** Offline, each offer list asks to retry: Retry once online loads the offers, "No" leaves. */
    @Test
    public void noNetworkOnOfferLists() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored between the offline launch and the button click.
        NetworkInfo online = cm.getActiveNetworkInfo();
        Class<?>[] screens = {Get_Followers_Activity.class, Get_Likes_Activity.class,
                Get_Comments_Activity.class, Get_Share_Activity.class};
        for (Class<?> screen : screens) {
            // Each screen opens twice, once per button, giving 4 × 2 = 8 launches, each starting
            // offline.
            for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                shadowOf(cm).setActiveNetworkInfo(null);
                Activity offers = open(screen);
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(AppDriver.texts(offers).contains(app.getString(R.string.disconnected)));
                assertEquals(0, rows(offers).getChildCount());
                // Going back online before the click is what lets Retry load the offers.
                shadowOf(cm).setActiveNetworkInfo(online);
                dialog.getButton(button).performClick();
                AppDriver.settle(1000);
                if (button == DialogInterface.BUTTON_POSITIVE) {
                    assertTrue(screen.getSimpleName(), rows(offers).getChildCount() > 0);
                } else {
                    assertTrue(screen.getSimpleName(), offers.isFinishing());
                }
            }
        }
    }

    /** The server refuses an order the balance doesn't cover: its message shows, nothing is spent. */
    @Test
    public void refusedOrderShowsMessage() throws Exception {
        // A local balance of 500 passes the app's own check, so the refusal of the third offer
        // comes from the server, which holds 100.
        AppConfig.setDiamonds("500");
        Activity offers = open(Get_Followers_Activity.class);
        tapRow(offers, 2);
        clickInDialog(R.id.txt_yes);
        assertEquals("Not enough diamonds", ShadowToast.getTextOfLatestToast());
        // The screen keeps 500 and the server keeps 100, so the refused order spent nothing on
        // either side.
        assertEquals("500", ((TextView) offers.findViewById(R.id.txt_diamonds)).getText().toString());
        assertEquals("100", balance());
    }

    // ---- steps ----

    /** Offers → first row → confirm page with a video URL → Yes → success → share-the-app screen. */
    private void order(Class<?> screen, String row, String ask, String done, String left) throws Exception {
        Activity offers = open(screen);
        assertTrue(AppDriver.texts(offers).contains(row));
        tapRow(offers, 0);
        // The row tap started the confirm page, which is launched from that intent and given the
        // video URL.
        Activity confirm = submit(AppDriver.nextStarted(), video);
        assertEquals(ask, dialogText(R.id.txt_msg));
        clickInDialog(R.id.txt_yes);
        assertEquals(left, ((TextView) confirm.findViewById(R.id.txt_diamonds)).getText().toString());
        assertEquals(left, balance());
        assertEquals(done, dialogText(R.id.txt_msg));
        clickInDialog(R.id.img_rate_us);
        assertEquals(ShareAPP_Activity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        // Once the share screen starts, the confirm page is finishing and is not returned to.
        assertTrue(confirm.isFinishing());
    }

    private Activity submit(Intent intent, String url) throws Exception {
        Activity confirm = AppDriver.launch(intent);
        ((EditText) confirm.findViewById(R.id.edit_video_url)).setText(url);
        confirm.findViewById(R.id.ll_submit).performClick();
        // Waits longer than the 1000 ms used after opening a screen, before callers check the
        // toast or dialog that submit produced.
        AppDriver.settle(1500);
        return confirm;
    }

    private Activity open(Class<?> screen) throws Exception {
        Activity activity = AppDriver.launch(new Intent(app, screen));
        AppDriver.settle(1000);
        return activity;
    }

    /**
     * Calls go through the app's own API service, run synchronously with execute(), so results are
     * ready on return.
     */
    private static AppApi api() { return Appcontroller.getInstance().getApiService(); }

    /** The balance the server holds for the user. */
    private static String balance() throws Exception {
        // Reads the server's figure rather than AppConfig, so a test can tell what was really
        // spent apart from what the screen shows.
        return api().getSettings("u1").execute().body().getData().getDiamonds();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void clickInDialog(int id) {
        // Waits 1000 ms so the resulting request, balance update or next dialog has appeared.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppDriver.settle(1000);
    }

    private static RecyclerView rows(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        // A depth-first search that returns the first RecyclerView met, or null if the tree has
        // none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger tap on a row, as the list's touch listener sees it. */
    private static void tapRow(Activity activity, int position) {
        RecyclerView list = rows(activity);
        // findViewByPosition gives null for a row that is not laid out, so a tap before the list
        // has loaded fails with a NullPointerException.
        View row = list.getLayoutManager().findViewByPosition(position);
        // Taps the centre of the row in the list's coordinates: a row at y 120 with height 80 is
        // tapped at y 160.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart with no move between, so the gesture
        // reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.settle(300);
    }
}
