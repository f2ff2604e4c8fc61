/*
 * Hosts the app's one screen: a toolbar with a navigation drawer, a bottom navigation bar and a
 * fragment container that both menus fill. onCreate wires the drawer toggle and both menu
 * listeners, then calls into d0.s() with a key and runs a sequence its own comment describes as
 * loading an interstitial ad. It also starts a ten-second timer whose finish either calls
 * d0.s().f("Home_Screen") or shows a toast. onPause and onResume hand the activity to d0.s(), and
 * onDestroy cancels the timer.
 */
package xyz.solmefen.kdassistant;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.d.c.a1.g;
import b.d.c.d0;
import b.d.c.d1.h;
import b.d.c.f0;
import b.d.c.i0;
import b.d.c.l;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.stats.ClearStatsDialog;
import app.stats.GuideFragment;
import app.stats.HomeFragment;
import app.stats.IncreaseKdFragment;
import app.stats.MaintainKdFragment;
import app.stats.PrivacyFragment;
import app.stats.TermsFragment;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate and used by onNavigationItemSelected and onBackPressed, so neither may
     * run before onCreate has set it.
     */
    public DrawerLayout drawerLayout;
    /**
     * Started in onCreate and cancelled in onDestroy, so its onFinish cannot show a toast or call
     * d0.s().f for an activity that is being torn down.
     */
    public CountDownTimer adTimer;
    /**
     * Builds a fresh fragment on every tap and swaps it into fragment_container; returning true
     * lets the bottom bar show the tapped item as selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        public boolean onNavigationItemSelected(MenuItem menuitem) {
            Fragment fragment;

            switch (menuitem.getItemId()) {

                case R.id.nav_home:
                    fragment = new HomeFragment();
                    break;

                case R.id.nav_increase_kd:
                    fragment = new IncreaseKdFragment();
                    break;

                case R.id.nav_maintain_kd:
                    fragment = new MaintainKdFragment();
                    break;
                case R.id.nav_guide:
                    fragment = new GuideFragment();
                    break;

                default:
                    fragment = null;
                    break;
            }


            // Without addToBackStack the old fragment is not kept, so Back leaves the activity
            // instead of returning to the previous tab.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();

            return true;

        }

    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar; adding it as a drawer listener lets the
        // icon follow the drawer as it opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Sync the drawer toggle indicator with the current drawer state
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        d0.s().a(MainActivity.this, "YOUR_IRONSOURCE_APP_KEY", false, null);
        // The ten seconds in this message match the 10000 ms given to adTimer below.
        Toast.makeText(MainActivity.this, "An Ad Will be displayed in 10 Second", Toast.LENGTH_SHORT).show();
        // Load an interstitial ad
        d0 sdk = d0.s();
        // The log call uses level 1, while every failure branch below uses level 3.
        sdk.f_2.a(b.d.c.z0.c_2.a_2.API, "loadInterstitial()", 1);
        try {
            String message;
            // When D is set, or E is not set, the load is refused with the logged message and the
            // error goes to l.b().a; only when E is set and D is not does it go on to check f0's
            // state.
            if (sdk.D) {
                message = "Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead";
                sdk.f_2.a(b.d.c.z0.c_2.a_2.API,
                        "Interstitial was initialized in demand only mode. Use loadISDemandOnlyInterstitial instead", 3);
                l.b().a(b.b.a.b.c.o.c_2.b(message, "Interstitial"));
            } else if (sdk.E) {
                f0.b_2 initState = f0.d().a();
                l callbackHolder;
                b.d.c.z0.b_2 error;
                // INIT_FAILED, and INIT_IN_PROGRESS when f0.d().b() is true, both report "init()
                // had failed"; when the state is in progress and b() is false, the code only sets
                // sdk.O.
                if (initState != f0.b_2.INIT_FAILED) {
                    if (initState != f0.b_2.INIT_IN_PROGRESS) {
                        h serverConfig = sdk.k;
                        g interstitialConfig;
                        // Needs the whole chain k, k.c and k.c.b to be non-null; if any link is
                        // null, the error says the server response has no interstitial data.
                        if (serverConfig != null && (interstitialConfig = serverConfig.c) != null && interstitialConfig.b != null) {
                            // When N is false, sdk.c.h() is called; when N is true, manager L's
                            // b() is called, or only O is set if L is null.
                            if (!sdk.N) {
                                sdk.c.h();
                            } else {
                                i0 manager = sdk.L;
                                if (manager == null) {
                                    sdk.O = true;
                                } else {
                                    manager.b();
                                }
                            }
                        } else {
                            sdk.f_2.a(b.d.c.z0.c_2.a_2.API, "No interstitial configurations found", 3);
                            callbackHolder = l.b();
                            error = b.b.a.b.c.o.c_2.b("the server response does not contain interstitial data",
                                    "Interstitial");
                            callbackHolder.a(error);
                        }
                    } else if (f0.d().b()) {
                        sdk.f_2.a(b.d.c.z0.c_2.a_2.API, "init() had failed", 3);
                        callbackHolder = l.b();
                        error = b.b.a.b.c.o.c_2.b("init() had failed", "Interstitial");
                        callbackHolder.a(error);
                    } else {
                        sdk.O = true;
                    }
                } else {
                    sdk.f_2.a(b.d.c.z0.c_2.a_2.API, "init() had failed", 3);
                    callbackHolder = l.b();
                    error = b.b.a.b.c.o.c_2.b("init() had failed", "Interstitial");
                    callbackHolder.a(error);
                }
            } else {
                message = "init() must be called before loadInterstitial()";
                sdk.f_2.a(b.d.c.z0.c_2.a_2.API, "init() must be called before loadInterstitial()", 3);
                l.b().a(b.b.a.b.c.o.c_2.b(message, "Interstitial"));
            }
        } catch (Throwable e) {
            sdk.f_2.a(b.d.c.z0.c_2.a_2.API, "loadInterstitial()", e);
            l.b().a(new b.d.c.z0.b_2(510, e.getMessage()));
        }
        // Runs 10000 ms and ticks every 1 ms, but onTick is empty, so only onFinish has any
        // effect.
        adTimer = new CountDownTimer(10000, 1)
        {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // If m() is true at the moment the timer ends, f is called with the name
                // "Home_Screen"; otherwise the user only sees a toast.
                if (d0.s().m()){
                    d0.s().f("Home_Screen");
                }else{
                    Toast.makeText(MainActivity.this, "No Ads For Now", Toast.LENGTH_SHORT).show();
                }
            }
        }.start();

        BottomNavigationView bottomNav = (BottomNavigationView)
                findViewById(R.id.bottom_navigation);
        bottomNav.setLabelVisibilityMode(1);
        bottomNav.setOnNavigationItemSelectedListener(bottomNavListener);


        // Only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment, and adding HomeFragment again would replace the screen the user was on.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, new HomeFragment());
            transaction.commit();
        }
    }

    public void onDestroy() {
        adTimer.cancel();
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        // Passes this activity to d0.s().a on pause; onResume passes it to d0.s().b.
        d0.s().a(this);
    }

    public void onResume() {
        super.onResume();
        d0.s().b(this);
    }

    /**
     * Handles the drawer menu: share, feedback and YouTube open other apps, clear_data shows a
     * dialog, and terms or privacy replace the fragment. The drawer closes after any item,
     * including ids with no case. Returning false means the drawer does not mark the item as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {


        FragmentTransaction transaction;
        Fragment fragment = null;
        switch (menuItem.getItemId()) {


            case R.id.nav_share:
                Toast.makeText(this, "Thank You For Sharing", Toast.LENGTH_SHORT).show();
                shareApp();
                break;


            case R.id.nav_feedbk:
                Toast.makeText(this, "Thank You For Your Support", Toast.LENGTH_SHORT).show();
                openPlayStore();
                break;


            case R.id.nav_youtube:
                Toast.makeText(this, "Please Subscribe", Toast.LENGTH_SHORT).show();
                openYoutubeChannel();
                break;

            case R.id.clear_data:
                showClearDataDialog();
                break;

            case R.id.nav_tnc:
                transaction = getSupportFragmentManager().beginTransaction();
                fragment = new TermsFragment();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
                break;

            case R.id.nav_priv:
                transaction = getSupportFragmentManager().beginTransaction();
                fragment = new PrivacyFragment();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
                break;

        }
        drawerLayout.closeDrawer(GravityCompat.START);

        return false;
    }

    public void showClearDataDialog() {

        ClearStatsDialog dialog = new ClearStatsDialog();
        // The second argument is the fragment tag the manager files the dialog under, not text
        // shown to the user.
        dialog.show(this.getSupportFragmentManager(), "Are You Sure?");

    }
    /**
     * Back first closes an open drawer; only when the drawer is already closed does the default
     * handling run.
     */
    public void onBackPressed() {
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * The market: scheme targets an installed store app. If no activity can handle it, the catch
     * opens the same details page by web URL. NO_HISTORY keeps the store screen out of the back
     * stack once the user leaves it.
     */
    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }
    public void shareApp() {
        try {
            // The link is built from a fixed package id, whereas openPlayStore uses
            // getPackageName().
            String shareBody = "Here's what I use to maintain my K/D in PUBG MOBILE, Try it for yourself\n\n" +
                    "https://play.google.com/store/apps/details?id=" + "com.example.kdassistant" + "\n\n";
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "KD ASSISTANT");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser makes the system show a picker every time instead of reusing a default
            // app; any exception from building or starting the intent is ignored.
            startActivity(Intent.createChooser(sharingIntent, "Please choose where to share"));
        } catch (Exception e) {}
    }
    public void openYoutubeChannel() {
        try {
            // setPackage limits the view intent to the YouTube app; if that app is absent, the
            // catch sends the same URL to any app that can view it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.google.android.youtube");
            intent.setData(Uri.parse("http://www.youtube.com/c/ExampleChannel"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://www.youtube.com/c/ExampleChannel"));
            startActivity(intent);
        }
    }
}
