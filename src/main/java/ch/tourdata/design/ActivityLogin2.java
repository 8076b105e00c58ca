/*
 * Login screen that, on creation, reads the tour operator from DataHandler and shows its login
 * icon and its partner's name.
 */
package ch.tourdata.design;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import ch.tourdata.tourapp.DataHandler;
import ch.tourdata.tourapp.R;

import tourapp.tourdata.ch.tdobjekt.TourOperator;

/**
 * The login screen: shows the branding of the tour operator that Initialisation set.
 */
public class ActivityLogin2 extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login2);

        // The tour operator and its partner must be set before this screen is created; if either
        // is null, the lines below throw NullPointerException.
        TourOperator to = DataHandler.getInstance().getTourOperator();
        ((ImageView) findViewById(R.id.login_icon)).setImageResource(to.getLoginIcon());
        ((TextView) findViewById(R.id.partner_name)).setText(to.getPartner().getName());
    }
}
