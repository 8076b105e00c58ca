/*
 * Keeps one lazily created holder of the useNewLogin design flag. Callers set it through
 * getInstance, and this class gives no way to read it back.
 */
package ch.tourdata.design;

/**
 * The app-wide design choices, filled by Initialisation at start-up.
 */
public class TDDesignConfigurator {

    private static TDDesignConfigurator instance;

    private boolean useNewLogin;

    public static synchronized TDDesignConfigurator getInstance() {
        if (instance == null)
            instance = new TDDesignConfigurator();
        return instance;
    }

    public void setUseNewLogin(boolean useNewLogin) {
        this.useNewLogin = useNewLogin;
    }
}
