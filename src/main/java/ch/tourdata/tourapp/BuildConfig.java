package ch.tourdata.tourapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.tourdata.chauffeurapp.sample";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ChauffeurApp_EM";
  public static final int VERSION_CODE = 309;
  public static final String VERSION_NAME = "3.009";
}
