/*
 * Stand-in for Firebase Instance ID. A real push token comes from Google's servers through Play
 * services on a device, which these machines lack: this one makes a random token on its first
 * call and returns that one on every call after.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        if (token == null)
            token = UUID.randomUUID().toString();
        return token;
    }
}
