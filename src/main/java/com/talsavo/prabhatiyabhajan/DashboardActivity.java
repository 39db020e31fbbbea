/*
 * Runs the main screen of a bhajan player. On creation it loads a native library for configuration
 * strings, builds a navigation drawer and a banner ad, and shows a fixed list of 55 songs in a
 * RecyclerView. The same tracks are loaded as a JcPlayer playlist, and a background task checks
 * the store listing for a newer version. The native calls must run before the ad is set up,
 * because they supply the ad unit id. The dialog builder and the installed version name must be
 * set before the version task runs, because its post-execute step reads both. An EditText and a
 * toolbar SearchView both feed text into the adapter's filter, and player visibility follows
 * AppConfig.playerStatus, rechecked on every resume.
 */
package com.talsavo.prabhatiyabhajan;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.bhajan.app.AppConfig;
import com.bhajan.app.UpdateClickListener;
import com.bhajan.app.adapter.SongAdapter;
import com.bhajan.app.model.Song;
import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity serves as its own drawer item listener and player listener. onCreate registers it
 * through setNavigationItemSelectedListener(this) and initPlaylist(jcAudios, this), and that is
 * how the callbacks further down are reached.
 */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, JcPlayerManagerListener  {
    /**
     * These three methods are implemented in the native library that the static block loads when
     * the class initializes, so they can be called by the time onCreate runs.
     */
    public native String MainString();
    public native String MainString1();
    public native String MainString2();
    public RecyclerView recyclerView;
    public SongAdapter adapter;
    public List<Song> songList;
    public JcPlayerView playerView;
    public EditText searchInput;

    /**
     * Holds the installed app's version name. onCreate fills it from the package manager and
     * onPostExecute compares it with the store value. It stays null if the package lookup fails.
     */
    public String versionName;
    /**
     * Created in onCreate before the version task starts, because the task's onPostExecute builds
     * the update dialog from it.
     */
    public AlertDialog.Builder dialogBuilder;
    public ProgressDialog progressDialog;
    /**
     * Raw AsyncTask: doInBackground runs on a worker thread and returns an Object, and
     * onPostExecute receives that Object back on the main thread, where showing a dialog is
     * allowed. As a non-static inner class it reads the activity's fields directly.
     */
    public class VersionCheckTask extends AsyncTask {

        @Override
        public Object doInBackground(Object[] params) {
            // This local shadows the activity field of the same name, so this method reports only
            // the store value. onPostExecute still reads the field for the installed version.
            String versionName = null;

            try {

                // The request URL is AppConfig.storeDetailsUrl followed by this package name and
                // "&hl=en". The parse below looks for the English label text "Current Version".
                Connection connection = Jsoup.connect(AppConfig.storeDetailsUrl
                        + getPackageName() + "&hl=en");
                // Timeout of 30000 ms, i.e. 30 seconds. A timed-out or failed fetch makes get()
                // throw an IOException, which the catch below handles, so the method then returns
                // null.
                connection.timeout(30000);
                // A desktop browser user agent string and a referrer header are sent along with
                // the request.
                connection.userAgent(
                        "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                connection.referrer("http://www.google.com");

                Document document = connection.get();
                if (document != null) {
                    // elements whose own text contains "Current Version"
                    for (Element element : document.getElementsContainingOwnText("Current Version")) {
                        // Each sibling overwrites the previous value, so the result is the text of
                        // the last sibling of the last matching element. For example, a label
                        // element whose only sibling reads "1.5" yields "1.5". With no matching
                        // element the value stays null.
                        for (Element sibling : element.siblingElements()) {
                            versionName = sibling.text();
                        }

                    }
                }

            } catch (IOException e) {

                // On a network or parse failure the stack trace is printed and whatever was found
                // so far is returned, normally null.
                e.printStackTrace();
            }
            return versionName;
        }

        @Override
        public void onPostExecute(Object result) {
            // Casts the worker's result back to a String. A null or empty value means the store
            // check produced nothing, and no dialog is shown.
            final String newVersion = (String) result;
            super.onPostExecute(newVersion);

                try {
                    if (newVersion!=null && !newVersion.isEmpty()) {
                        // Both version strings are parsed as floats. For example, installed "1.4"
                        // against store "1.5" gives 1.4 < 1.5, and the dialog appears. A string
                        // such as "1.2.3" throws NumberFormatException, and a null installed name
                        // throws NullPointerException. The catch below absorbs both, so no dialog
                        // appears in either case.
                        if (Float.valueOf(versionName) < Float.valueOf(newVersion)) {

                            dialogBuilder.setMessage(R.string.dialog_message).setTitle(R.string.dialog_title);
                            // This setMessage call replaces the resource message set on the line
                            // above, so the dialog shows this literal text. The positive button's
                            // listener receives the task instance.
                            dialogBuilder.setMessage("Please update app to new version to \nContinue ...").setCancelable(false)
                                    .setPositiveButton("Update Now", new UpdateClickListener(this));


                            // The dialog is not cancelable, so Back and outside touches do not
                            // dismiss it. Only the Update Now button closes it.
                            AlertDialog alert = dialogBuilder.create();
                            // Setting Dialog Title
                            alert.setTitle("New Version Available");
                            alert.setCancelable(false);
                            alert.show();
                        }
                    }
                } catch (
                        Exception e) {
                    // Any exception from parsing or from building the dialog ends the check
                    // silently.
                    e.printStackTrace();
                }
            }


    }


    static {
        // Runs once at class initialization, before any instance exists. This is what lets
        // onCreate call the native methods without an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);


        // The order matters here: AppConfig.adUnitId is assigned at this point and read when the
        // banner's ad unit id is set further down.
        AppConfig.adUnitId = MainString();
        AppConfig.mainString1 = MainString1();
        MainString2();


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer icon to open and close actions and uses the two
        // strings as accessibility descriptions for those states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // sync the drawer indicator with the drawer's current state
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        // The builder has to exist before VersionCheckTask executes, since its onPostExecute calls
        // dialogBuilder directly.
        dialogBuilder = new AlertDialog.Builder(this);
        try {
            PackageManager manager = this.getPackageManager();
            // Flag 0 requests only basic package info, which is enough for versionName. If the
            // lookup throws NameNotFoundException, versionName stays null, and the later float
            // parse fails inside its catch.
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Starts the store check asynchronously. onCreate carries on at once, and the result
        // arrives later on the main thread.
        new VersionCheckTask().execute();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait..");
        progressDialog.setCancelable(false);



        // The banner is built in code and added into the RelativeLayout that has this id, rather
        // than being declared in the layout XML.
        RelativeLayout layout=findViewById(R.id.adView1);
        AdView adView=new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AppConfig.adUnitId);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Registers three hashed device ids as test devices, so those devices receive test ads
        // instead of live ones.
        adRequestBuilder.addTestDevice("B9104B430A1632270911BC5F9D2EA9FD");
        adRequestBuilder.addTestDevice("B0B38BB1AC660FF1C47B08059753058C");
        adRequestBuilder.addTestDevice("89257F130BD60463E2756B2FD9287D96");
        adView.loadAd(adRequestBuilder.build());
        // The banner spans the full width with wrap-content height and is centered horizontally
        // inside the placeholder.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.addView(adView, layoutParams);





        recyclerView = findViewById(R.id.recy_listbusiness);
        searchInput= findViewById(R.id.edt_search);

        // Builds 55 entries whose first argument runs from 0 to 54 and equals each entry's list
        // position. The second argument repeats across songs, so it is not unique.
        songList = new ArrayList<>();
        songList.add(new Song(0,"s15","Maari Hundi Swikaro","https://files.example/bhajan/track-00.mp3"));
        songList.add(new Song(1,"s11","He Manav Vishwas Kari Le","https://files.example/bhajan/track-01.mp3"));
        songList.add(new Song(2,"s12","He Mara Ghat Ma Birajta Shrinathji","https://files.example/bhajan/track-02.mp3"));
        songList.add(new Song(3,"s13","Harine Bhajata","https://files.example/bhajan/track-03.mp3"));
        songList.add(new Song(4,"s14","Narayan Nu Naamaj Leta","https://files.example/bhajan/track-04.mp3"));
        songList.add(new Song(5,"s15","Unchi Medi Te Mara Sant Ni","https://files.example/bhajan/track-05.mp3"));
        songList.add(new Song(6,"s16","Mukti Male Ke Na Male Mare Bhakti Tamari Karvi","https://files.example/bhajan/track-06.mp3"));
        songList.add(new Song(7,"s17","Main Kanuda Teri Govalana","https://files.example/bhajan/track-07.mp3"));
        songList.add(new Song(8,"s12","Pinjare Ke Panchhi Re","https://files.example/bhajan/track-08.mp3"));
        songList.add(new Song(9,"s13","Ghadvaiya mare thakorji nathi thavu","https://files.example/bhajan/track-09.mp3"));
        songList.add(new Song(10,"s14","Koushalyana Kunvar Tamari","https://files.example/bhajan/track-10.mp3"));
        songList.add(new Song(11,"s15","Vaishnav jan To Tene re","https://files.example/bhajan/track-11.mp3"));
        songList.add(new Song(12,"s16","Jalkamal chhandi","https://files.example/bhajan/track-12.mp3"));
        songList.add(new Song(13,"s17","E Ji Vhala Jagone","https://files.example/bhajan/track-13.mp3"));
        songList.add(new Song(14,"s11","Vidhi Na Lakhiya Lekh","https://files.example/bhajan/track-14.mp3"));
        songList.add(new Song(15,"s12","Shree Ram Jay Ram Jay Jay Ram","https://files.example/bhajan/track-15.mp3"));
        songList.add(new Song(16,"s13","Jago ne jadupati rai","https://files.example/bhajan/track-16.mp3"));
        songList.add(new Song(17,"s14","Jaag Ne Jadva","https://files.example/bhajan/track-17.mp3"));
        songList.add(new Song(18,"s15","Taro Bharataji bhalene Gadi Ae ave","https://files.example/bhajan/track-18.mp3"));
        songList.add(new Song(19,"s16","Odhaji Mara Valane Vadine Kahejo Re","https://files.example/bhajan/track-19.mp3"));
        songList.add(new Song(20,"s17","Sayaji Amne Dar To Lagyo Re","https://files.example/bhajan/track-20.mp3"));
        songList.add(new Song(21,"s11","Ram Tame Sita Ni Tole Na Avo","https://files.example/bhajan/track-21.mp3"));
        songList.add(new Song(22,"s12","Praniya Bhajilene Kirtar","https://files.example/bhajan/track-22.mp3"));
        songList.add(new Song(23,"s13","Sakhi Aaj Anand Na Ogh Valya","https://files.example/bhajan/track-23.mp3"));
        songList.add(new Song(24,"s17","Tali Pado To Mara Ramni","https://files.example/bhajan/track-24.mp3"));
        songList.add(new Song(25,"s14","Bhagati Sha Kanji Kala re","https://files.example/bhajan/track-25.mp3"));
        songList.add(new Song(26,"s15","Akla j Avya Manva Akla Javana","https://files.example/bhajan/track-26.mp3"));
        songList.add(new Song(27,"s16","Aaykhu Ght Tu Jai Re Manva","https://files.example/bhajan/track-27.mp3"));
        songList.add(new Song(28,"s17","Ha Mel Manva Maru Taru","https://files.example/bhajan/track-28.mp3"));
        songList.add(new Song(29,"s11","Prabhate Uthine Pela Naam Prabhu","https://files.example/bhajan/track-29.mp3"));
        songList.add(new Song(30,"s12","Mari Mena Bole","https://files.example/bhajan/track-30.mp3"));
        songList.add(new Song(31,"s13","Eka vara avajo ho mari Zupadiye","https://files.example/bhajan/track-31.mp3"));
        songList.add(new Song(32,"s14","Aaj Re Mara Nayana Safal Thaya","https://files.example/bhajan/track-32.mp3"));
        songList.add(new Song(33,"s15","Bhaduti Banglo","https://files.example/bhajan/track-33.mp3"));
        songList.add(new Song(34,"s16","Bhakti Re Karvi Tene","https://files.example/bhajan/track-34.mp3"));
        songList.add(new Song(35,"s17","Hari Tu Gadu Maru Kya Lai Jaay","https://files.example/bhajan/track-35.mp3"));
        songList.add(new Song(36,"s11","Tamne Malyo Manushya Avtar","https://files.example/bhajan/track-36.mp3"));
        songList.add(new Song(37,"s12","Kahe Jashoda Kanhu Vina","https://files.example/bhajan/track-37.mp3"));
        songList.add(new Song(38,"s13","Kanha Ne Manavo Koi Mathura Ma Jao","https://files.example/bhajan/track-38.mp3"));
        songList.add(new Song(39,"s14","Karmano Sangathi","https://files.example/bhajan/track-39.mp3"));
        songList.add(new Song(40,"s15","Lagan Nu Tanu Ek Din Avse","https://files.example/bhajan/track-40.mp3"));
        songList.add(new Song(41,"s16","Meru To Dage Pan Jena Man Na Dage","https://files.example/bhajan/track-41.mp3"));
        songList.add(new Song(42,"s17","Muj Abala Ne Moti Nirant Bai","https://files.example/bhajan/track-42.mp3"));
        songList.add(new Song(43,"s11","Rakhna Ramakda","https://files.example/bhajan/track-43.mp3"));
        songList.add(new Song(44,"s12","Ram Nam Tu Rakh Hriday Ma","https://files.example/bhajan/track-44.mp3"));
        songList.add(new Song(45,"s13","Ram Sabha Ma Ame Ramva Ne Gyata","https://files.example/bhajan/track-45.mp3"));
        songList.add(new Song(46,"s14","Rang Ma Ramadi Mane Hetma Hulavi","https://files.example/bhajan/track-46.mp3"));
        songList.add(new Song(47,"s15","Shambhu Charne Padi","https://files.example/bhajan/track-47.mp3"));
        songList.add(new Song(48,"s16","Sukh Dukh Mann Ma Na Aaniye","https://files.example/bhajan/track-48.mp3"));
        songList.add(new Song(49,"s17","Tu Rangai Jaane Rangma","https://files.example/bhajan/track-49.mp3"));
        songList.add(new Song(50,"s18","VANDAN HO SHRI DEVKI NANDAN","https://files.example/bhajan/track-50.mp3"));
        songList.add(new Song(51,"s11","Vare Vela Aavjo Meram","https://files.example/bhajan/track-51.mp3"));

        songList.add(new Song(52,"s12","DAKOR NA THAKOR","https://files.example/bhajan/track-52.mp3"));
        songList.add(new Song(53,"s13","Junu To Thayu Re Deval","https://files.example/bhajan/track-53.mp3"));
        songList.add(new Song(54,"s14","Paisa Keva Papp Karave","https://files.example/bhajan/track-54.mp3"));

        // setHasFixedSize tells the RecyclerView that content changes do not alter its own size,
        // which lets it skip relayout when items change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter receives both the song list and the activity.
        adapter = new SongAdapter(songList, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        playerView = findViewById(R.id.jcplayer);
        // Holds the same 55 titles and URLs in the same order as songList, so position i in one
        // list matches position i in the other. Any edit must touch both lists to keep them
        // aligned.
        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        jcAudios.add(JcAudio.createFromURL("Maari Hundi Swikaro", "https://files.example/bhajan/track-00.mp3"));
        jcAudios.add(JcAudio.createFromURL("He Manav Vishwas Kari Le", "https://files.example/bhajan/track-01.mp3"));
        jcAudios.add(JcAudio.createFromURL("He Mara Ghat Ma Birajta Shrinathji", "https://files.example/bhajan/track-02.mp3"));
        jcAudios.add(JcAudio.createFromURL("Harine Bhajata", "https://files.example/bhajan/track-03.mp3"));
        jcAudios.add(JcAudio.createFromURL("Narayan Nu Naamaj Leta", "https://files.example/bhajan/track-04.mp3"));
        jcAudios.add(JcAudio.createFromURL("Unchi Medi Te Mara Sant Ni", "https://files.example/bhajan/track-05.mp3"));
        jcAudios.add(JcAudio.createFromURL("Mukti Male Ke Na Male Mare Bhakti Tamari Karvi", "https://files.example/bhajan/track-06.mp3"));
        jcAudios.add(JcAudio.createFromURL("Main Kanuda Teri Govalana", "https://files.example/bhajan/track-07.mp3"));
        jcAudios.add(JcAudio.createFromURL("Pinjare Ke Panchhi Re", "https://files.example/bhajan/track-08.mp3"));
        jcAudios.add(JcAudio.createFromURL("Ghadvaiya mare thakorji nathi thavu", "https://files.example/bhajan/track-09.mp3"));
        jcAudios.add(JcAudio.createFromURL("Koushalyana Kunvar Tamari", "https://files.example/bhajan/track-10.mp3"));
        jcAudios.add(JcAudio.createFromURL("Vaishnav jan To Tene re", "https://files.example/bhajan/track-11.mp3"));
        jcAudios.add(JcAudio.createFromURL("Jalkamal chhandi", "https://files.example/bhajan/track-12.mp3"));
        jcAudios.add(JcAudio.createFromURL("E Ji Vhala Jagone", "https://files.example/bhajan/track-13.mp3"));
        jcAudios.add(JcAudio.createFromURL("Vidhi Na Lakhiya Lekh", "https://files.example/bhajan/track-14.mp3"));
        jcAudios.add(JcAudio.createFromURL("Shree Ram Jay Ram Jay Jay Ram", "https://files.example/bhajan/track-15.mp3"));
        jcAudios.add(JcAudio.createFromURL("Jago ne jadupati rai", "https://files.example/bhajan/track-16.mp3"));
        jcAudios.add(JcAudio.createFromURL("Jaag Ne Jadva", "https://files.example/bhajan/track-17.mp3"));
        jcAudios.add(JcAudio.createFromURL("Taro Bharataji bhalene Gadi Ae ave", "https://files.example/bhajan/track-18.mp3"));
        jcAudios.add(JcAudio.createFromURL("Odhaji Mara Valane Vadine Kahejo Re", "https://files.example/bhajan/track-19.mp3"));
        jcAudios.add(JcAudio.createFromURL("Sayaji Amne Dar To Lagyo Re", "https://files.example/bhajan/track-20.mp3"));
        jcAudios.add(JcAudio.createFromURL("Ram Tame Sita Ni Tole Na Avo", "https://files.example/bhajan/track-21.mp3"));
        jcAudios.add(JcAudio.createFromURL("Praniya Bhajilene Kirtar", "https://files.example/bhajan/track-22.mp3"));
        jcAudios.add(JcAudio.createFromURL("Sakhi Aaj Anand Na Ogh Valya", "https://files.example/bhajan/track-23.mp3"));
        jcAudios.add(JcAudio.createFromURL("Tali Pado To Mara Ramni", "https://files.example/bhajan/track-24.mp3"));
        jcAudios.add(JcAudio.createFromURL("Bhagati Sha Kanji Kala re", "https://files.example/bhajan/track-25.mp3"));
        jcAudios.add(JcAudio.createFromURL("Akla j Avya Manva Akla Javana", "https://files.example/bhajan/track-26.mp3"));
        jcAudios.add(JcAudio.createFromURL("Aaykhu Ght Tu Jai Re Manva", "https://files.example/bhajan/track-27.mp3"));
        jcAudios.add(JcAudio.createFromURL("Ha Mel Manva Maru Taru", "https://files.example/bhajan/track-28.mp3"));
        jcAudios.add(JcAudio.createFromURL("Prabhate Uthine Pela Naam Prabhu", "https://files.example/bhajan/track-29.mp3"));
        jcAudios.add(JcAudio.createFromURL("Mari Mena Bole", "https://files.example/bhajan/track-30.mp3"));
        jcAudios.add(JcAudio.createFromURL("Eka vara avajo ho mari Zupadiye", "https://files.example/bhajan/track-31.mp3"));
        jcAudios.add(JcAudio.createFromURL("Aaj Re Mara Nayana Safal Thaya", "https://files.example/bhajan/track-32.mp3"));
        jcAudios.add(JcAudio.createFromURL("Bhaduti Banglo", "https://files.example/bhajan/track-33.mp3"));
        jcAudios.add(JcAudio.createFromURL("Bhakti Re Karvi Tene", "https://files.example/bhajan/track-34.mp3"));
        jcAudios.add(JcAudio.createFromURL("Hari Tu Gadu Maru Kya Lai Jaay", "https://files.example/bhajan/track-35.mp3"));
        jcAudios.add(JcAudio.createFromURL("Tamne Malyo Manushya Avtar", "https://files.example/bhajan/track-36.mp3"));
        jcAudios.add(JcAudio.createFromURL("Kahe Jashoda Kanhu Vina", "https://files.example/bhajan/track-37.mp3"));
        jcAudios.add(JcAudio.createFromURL("Kanha Ne Manavo Koi Mathura Ma Jao", "https://files.example/bhajan/track-38.mp3"));
        jcAudios.add(JcAudio.createFromURL("Karmano Sangathi", "https://files.example/bhajan/track-39.mp3"));
        jcAudios.add(JcAudio.createFromURL("Lagan Nu Tanu Ek Din Avse", "https://files.example/bhajan/track-40.mp3"));
        jcAudios.add(JcAudio.createFromURL("Meru To Dage Pan Jena Man Na Dage", "https://files.example/bhajan/track-41.mp3"));
        jcAudios.add(JcAudio.createFromURL("Muj Abala Ne Moti Nirant Bai", "https://files.example/bhajan/track-42.mp3"));
        jcAudios.add(JcAudio.createFromURL("Rakhna Ramakda", "https://files.example/bhajan/track-43.mp3"));
        jcAudios.add(JcAudio.createFromURL("Ram Nam Tu Rakh Hriday Ma", "https://files.example/bhajan/track-44.mp3"));
        jcAudios.add(JcAudio.createFromURL("Ram Sabha Ma Ame Ramva Ne Gyata", "https://files.example/bhajan/track-45.mp3"));
        jcAudios.add(JcAudio.createFromURL("Rang Ma Ramadi Mane Hetma Hulavi", "https://files.example/bhajan/track-46.mp3"));
        jcAudios.add(JcAudio.createFromURL("Shambhu Charne Padi", "https://files.example/bhajan/track-47.mp3"));
        jcAudios.add(JcAudio.createFromURL("Sukh Dukh Mann Ma Na Aaniye", "https://files.example/bhajan/track-48.mp3"));
        jcAudios.add(JcAudio.createFromURL("Tu Rangai Jaane Rangma", "https://files.example/bhajan/track-49.mp3"));
        jcAudios.add(JcAudio.createFromURL("VANDAN HO SHRI DEVKI NANDAN", "https://files.example/bhajan/track-50.mp3"));
        jcAudios.add(JcAudio.createFromURL("Vare Vela Aavjo Meram", "https://files.example/bhajan/track-51.mp3"));

        jcAudios.add(JcAudio.createFromURL("DAKOR NA THAKOR", "https://files.example/bhajan/track-52.mp3"));
        jcAudios.add(JcAudio.createFromURL("Junu To Thayu Re Deval", "https://files.example/bhajan/track-53.mp3"));
        jcAudios.add(JcAudio.createFromURL("Paisa Keva Papp Karave", "https://files.example/bhajan/track-54.mp3"));

        // Hands the playlist to the player view and registers this activity for the player
        // callbacks implemented below.
        playerView.initPlaylist(jcAudios, this);

         // A playerStatus of "0" hides the player, and any other value shows it. onResume repeats
         // this check.
         if(AppConfig.playerStatus.equals("0")) {
             playerView.setVisibility(View.GONE);




         }else
         {
             playerView.setVisibility(View.VISIBLE);

         }








        // Filtering happens once per edit, after the text has changed. The other two watcher
        // methods are required by the TextWatcher interface and do nothing.
        searchInput.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole current text, not just the changed part, so each filter call
                // starts from the full query.
                adapter.filter.filter(s.toString());
            }
        });






    }
    /**
     * The interface requires these player callbacks. Every one of them except onJcpError has an
     * empty body.
     */
    @Override
    public void onCompletedAudio() {

    }
    @Override
    public void onPreparedAudio(JcStatus status) {

    }
    @Override
    public void onJcpError(Throwable throwable) {
        // Shows any player error message to the user as a long toast.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }
    @Override
    public void onPaused(JcStatus status) {

    }
    @Override
    public void onContinueAudio(JcStatus status) {

    }

    @Override
    public void onPlaying(JcStatus status) {

    }


    @Override
    public void onTimeChanged(JcStatus status) {

    }
    @Override
    public void onStopped(JcStatus status) {

    }


    /**
     * Back first closes an open drawer. Only when the drawer is closed does it ask whether to
     * exit.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        else {


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Chain together various setter methods to set the dialog characteristics
            builder.setTitle(R.string.app_name);
            builder.setIcon(R.drawable.appicon);
            // The dialog is not cancelable, so the user must choose Yes or No.
            builder.setMessage("Do you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, final int id) {
                             // Stops the player before finishing, so playback does not continue
                             // after the activities close.
                             playerView.kill();
                            // finishAffinity finishes this activity and every activity below it in
                            // the task that shares its affinity.
                            finishAffinity();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // No keeps the app running and just dismisses the dialog.
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

        }


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu must be inflated first so that the search item and its SearchView action view
        // exist to be wired.
        getMenuInflater().inflate(R.menu.menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling. Filtering
                // already happens on every keystroke.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String query) {
                // An empty or null query is mapped to "", so the filter never receives null.
                if (TextUtils.isEmpty(query)) {
                    adapter.filter.filter("");
                } else {
                    adapter.filter.filter(query);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action. All other items go to the superclass.
        if (id == R.id.action_settings) {

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each known id launches an external view or share intent. Any other id skips straight to
        // closing the drawer.
        if (id == R.id.nav_camera) {


            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps"));
            startActivity(intent);
        }  else if (id == R.id.nav_camera2) {
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));



            startActivity(intent);
        } else if (id == R.id.nav_share) {
            String shareBodyText = "Listen & Enjoy free Prabhatiya - Popular Prachin Gujarati Bhajan, Free download app using below link.";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The share text is followed by a newline and a store details link built from this
            // package name.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText+"\nhttps://play.google.com/store/apps/details?id="+getPackageName());
            startActivity(sharingIntent);
        } else if (id == R.id.nav_rate) {
            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
            startActivity(intent);
        }
        // The drawer closes after every selection. Returning true shows the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();


        // Rechecks playerStatus on each resume, so a change made while this screen was in the
        // background takes effect when the user returns.
        if(AppConfig.playerStatus.equals("0")) {
            playerView.setVisibility(View.GONE);

        }else
        {
            playerView.setVisibility(View.VISIBLE);

        }




    }

}
