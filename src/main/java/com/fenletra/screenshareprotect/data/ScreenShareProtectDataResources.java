/*
 * Declares no state or behavior, and its private constructor blocks instantiation.
 */
package com.fenletra.screenshareprotect.data;

public final class ScreenShareProtectDataResources {

    private ScreenShareProtectDataResources() {
    }
}
