/*
 * Data object for one tour operator: a client code, its Partner and three drawable resource IDs.
 * Of these, only the partner and the login icon can be read back.
 */
package tourapp.tourdata.ch.tdobjekt;

/**
 * The tour operator this build is for, with its branding.
 */
public class TourOperator {

    private String paMandant;
    private Partner partner;
    /**
     * An Android drawable resource ID, such as R.drawable.to_em_anmeldung in the tests; it is 0
     * until set.
     */
    private int loginIcon;
    private int icon;
    private int processIcon;

    public void setPaMandant(String paMandant) {
        this.paMandant = paMandant;
    }

    public Partner getPartner() {
        return partner;
    }

    public void setPartner(Partner partner) {
        this.partner = partner;
    }

    public int getLoginIcon() {
        return loginIcon;
    }

    public void setLoginIcon(int loginIcon) {
        this.loginIcon = loginIcon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setProcessIcon(int processIcon) {
        this.processIcon = processIcon;
    }
}
