/*
 * Exercises MainActivity's six tabs, the profile and earn fragments, their menus and ads, and
 * Back, against a local server. setUp clears the ad request count and no-fill flags, starts the
 * server and stores the user alice with id u1 and a profile URL on that server. It then saves the
 * user through the app's API service, so later settings and balance calls find the user.
 * launchMain builds the activity through setup, registers it with AppDriver and settles, keeping
 * the controller for lifecycle calls. balance reads the server-side diamonds; platform posts
 * follow and like actions that the profile page then counts.
 */
package com.valbevex.fortiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

import app.ads.AdManager;
import app.ads.AppConfig;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import com.valbevex.fortiktok.Activity.Do_Share_Activity;
import com.valbevex.fortiktok.Activity.MoreAppActivity;
import com.valbevex.fortiktok.Activity.Privacy_Web;
import stubserver.StubServer;

/** MainActivity's tabs, the profile tab and its menu, the earn tab's entries and rate row, Back. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * The http store URL for this package. The share text, the Rate Us menu item and the rate row
     * all use it.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.valbevex.fortiktok";
    private StubServer server;
    /**
     * Kept from launchMain so a test can drive the lifecycle afterwards, for example pause and
     * resume.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        resetAds();
        server = AppDriver.startServer();
        AppConfig.setUserName("alice");
        AppConfig.setUserId("u1");
        AppConfig.setProfileUrl(server.getBaseUrl() + "tiktok.com/@alice");
        // Runs synchronously, so the user exists on the server before any activity asks for it.
        Appcontroller.getInstance().getApiService()
                .saveUserInfo(AppConfig.getProfileUrl(), "u1", "alice", null, "Alice", "1").execute();
    }

    @After
    public void tearDown() {
        server.stop();
        resetAds();
    }

    private static void resetAds() {
        // Zeroing the count restarts the interstitial cadence, so each test sees its first ad at
        // the same tap.
        AdManager.adRequestCount = 0;
        com.google.android.gms.ads.MobileAds.noFill = false;
        com.facebook.ads.AdError.noFill = false;
        com.mintegral.msdk.MIntegralSDK.noFill = false;
        com.unity3d.services.monetization.UnityMonetization.noFill = false;
    }

    private MainActivity launchMain(long settle) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Registered as AppDriver.current because this launch bypasses AppDriver.launch, and
        // AppDriver's helpers read the current activity.
        AppDriver.current = controller.get();
        AppDriver.settle(settle);
        return controller.get();
    }

    private static String nextClass() {
        Intent next = AppDriver.nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The balance the server holds for the user. */
    private static String balance() throws Exception {
        // Diamonds come back as a String. Tests compare strings and parse only when adding a
        // reward.
        return Appcontroller.getInstance().getApiService().getSettings("u1").execute().body().getData().getDiamonds();
    }

    /** What people do on the video platform itself (follow, like), which its profile page then counts. */
    private void platform(String path) throws Exception {
        // POSTs to the server's tiktok.com pages. Anything but 200 fails the test at once, before
        // counts are read.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "tiktok.com/" + path).openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void tabsSwitchIconsAndPagerWithInterstitialEveryIntervalTaps() {
        MainActivity main = launchMain(1000);
        View[] tabs = {main.homeTab, main.earnTab, main.followerTab, main.likeTab, main.commentTab, main.shareTab};
        ImageView[] icons = {main.homeIcon, main.earnIcon, main.followerIcon, main.likeIcon, main.commentIcon, main.shareIcon};
        int[] plain = {R.drawable.home, R.drawable.earn, R.drawable.followers, R.drawable.like_03, R.drawable.comment, R.drawable.share};
        int[] selected = {R.drawable.home_2, R.drawable.earn_2, R.drawable.followers_2, R.drawable.like_2, R.drawable.comment_2, R.drawable.share_2};
        // An interstitial comes on every tap that is a multiple of this. With an interval of 2,
        // every would be 3 and ads would come on taps 3 and 6.
        int every = AppConfig.getInterstitialInterval() + 1;
        for (int tap = 1; tap <= 2 * every; tap++) {
            // tap % 6 makes the first tap select the earn tab (1), and the home tab (0) comes on
            // tap 6. page is the page shown before the tap.
            int tab = tap % 6, page = main.viewPager.getCurrentItem();
            // The interstitial object is remembered so that a replaced object shows a new ad
            // request was made on this tap.
            com.facebook.ads.InterstitialAd ad = main.facebookInterstitial;
            tabs[tab].performClick();
            if (tap % every == 0) {
                // An ad is requested and the tab waits: it switches when the ad reports its dismissal.
                assertNotSame(ad, main.facebookInterstitial);
                assertEquals(page, main.viewPager.getCurrentItem());
                AppDriver.settle(300);
            } else {
                assertSame(ad, main.facebookInterstitial);
            }
            assertEquals(tab, main.viewPager.getCurrentItem());
            // Exactly the selected tab's icon uses its highlighted drawable; all the others keep
            // the plain one.
            for (int i = 0; i < 6; i++) {
                assertEquals("tap " + tap + " icon " + i, i == tab ? selected[i] : plain[i],
                        shadowOf(icons[i].getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void profileTabShowsCountsReadFromProfilePage() throws Exception {
        // Bob and carol follow alice (followers 2), alice follows dave (following 1), and three
        // likes land on her videos (hearts 3).
        platform("@alice/follow?user=bob");
        platform("@alice/follow?user=carol");
        platform("@dave/follow?user=alice");
        platform("@alice/video/v1/like?user=bob");
        platform("@alice/video/v1/like?user=carol");
        platform("@alice/video/v2/like?user=dave");
        MainActivity main = launchMain(1500);
        controller.pause().resume(); // back on the screen: the tab shows what MainActivity stored
        View profile = main.tabHomeFragment.getView();
        // The name is shown with an "@" prefix.
        assertEquals("@alice", text(profile, R.id.txt_user_name));
        assertEquals("1", text(profile, R.id.txt_following));
        assertEquals("2", text(profile, R.id.txt_follower));
        assertEquals("3", text(profile, R.id.txt_heart));
    }

    @Test
    public void profileMenuOpensItsFourEntries() {
        MainActivity main = launchMain(1000);
        View profile = main.tabHomeFragment.getView();
        ListView menu = profile.findViewById(R.id.menu_listview);
        // Opening the menu shows its four entries. Items 0 to 3 are then clicked in order, each
        // checked against the next started intent.
        profile.findViewById(R.id.menu_bar).performClick();
        AppDriver.settle(300);
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("Share App", "Rate Us", "More Apps", "Privacy Policy")));
        // Each item click passes the item's own view, with position and id both set to its index.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Intent chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        Intent store = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        assertEquals(MoreAppActivity.class.getName(), nextClass());
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        assertEquals(Privacy_Web.class.getName(), nextClass());
    }

    @Test
    public void earnEntryOpensItsScreen() {
        MainActivity main = launchMain(1000);
        // Switching to the earn tab first means its fragment view is the one clicked; the entry
        // opens after a settle.
        main.earnTab.performClick();
        main.tabEarnFragment.getView().findViewById(R.id.ll_do_following).performClick();
        AppDriver.settle(300);
        assertEquals(Do_Following_Activity.class.getName(), nextClass());
    }

    @Test
    public void rateOpensStoreAndCreditsRewardAfterCountdown() throws Exception {
        MainActivity main = launchMain(1000);
        View earn = main.tabEarnFragment.getView();
        View rate = earn.findViewById(R.id.ll_do_rate);
        // The rate row shows until a rating has been credited.
        assertEquals(View.VISIBLE, rate.getVisibility());
        String before = balance();
        rate.performClick();
        assertEquals(STORE, AppDriver.nextStarted().getDataString());
        // Tapping alone credits nothing; the balance is unchanged until the countdown ends.
        assertEquals(before, balance());
        // Advances the main looper clock 11 seconds so the countdown after the rate tap runs out
        // and the reward call is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppDriver.settle(1000);
        String after = String.valueOf(Integer.parseInt(before) + 20); // rateReward in data.json
        assertEquals(after, balance());
        assertEquals(after, text(earn, R.id.txt_diamonds));
        // After the reward the row hides; the new balance appears both on the server and in the
        // earn tab.
        assertEquals(View.GONE, rate.getVisibility());
    }

    @Test
    public void failedRateCheckIsReported() {
        MainActivity main = launchMain(1000);
        main.tabEarnFragment.getView().findViewById(R.id.ll_do_rate).performClick();
        // Stopping the server after the tap makes the check at the end of the countdown fail to
        // connect. The toast then carries an error naming the local address, and the dialog is
        // closed.
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppDriver.settle(1000);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backOpensMoreApps() {
        MainActivity main = launchMain(300);
        // Back does not finish MainActivity; it opens MoreAppActivity instead.
        main.onBackPressed();
        assertEquals(MoreAppActivity.class.getName(), nextClass());
        assertFalse(main.isFinishing());
    }

    /** An unknown user is refused: its message, no pages; the same check for a known id builds them. */
    @Test
    public void refusedUserCheckBuildsNoPager() {
        // With empty name and id, the user check is refused, the toast says so and the pager gets
        // no adapter.
        AppConfig.setUserName("");
        AppConfig.setUserId("");
        MainActivity main = launchMain(1500);
        assertEquals("Unknown user", ShadowToast.getTextOfLatestToast());
        assertNull(main.viewPager.getAdapter());

        // Only the id is set again while the name stays empty, so the six pages depend on the id
        // alone.
        AppConfig.setUserId("u1");
        MainActivity again = launchMain(1500);
        assertEquals(6, again.viewPager.getAdapter().getCount());
    }

    /** Facebook has no fill: both native slots show Mintegral's ad, and the entries still open after
     *  the Mintegral interstitial, or with Mintegral empty too. */
    @Test
    public void earnAdsFallBackWhenFacebookHasNoFill() {
        com.facebook.ads.AdError.noFill = true;
        MainActivity main = launchMain(1000);
        View earn = main.tabEarnFragment.getView();
        // With Facebook empty, both native ad slots show the Mintegral ad and their loading views
        // are hidden.
        for (int slot : new int[] {R.id.flAdPlaceHolder, R.id.flAdPlaceHolder_bottom}) {
            ViewGroup placeholder = earn.findViewById(slot);
            assertEquals(View.VISIBLE, placeholder.getVisibility());
            assertEquals("Test app", text(placeholder, R.id.movbista_demo_bt_app_name));
        }
        assertEquals(View.GONE, earn.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, earn.findViewById(R.id.loading_bottom).getVisibility());

        // Setting the count to the interval makes the next entry tap the one that shows an
        // interstitial, so the entry opens only once the ad is done.
        AdManager.adRequestCount = AppConfig.getInterstitialInterval();
        earn.findViewById(R.id.ll_do_like).performClick();
        assertNull(AppDriver.nextStarted()); // the interstitial comes first
        AppDriver.settle(300);
        assertEquals(Do_Like_Activty.class.getName(), nextClass());

        // With Mintegral also empty, the entry still opens after the settle, though no ad is
        // shown.
        com.mintegral.msdk.MIntegralSDK.noFill = true;
        AdManager.adRequestCount = AppConfig.getInterstitialInterval();
        earn.findViewById(R.id.ll_do_share).performClick();
        assertNull(AppDriver.nextStarted());
        AppDriver.settle(300);
        assertEquals(Do_Share_Activity.class.getName(), nextClass());
    }
}
