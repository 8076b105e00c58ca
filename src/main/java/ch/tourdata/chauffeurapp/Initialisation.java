/*
 * Fills the app-wide singletons with the fixed values of this app. It sets the app type and
 * identifier for the database, a new tour operator with its mandant and partner name, the settings
 * flags and FTP login, the new login design and the operator icons. Screens that read these
 * singletons depend on init having run first; ActivityMain calls it before opening the login
 * screen.
 */
package ch.tourdata.chauffeurapp;

import ch.tourdata.connect.TDSettings;
import ch.tourdata.design.TDDesignConfigurator;
import ch.tourdata.sql.DatabaseInformation;
import ch.tourdata.tourapp.DataHandler;
import ch.tourdata.tourapp.R;

import tourapp.tourdata.ch.tdobjekt.Partner;
import tourapp.tourdata.ch.tdobjekt.TourOperator;

/**
 *         This Class should define some information bevor any Ransscreen is to see
 */


public class Initialisation {





    public static void init() {

        DatabaseInformation.getInstance().setAppType(DatabaseInformation.E_AppType.ChauffeurApp);
        DatabaseInformation.getInstance().setIdentifier("ch.tourdata.chauffeurapp.sample");
        // Each call replaces the tour operator with a new one, so the mandant, partner and icons
        // must be set after this line.
        DataHandler.getInstance().setTourOperator(new TourOperator());
        DataHandler.getInstance().getTourOperator().setPaMandant("em");
        // The partner is set before its name is written through getPartner.
        DataHandler.getInstance().getTourOperator().setPartner(new Partner());
        DataHandler.getInstance().getTourOperator().getPartner().setName("Sample Bus Company");
        TDSettings.getInstance().setTest(false);
        TDSettings.getInstance().setTestUrl(false);
        TDSettings.getInstance().setUsingNewDesign(true);
        TDSettings.getInstance().setFtpUser("FTP_USER_PLACEHOLDER");
        TDSettings.getInstance().setFtpPassword("FTP_PASSWORD_PLACEHOLDER");

        initializeDesignConfigurator();
        setIcons();

    }

    public static void setIcons() {
        TourOperator to = DataHandler.getInstance().getTourOperator();

        // When called before init has created a tour operator, the method changes nothing.
        if (to != null) {

            to.setLoginIcon(R.drawable.to_em_anmeldung);
            to.setIcon(R.drawable.to_em_icon);
            to.setProcessIcon(R.drawable.to_em_process_logo);
        }
    }


    private static void initializeDesignConfigurator(){

        TDDesignConfigurator.getInstance().setUseNewLogin(true);

    }



}
