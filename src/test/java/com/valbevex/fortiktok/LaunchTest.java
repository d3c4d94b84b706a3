/*
 * Drives the app's launch and side screens under Robolectric against a local server started for
 * each test. For each screen the tests check which activity starts next, what the screen shows and
 * whether it finishes. setUp clears the static no-fill flags on the ad SDK classes and starts the
 * server. tearDown stops the server, clears the stubserver.data property and clears the flags
 * again, because those flags are process-wide and would leak into the next test. launch and
 * nextClass let each test read as launch, act, then compare the next started class. serveConfig
 * swaps the running server when a test needs a different config.
 */
package com.valbevex.fortiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AppConfig;
import com.valbevex.fortiktok.Activity.Exit_Activity;
import com.valbevex.fortiktok.Activity.MoreAppActivity;
import com.valbevex.fortiktok.Activity.Privacy_Web;
import com.valbevex.fortiktok.Activity.get_likes.ShareAPP_Activity;
import stubserver.StubServer;

/** Launch and side screens: splash, tutorial, profile link, share-the-app, more apps, exit, privacy. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Reassigned by serveConfig, so tearDown always stops whichever server is current at the end
     * of the test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The flags are static and tests set them directly, so they are cleared before the test
        // runs as well as after it.
        resetNoFill();
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that no later test picks up a data setting left over from this one.
        System.clearProperty("stubserver.data");
        resetNoFill();
    }

    /**
     * Each flag makes the matching ad SDK report no fill; setting all three to false means every
     * ad network fills again.
     */
    private static void resetNoFill() {
        com.google.android.gms.ads.MobileAds.noFill = false;
        com.mintegral.msdk.MIntegralSDK.noFill = false;
        com.facebook.ads.AdError.noFill = false;
    }

    /**
     * Starts the given activity with an explicit intent, then settles for the given time so
     * delayed work (the splash timer, server calls) runs before anything is asserted. It returns
     * the activity even when the activity has already finished.
     */
    private static Activity launch(Class<? extends Activity> type, long settle) throws Exception {
        Activity a = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), type));
        AppDriver.settle(settle);
        return a;
    }

    /**
     * Returns null when nothing was started, or when the intent has no component, as with an
     * implicit ACTION_VIEW or chooser intent, so callers can compare against a class name
     * directly.
     */
    private static String nextClass() {
        Intent next = AppDriver.nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Restarts the server on a copy of data.json whose config has these alert flag and latest version. */
    private void serveConfig(String alertFlag, String latestVersion) throws Exception {
        server.stop();
        server = AppDriver.startServer(data -> {
            data.getAsJsonObject("config").addProperty("alertFlag", alertFlag);
            data.getAsJsonObject("config").addProperty("latestVersion", latestVersion);
        });
    }

    @Test
    public void firstRunOpensTutorial() throws Exception {
        // No user is stored, so after the splash delay the splash opens the tutorial rather than
        // the main tabs.
        Activity splash = launch(Splash_Activity.class, 1000);
        assertEquals(Learn_Activty.class.getName(), nextClass());
        assertTrue(splash.isFinishing());
        // Checks that the splash left the default Firebase app among those registered for its
        // context.
        assertTrue(FirebaseApp.getApps(splash).contains(FirebaseApp.getInstance()));
    }

    @Test
    public void knownUserPassesSplashInterstitialToMainTabs() throws Exception {
        // Setting both name and id is what makes the splash treat the user as known and open
        // MainActivity instead of the tutorial.
        AppConfig.setUserName("alice");
        AppConfig.setUserId("alice");
        Activity splash = launch(Splash_Activity.class, 1000);
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(splash.isFinishing());
    }

    /** No fill: AdMob falls back to Mintegral; with Mintegral empty too, the splash still moves on. */
    @Test
    public void splashInterstitialNoFillStillReachesMainTabs() throws Exception {
        AppConfig.setUserName("alice");
        AppConfig.setUserId("alice");
        com.google.android.gms.ads.MobileAds.noFill = true;
        // With only AdMob empty, the launch still reaches MainActivity through the Mintegral
        // fallback. The second launch below empties Mintegral too.
        launch(Splash_Activity.class, 1000);
        assertEquals(MainActivity.class.getName(), nextClass());
        com.mintegral.msdk.MIntegralSDK.noFill = true;
        Activity splash = launch(Splash_Activity.class, 1000);
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configAlertDialogOpensItsLink() throws Exception {
        // Alert flag "true" with latest version "2": the splash shows the alert dialog instead of
        // moving on.
        serveConfig("true", "2");
        Activity splash = launch(Splash_Activity.class, 1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(splash).contains("A new version is available."));
        // Nothing is started while the alert shows, so the launch waits on the dialog until its
        // button is tapped.
        assertNull(AppDriver.nextStarted());
        dialog.findViewById(R.id.btn_alert_open).performClick();
        Intent open = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.valbevex.fortiktok", open.getDataString());
        // Opening the link also finishes the splash, so the launch does not continue behind the
        // store.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configUpdateDialogContinuesLaunch() throws Exception {
        // Alert flag off but latest version "2.2" shows the update dialog. Its positive button
        // lets the launch go on, and with no stored user that means the tutorial.
        serveConfig("false", "2.2");
        Activity splash = launch(Splash_Activity.class, 1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(splash).contains("Update available"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(300);
        assertEquals(Learn_Activty.class.getName(), nextClass());
    }

    /** A latest version that is no plain number asks for no update; an error status is reported. */
    @Test
    public void oddConfigVersionOrErrorStatusIsHandled() throws Exception {
        // "2.2-beta" is not a plain number, so no update dialog appears and the splash goes
        // straight to the tutorial.
        serveConfig("false", "2.2-beta");
        Splash_Activity splash = (Splash_Activity) launch(Splash_Activity.class, 1000);
        assertEquals(Learn_Activty.class.getName(), nextClass());
        // Feeds the callback a 503 error response with a null call; the toast asserted below is
        // the text the callback reports for it.
        new app.ads.ConfigResponseCallback(splash).onResponse(null,
                retrofit2.Response.error(503, okhttp3.ResponseBody.create(null, "")));
        assertEquals("Response.error()", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorialPagesThroughToProfileLink() throws Exception {
        Activity learn = launch(Learn_Activty.class, 300);
        android.widget.TextView next = learn.findViewById(R.id.txt_next);
        // Four taps on "Next" page through the tutorial, with a settle between taps so each page
        // change completes before the label is read.
        for (int page = 0; page < 4; page++) {
            assertEquals("Next", next.getText().toString());
            next.performClick();
            AppDriver.settle(700);
        }
        assertEquals("Finish", next.getText().toString());
        // Nothing is started before "Finish" is tapped.
        assertNull(AppDriver.nextStarted());
        next.performClick();
        AppDriver.settle(500);
        assertEquals(Url_Activity.class.getName(), nextClass());
        assertTrue(learn.isFinishing());
    }

    @Test
    public void profileLinkRefusesOtherSitesAndStoresTikTokUser() throws Exception {
        Url_Activity url = (Url_Activity) launch(Url_Activity.class, 300);
        EditText field = url.findViewById(R.id.edt_url);
        // A URL whose text lacks the tiktok.com part is refused with a toast, and the WebView
        // loads nothing.
        field.setText("https://example.com/@alice");
        url.findViewById(R.id.btn_load).performClick();
        assertEquals("Please enter correct tiktok profile URL", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(url.webView).getLastLoadedUrl());

        // Differs from the refused URL in carrying tiktok.com in its path. It points at the local
        // server, so the profile page loads from there.
        field.setText(server.getBaseUrl() + "tiktok.com/@alice");
        url.findViewById(R.id.btn_load).performClick();
        WebView web = url.webView;
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.getBaseUrl() + "tiktok.com/@alice", loaded);
        // Robolectric's WebView does not browse: report the page as finished, as the browser would.
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded);
        // The user name stored is the part after "@" in the URL, here "alice". The full URL is
        // kept as the profile URL.
        assertEquals("alice", AppConfig.getUserName());
        assertEquals(server.getBaseUrl() + "tiktok.com/@alice", AppConfig.getProfileUrl());
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(url.isFinishing());
    }

    @Test
    public void shareAppSendsChooserAndCloseFinishes() throws Exception {
        // The share button opens a chooser that wraps an ACTION_SEND intent, and the screen stays
        // open until close is tapped.
        ShareAPP_Activity share = (ShareAPP_Activity) launch(ShareAPP_Activity.class, 100);
        share.findViewById(R.id.btn_share_app).performClick();
        Intent chooser = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.valbevex.fortiktok"));
        assertFalse(share.isFinishing());
        share.findViewById(R.id.btn_close).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void moreAppsListsServerAppsAndOpensStore() throws Exception {
        MoreAppActivity more = (MoreAppActivity) launch(MoreAppActivity.class, 1000);
        // Both app names come from the server's app list.
        assertTrue(AppDriver.texts(more).containsAll(java.util.Arrays.asList("Photo Grid", "Status Saver")));
        RecyclerView list = more.findViewById(R.id.moreapprecycler);
        // Position 1 is the second listed app; its store link is checked below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent store = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valbevex.statussaver", store.getDataString());
        // Back on this screen opens Exit_Activity rather than simply closing.
        more.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), nextClass());
    }

    @Test
    public void exitButtons() throws Exception {
        Activity exit = launch(Exit_Activity.class, 300);
        // Back alone does not close the exit screen; only its buttons do.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        // Rate Us opens the http store page for this package.
        exit.findViewById(R.id.btn_rateus).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.valbevex.fortiktok",
                AppDriver.nextStarted().getDataString());
        // Cancel finishes the screen. A fresh instance is then launched to check that Exit
        // finishes it as well.
        exit.findViewById(R.id.btn_cancel).performClick();
        assertTrue(exit.isFinishing());

        Activity again = launch(Exit_Activity.class, 300);
        again.findViewById(R.id.btn_exit).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void privacyLoadsServerPrivacyUrlAndBackFinishes() throws Exception {
        // The privacy link comes from the settings the app stores (SettingsCallback).
        String privacy = Appcontroller.getInstance().getApiService().getSettings("alice").execute()
                .body().getData().getPrivacyUrl();
        AppConfig.setPrivacyUrl(privacy);
        Privacy_Web page = (Privacy_Web) launch(Privacy_Web.class, 100);
        // The server's settings point the privacy link back at the server itself, at its privacy
        // path.
        assertEquals(server.getBaseUrl() + "privacy", shadowOf(page.privacyWebView).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }
}
