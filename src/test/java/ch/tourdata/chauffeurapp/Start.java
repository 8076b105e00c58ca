/*
 * Robolectric harness that launches ActivityMain with optional extras, builds whichever activity
 * it started, and prints that screen's texts and images, any notifications and the saved push
 * token. ActivityMainTest reuses launch; run takes its extras from system properties.
 */
package ch.tourdata.chauffeurapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): starts ActivityMain as the home screen does, with the launch
 * extras tdtype, title and message taken from system properties of those names, and prints what
 * the user then sees. It is not named like a test, so a plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Names of the system properties that run reads, also used as the extra keys; properties that
     * are not set add no extra.
     */
    private static final String[] EXTRAS = {"tdtype", "title", "message"};

    /**
     * Starts ActivityMain as the home screen does and waits until its background start-up has
     * kept the push token.
     */
    static ActivityMain launch(Bundle extras) throws InterruptedException {
        // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit class matches the intent the home
        // screen sends.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ActivityMain.class);
        if (extras != null)
            intent.putExtras(extras);
        // Only onCreate is driven here; ActivityMain is not started or resumed.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, intent).create().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The deadline is 10 000 ms from now; with 20 ms sleeps, that allows about 500 polls
        // before the AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        // The token is written off the main thread, so polling the preferences is how the caller
        // knows start-up got that far. Without this wait, checks on the token and on the HTTPS
        // socket factory could run too early.
        while (preferences.getString("firebase_token", null) == null) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("the background start-up did not finish in 10 s");
            Thread.sleep(20);
        }
        return activity;
    }

    @Test
    public void run() throws Exception {
        Bundle extras = new Bundle();
        for (String key : EXTRAS)
            if (System.getProperty(key) != null)
                extras.putString(key, System.getProperty(key));
        // An empty Bundle becomes null, so a run with no properties set launches the same way as
        // Start.launch(null) in the tests.
        ActivityMain main = launch(extras.isEmpty() ? null : extras);

        System.out.println("ActivityMain finishing: " + main.isFinishing());
        // If ActivityMain started no activity, this is null and the next line throws
        // NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screenClass =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, so the layout is inflated before its views are
        // printed.
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        System.out.println("Open screen: " + screenClass.getName());
        // The decor view is the root of the whole window, so the printout also covers the frame
        // views around the layout.
        print(screen.getWindow().getDecorView());

        NotificationManager manager = main.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications())
            System.out.println("Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        System.out.println("Push token kept: " + PreferenceManager.getDefaultSharedPreferences(main)
                .getString("firebase_token", null));
    }

    /**
     * Walks the tree depth first, children in index order, printing each TextView's text and the
     * resource entry name of each ImageView's drawable. A view that is both a TextView and a
     * ViewGroup has its text printed before its children.
     */
    private static void print(View view) {
        if (view instanceof TextView)
            System.out.println("  text: " + ((TextView) view).getText());
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
            System.out.println("  image: " + view.getResources().getResourceEntryName(
                    shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
