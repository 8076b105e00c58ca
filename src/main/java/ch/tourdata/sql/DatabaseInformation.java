package ch.tourdata.sql;

/**
 * Which app this build is and under which identifier it keeps its data.
 */
public class DatabaseInformation {

    public enum E_AppType {
        ChauffeurApp
    }

    private static DatabaseInformation instance;

    private E_AppType appType;
    private String identifier;

    public static synchronized DatabaseInformation getInstance() {
        if (instance == null)
            instance = new DatabaseInformation();
        return instance;
    }

    public void setAppType(E_AppType appType) {
        this.appType = appType;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
