package com.zalrofen.resulttoday;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Test helper: MainActivity as the app starts it, and the user's steps on it.
 */
class Home {
    final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    Home() {
        idle(); // the Remote Config fetch completes
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps Yes or No on the guessing or winning card's dialog, and runs the button's listener. */
    void answer(int button) {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).runOneTask();
    }

    /** Picks an item of the options menu as MainActivity makes it. */
    void choose(int item) {
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
    }

    void clickYes(int card) {
        click(card);
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    void offline() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    void online() {
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }
}
