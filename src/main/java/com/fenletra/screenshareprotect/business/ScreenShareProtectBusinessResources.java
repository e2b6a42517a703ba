/*
 * Declares no state or behavior, and its private constructor blocks instantiation.
 */
package com.fenletra.screenshareprotect.business;

public final class ScreenShareProtectBusinessResources {

    private ScreenShareProtectBusinessResources() {
    }
}
