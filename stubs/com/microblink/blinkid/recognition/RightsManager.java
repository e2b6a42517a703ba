// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the rights the SDK's licence grants. No
// licence is loaded here (the engine that reads it is absent), so no right is granted and the check stays in force:
// c() says whether rights are loaded (never), d() whether a right is granted (never).
package com.microblink.blinkid.recognition;

public final class RightsManager {
    private RightsManager() {
    }

    public static boolean c() {
        return false;
    }

    public static boolean d(Right right) {
        return false;
    }
}
