package ch.tourdata.service;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;

import ch.tourdata.utils.TdLog;

/**
 * Keeps this install's push token.
 */
public class MyFirebaseInstanceIdService {

    private Context context;

    public void SetContext(Context context) {
        this.context = context;
    }

    /**
     * Gets the push token and keeps it in the app's default preferences under "firebase_token".
     */
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        TdLog.log("Push token: " + token);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("firebase_token", token)
                .apply();
    }
}
