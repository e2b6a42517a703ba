package com.qualevik.fido.client.sdk.util.detector;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class RunningServiceDetector extends TextDecoder {


    public boolean hasFlaggedService(final Context context) {
        boolean found = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(300);

        if (services != null) {
            for (int i = 0; i < services.size(); i++) {
                if ((services.get(i)).process
                        .contains(decode("ZnJpZGFzZXJ2ZXI="))) {
                    found = true;
                }
            }
        }
        return found;
    }
}
