/*
 * Keeps one process-wide settings object, created on first use, that start-up code fills through
 * setters and through initTourappAdditionalData. The class has no getters, so the values can only
 * be set here.
 */
package ch.tourdata.connect;

import android.content.Context;

/**
 * The app-wide settings, filled by Initialisation at start-up.
 */
public class TDSettings {

    private static TDSettings instance;

    private boolean test;
    private boolean testUrl;
    private boolean usingNewDesign;
    private String ftpUser;
    private String ftpPassword;
    private Context context;

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance,
     * which would lose the values set on one of them.
     */
    public static synchronized TDSettings getInstance() {
        if (instance == null)
            instance = new TDSettings();
        return instance;
    }

    /**
     * Keeps the application context in the settings.
     */
    public static void initTourappAdditionalData(Context context) {
        // Goes through getInstance, so this works before any setter has been called. Keeping the
        // application context rather than the given one stops this long-lived singleton from
        // holding on to an activity.
        getInstance().context = context.getApplicationContext();
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setTestUrl(boolean testUrl) {
        this.testUrl = testUrl;
    }

    public void setUsingNewDesign(boolean usingNewDesign) {
        this.usingNewDesign = usingNewDesign;
    }

    public void setFtpUser(String ftpUser) {
        this.ftpUser = ftpUser;
    }

    public void setFtpPassword(String ftpPassword) {
        this.ftpPassword = ftpPassword;
    }
}
