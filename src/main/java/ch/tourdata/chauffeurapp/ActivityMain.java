/*
 * Launch screen that sets up Firebase and handles a push payload carried by the launch intent. It
 * then applies the fixed app configuration through Initialisation.init and starts a background
 * thread for the SSL context, extra tour data and a token refresh. Finally it opens the login
 * screen and finishes itself, so going back from login does not return here. Initialisation.init
 * runs on the main thread before the login activity is started, while the background work may
 * still be running when login appears.
 */
package ch.tourdata.chauffeurapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ch.tourdata.connect.TDSettings;
import ch.tourdata.design.ActivityLogin2;
import ch.tourdata.service.MyFirebaseInstanceIdService;
import ch.tourdata.service.MyFirebaseMessagingService;
import ch.tourdata.service.SslHelper;
import ch.tourdata.tourapp.R;
import ch.tourdata.utils.TdLog;

import com.google.firebase.FirebaseApp;

public class ActivityMain extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        // Firebase is initialised before any of the Firebase service classes below are created.
        FirebaseApp.initializeApp(this);

        processFirebase();

        Initialisation.init();
        startInit();

        // go to next activity
        try {
            Intent i = new Intent(this, ActivityLogin2.class);

            startActivity(i);
        } catch (Exception ex) {
            Log.e("chauffeurapp", ex.getMessage());
        }
        // finish this activity
        finish();
    }

    private void processFirebase(){
        Bundle extras = getIntent().getExtras();
        // Only extras that hold a "tdtype" entry count as a message; a normal launch has null
        // extras or lacks the key and skips processing.
        if(extras != null && extras.get("tdtype") != null)
        {
            MyFirebaseMessagingService messagingService = new MyFirebaseMessagingService(this);
            TdLog.log(extras.toString());
            messagingService.ProcessIncomingMessage(extras);
        }
    }

    private void startInit() {
        // The thread is started and never joined, so onCreate returns without waiting for the SSL
        // and token work.
        Thread t = new Thread() {
            @Override
            public void run() {
                initialize();
            }
        };
        t.start();
    }

    private void initialize() {

        // init SSL context
        SslHelper.initializeSSLContext(this);


        TDSettings.initTourappAdditionalData(this);

        // runs on a background thread, not the main thread
        MyFirebaseInstanceIdService instanceIdService = new MyFirebaseInstanceIdService();
        instanceIdService.SetContext(this);
        instanceIdService.onTokenRefresh();
    }
}
