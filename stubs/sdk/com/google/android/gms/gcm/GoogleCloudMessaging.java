// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging of Google Cloud Messaging
// (play-services-gcm), which no registry serves: only the token scope the app asks for.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
