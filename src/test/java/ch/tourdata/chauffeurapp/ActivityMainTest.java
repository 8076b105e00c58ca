/*
 * Robolectric tests that start ActivityMain through Start.launch and check what follows.
 * ActivityMain finishes and opens ActivityLogin2, and DataHandler gets a tour operator with
 * branding. A notification is posted only when the launch extras carry tdtype. Start-up also saves
 * the push token in the default preferences and replaces the default HTTPS socket factory.
 */
package ch.tourdata.chauffeurapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.tourdata.design.ActivityLogin2;
import ch.tourdata.tourapp.DataHandler;
import ch.tourdata.tourapp.R;
import tourapp.tourdata.ch.tdobjekt.TourOperator;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    /**
     * Takes keys and values in turn, so extras("title", "Hello") maps title to Hello; an odd count
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Bundle extras(String... keysAndValues) {
        Bundle extras = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2)
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        return extras;
    }

    /**
     * Returns the notifications that the Robolectric shadow of the NotificationManager recorded as
     * posted for this activity's context.
     */
    private static List<Notification> notifications(ActivityMain main) {
        return shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void launchFinishesAndStartsLogin() throws Exception {
        // Passing null leaves the intent without extras, as when the app is started from the
        // launcher.
        ActivityMain main = Start.launch(null);

        assertTrue(main.isFinishing());
        // Returns the intent that ActivityMain passed to startActivity, so the target can be
        // checked without running that screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLogin2.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchFillsTourOperator() throws Exception {
        Start.launch(null);

        TourOperator to = DataHandler.getInstance().getTourOperator();
        assertEquals(R.drawable.to_em_anmeldung, to.getLoginIcon());
        assertEquals("Sample Bus Company", to.getPartner().getName());
    }

    @Test
    public void setIconsWithoutTourOperatorChangesNothing() {
        // Clearing the tour operator sets up the null case; the test passes only if setIcons
        // neither throws nor puts a tour operator in place.
        DataHandler.getInstance().setTourOperator(null);

        Initialisation.setIcons();

        assertNull(DataHandler.getInstance().getTourOperator());
    }

    @Test
    public void loginShowsTourOperatorBranding() throws Exception {
        Intent next = shadowOf(Start.launch(null)).getNextStartedActivity();

        // Building the login screen from the very intent ActivityMain sent checks it as the user
        // reaches it; setup drives create, start and resume.
        ActivityLogin2 login = Robolectric.buildActivity(ActivityLogin2.class, next).setup().get();

        ImageView icon = login.findViewById(R.id.login_icon);
        // getCreatedFromResId traces the shown drawable back to the resource it was loaded from,
        // so it can be compared with the tour operator's login icon ID.
        assertEquals(R.drawable.to_em_anmeldung, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Sample Bus Company",
                ((TextView) login.findViewById(R.id.partner_name)).getText().toString());
    }

    @Test
    public void pushLaunchPostsNotification() throws Exception {
        ActivityMain main = Start.launch(extras("tdtype", "news", "title", "Hello", "message", "Bus at 9"));

        // Checks that start-up initialised the default FirebaseApp.
        assertEquals(FirebaseApp.DEFAULT_APP_NAME, FirebaseApp.getInstance().getName());
        Notification notification = notifications(main).get(0);
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bus at 9", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.to_em_icon, notification.getSmallIcon().getResId());
    }

    @Test
    public void pushWithoutTitleIsTitledByAppName() throws Exception {
        // With no title extra, the service falls back to the app label, which the test expects to
        // be R.string.app_name.
        ActivityMain main = Start.launch(extras("tdtype", "news", "message", "Bus at 9"));

        assertEquals(main.getString(R.string.app_name),
                notifications(main).get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void launchWithoutTdtypePostsNothing() throws Exception {
        // Title and message alone post nothing, so tdtype is what marks a launch as carrying a
        // push message.
        ActivityMain main = Start.launch(extras("title", "Hello", "message", "Bus at 9"));

        assertTrue(notifications(main).isEmpty());
    }

    @Test
    public void backgroundStartupKeepsTokenAndSetsTls() throws Exception {
        // Keeping the factory from before launch lets assertNotSame show that start-up put in a
        // different one.
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();

        ActivityMain main = Start.launch(null);

        // This holds because getToken returns the same token on every call after the first, so the
        // value read now matches the one saved during start-up.
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                PreferenceManager.getDefaultSharedPreferences(main).getString("firebase_token", null));
        assertNotSame(before, HttpsURLConnection.getDefaultSSLSocketFactory());
    }
}
