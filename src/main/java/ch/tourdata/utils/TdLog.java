package ch.tourdata.utils;

import android.util.Log;

public class TdLog {

    private static final String TAG = "tourdata";

    /**
     * Writes the line to Android's log.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }
}
