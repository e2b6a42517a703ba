// Stand-in for Google Play services Instance ID (com.google.android.gms:play-services-iid, which no registry here
// serves): an id for this app install and the time it was made, kept in the app's own preferences, so both stay
// the same across launches until the app's data is cleared. Only what the app calls.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstanceID {
    private static final String PREFERENCES = "com.google.android.gms.iid.InstanceID";
    private static final String KEY_ID = "id";
    private static final String KEY_CREATION_TIME = "creationTime";

    private static InstanceID instance;

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID(context);
        }
        return instance;
    }

    public synchronized String getId() {
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_ID, id).putLong(KEY_CREATION_TIME, System.currentTimeMillis()).commit();
        }
        return id;
    }

    public synchronized long getCreationTime() {
        getId();
        return preferences.getLong(KEY_CREATION_TIME, 0L);
    }
}
