package ch.tourdata.service;

import android.content.Context;

import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import ch.tourdata.utils.TdLog;

public class SslHelper {

    /**
     * Sets up a TLSv1.2 context and makes its socket factory the default for HTTPS connections.
     */
    public static void initializeSSLContext(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (GeneralSecurityException e) {
            TdLog.log("TLSv1.2 not set up: " + e);
        }
    }
}
