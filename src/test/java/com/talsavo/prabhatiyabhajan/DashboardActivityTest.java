/*
 * Robolectric tests that start DashboardActivity and check its toolbar, list, search, player,
 * drawer, back handling, banner and update check. Before each test a local HTTP server serves a
 * store page whose version a test can set, and AppConfig points at it. AsyncTask work is routed to
 * a single-thread executor, and each created media player is recorded. start() builds the
 * activity, waits for that executor to finish the version check and then runs the main looper, so
 * any dialog it posts is showing. Tests then drive views and read the started intents, toasts,
 * dialogs and player states.
 */
package com.talsavo.prabhatiyabhajan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bhajan.app.AppConfig;
import com.bhajan.app.model.Song;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * The store URL that the update dialog and the rate item are expected to open, built from the
     * app's package name rather than from the local server's address.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.talsavo.prabhatiyabhajan";

    /** The store listing's "Current Version", as the local store page serves it. */
    private String storeVersion = "1.0";
    private HttpServer store;
    private ExecutorService versionCheck;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ActivityController<DashboardActivity> controller;
    private DashboardActivity activity;

    @Before
    public void serveStorePage() throws Exception {
        store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same page, and storeVersion is read at request time, so a test sets
        // it before calling start().
        store.createContext("/", exchange -> {
            byte[] page = ("<html><body><div><span>Current Version</span><span>" + storeVersion
                    + "</span></div></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        store.start();
        // Port 0 in the bind above lets the system pick a free port; it is read back here, so the
        // version check fetches the local page.
        AppConfig.storeDetailsUrl = "http://127.0.0.1:" + store.getAddress().getPort() + "/store/apps/details?id=";
        // AppConfig fields are static, so this resets the value a test may have left and the
        // player starts out shown.
        AppConfig.playerStatus = "1";
        versionCheck = Executors.newSingleThreadExecutor();
        // With AsyncTask work on this one thread, start() can wait for the version check by
        // shutting the executor down and awaiting it.
        ShadowPausedAsyncTask.overrideExecutor(versionCheck);
        // Keeps every player in creation order; tests read the last one as the one now playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void stopStorePage() {
        store.stop(0);
        // Also covers tests that fail before start() has shut the executor down.
        versionCheck.shutdownNow();
    }

    private void start() throws InterruptedException {
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        activity = controller.get();
        versionCheck.shutdown();
        // Waits up to 30 seconds for the version check's background work. Idling the looper then
        // runs what it posted back to the main thread.
        assertTrue(versionCheck.awaitTermination(30, TimeUnit.SECONDS));
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, so about five seconds. The real sleep gives worker threads
        // such as the filter's time to run, and idleFor moves the paused looper's clock by the
        // same 10 ms.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Runs the drawer's slide frame by frame, as drawing would, until it is open or closed. */
    private static void slide(DrawerLayout drawer, boolean open) throws InterruptedException {
        idleUntil(() -> {
            // Each call moves the drawer's settling animation one step, as a frame of drawing
            // would.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    private List<String> rowsOnceThereAre(int count) throws InterruptedException {
        // The filter works off the main thread and publishes through the looper, so the count only
        // changes after some idling.
        idleUntil(() -> activity.adapter.getItemCount() == count);
        return StartApp.rows(activity);
    }

    private View laidOutRow(int position) {
        // Measuring and laying out at a fixed 480 by 800 makes RecyclerView create holders for the
        // visible rows. Without that, no holder exists for the position.
        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 480, 800);
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startShowsToolbarListPlayerAndBanner() throws Exception {
        start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Prabhatiya", toolbar.getTitle());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The navigation button is an ImageButton child of the toolbar, so clicking those children
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slide(drawer, true);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        List<String> titles = new ArrayList<>();
        for (Song song : activity.songList) {
            titles.add(song.title);
        }
        assertEquals(55, titles.size());
        // With no filter the rows show every song in list order.
        assertEquals(titles, StartApp.rows(activity));
        assertEquals(View.VISIBLE, activity.playerView.getVisibility());
    }

    @Test
    public void bannerHasTheNativeUnitIdAndLoadsWithTheTestDevices() throws Exception {
        start();
        RelativeLayout container = activity.findViewById(R.id.adView1);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals("", AppConfig.adUnitId);
        assertEquals("", AppConfig.mainString1);
        // The banner takes its unit id from AppConfig as it stood when the banner was built.
        assertEquals(AppConfig.adUnitId, banner.adUnitId);
        assertEquals(AdSize.BANNER, banner.adSize);
        // The request must list these three test devices in exactly this order.
        assertEquals(Arrays.asList("B977B29BA8DF71268C97B4EA0C75A007", "B048F68DC0631927154EE8475BCE2474",
                "89257F130BD60463E2756B2FD9287D96"), banner.request.testDevices);
    }

    @Test
    public void searchBoxFiltersTitlesIgnoringCase() throws Exception {
        start();
        EditText search = activity.findViewById(R.id.edt_search);
        search.setText("JAGO");
        // "JAGO" becomes "jago", which appears in "Jagone" and in "Jago ne", so exactly two rows
        // remain.
        assertEquals(Arrays.asList("E Ji Vhala Jagone", "Jago ne jadupati rai"), rowsOnceThereAre(2));
        search.setText("no such bhajan");
        assertEquals(0, rowsOnceThereAre(0).size());
        search.setText("");
        // An empty box brings back all 55 rows.
        assertEquals(55, rowsOnceThereAre(55).size());
    }

    @Test
    public void toolbarSearchFiltersTheSameList() throws Exception {
        start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Passing false sets the text without submitting, so the list must follow the text change
        // alone.
        searchView.setQuery("ram sabha", false);
        assertEquals(Arrays.asList("Ram Sabha Ma Ame Ramva Ne Gyata"), rowsOnceThereAre(1));
        searchView.setQuery("", false);
        assertEquals(55, rowsOnceThereAre(55).size());
    }

    @Test
    public void tappedRowPlaysItsSongAfterAFilterMovedIt() throws Exception {
        // Registering the data source lets the media player prepare it; an unregistered source
        // ends in the error tested below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/bhajan/track-15.mp3"),
                new ShadowMediaPlayer.MediaInfo());
        start();
        ((EditText) activity.findViewById(R.id.edt_search)).setText("ram");
        idleUntil(() -> activity.adapter.getItemCount() == 7);
        // The 7 matches for "ram" start with "Shree Ram Jay Ram Jay Jay Ram", whose source is
        // track-15, so row 0 must play song 15.
        laidOutRow(0).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource("https://files.example/bhajan/track-15.mp3"), player.getDataSource());
        // STARTED and the title below show that preparing finished and playback began.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals("Shree Ram Jay Ram Jay Jay Ram", activity.playerView.getText().toString());
        // A toast here would mean the player reported an error.
        assertNull(ShadowToast.getLatestToast());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/bhajan/track-34.mp3"),
                new ShadowMediaPlayer.MediaInfo());
        ((EditText) activity.findViewById(R.id.edt_search)).setText("bhakti re");
        idleUntil(() -> activity.adapter.getItemCount() == 1);
        // "bhakti re" leaves one row whose song plays track-34, again not the song at position 0.
        laidOutRow(0).performClick();
        shadowOf(getMainLooper()).idle();
        player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource("https://files.example/bhajan/track-34.mp3"), player.getDataSource());
        assertEquals("Bhakti Re Karvi Tene", activity.playerView.getText().toString());
    }

    @Test
    public void playerErrorShowsItsMessageAsALongToast() throws Exception {
        start();
        // Row 1's source was never registered, so preparing fails and the error's message must
        // reach a long toast.
        laidOutRow(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Don't know what to do with dataSource"));
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void playerStatusHidesOrShowsThePlayerOnResume() throws Exception {
        start();
        // Pausing first makes the following resume read playerStatus again.
        controller.pause();
        AppConfig.playerStatus = "0";
        controller.resume();
        assertEquals(View.GONE, activity.playerView.getVisibility());
        controller.pause();
        // Any value other than "0" shows the player, so "2" counts as showing it.
        AppConfig.playerStatus = "2";
        controller.resume();
        assertEquals(View.VISIBLE, activity.playerView.getVisibility());
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() throws Exception {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Parallel arrays: each menu item with the address it should open, and null for the share
        // item, which sends text instead.
        int[] items = {R.id.nav_camera, R.id.nav_camera2, R.id.nav_share, R.id.nav_rate};
        String[] targets = {"https://play.google.com/store/apps/developer?id=Example+Apps",
                "https://policy.example/privacy", null, STORE};
        for (int i = 0; i < items.length; i++) {
            // Opening without animation leaves the drawer fully open, so the slide that follows
            // can only come from the item's handling.
            drawer.openDrawer(GravityCompat.START, false);
            navigation.getMenu().performIdentifierAction(items[i], 0);
            slide(drawer, false);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Takes the oldest started intent off the queue, so each round reads the intent its
            // own item started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (targets[i] == null) {
                assertEquals(Intent.ACTION_SEND, intent.getAction());
                // The shared text must end with a newline and the store URL.
                assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(targets[i], intent.getDataString());
            }
        }
    }

    @Test
    public void backClosesTheDrawerThenAsksToExit() throws Exception {
        // Row 0 gets a playable source, so a player is running when the exit is confirmed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://files.example/bhajan/track-00.mp3"),
                new ShadowMediaPlayer.MediaInfo());
        start();
        laidOutRow(0).performClick();
        shadowOf(getMainLooper()).idle();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back closes it and shows no dialog.
        activity.onBackPressed();
        slide(drawer, false);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(exit).getMessage().toString());
        // Declining the exit dismisses the dialog and keeps the activity running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirming the exit must release the player, which puts it in the END state, and finish
        // the activity.
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsItemIsConsumed() throws Exception {
        start();
        // True means the activity reported the settings item as handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
    }

    @Test
    public void higherStoreVersionShowsTheUpdateDialogThatOpensTheStorePage() throws Exception {
        // A store version of 1.1 is above the installed one, so the check must post the update
        // dialog.
        storeVersion = "1.1";
        start();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Version Available", shadowOf(update).getTitle().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The button opens the real store URL for the package, not the local page the check read.
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void equalStoreVersionShowsNoDialog() throws Exception {
        start();
        // The default store version "1.0" leaves no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
