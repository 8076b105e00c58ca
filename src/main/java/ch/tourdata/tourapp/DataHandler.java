package ch.tourdata.tourapp;

import tourapp.tourdata.ch.tdobjekt.TourOperator;

/**
 * Holds the app-wide data, such as the tour operator this build is for.
 */
public class DataHandler {

    private static DataHandler instance;

    private TourOperator tourOperator;

    public static synchronized DataHandler getInstance() {
        if (instance == null)
            instance = new DataHandler();
        return instance;
    }

    public TourOperator getTourOperator() {
        return tourOperator;
    }

    public void setTourOperator(TourOperator tourOperator) {
        this.tourOperator = tourOperator;
    }
}
