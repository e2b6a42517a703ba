package com.fenletra.screenshareprotect.business.api;

/**
 * Holds no members; the private constructor keeps it from being instantiated.
 */
public final class ScreenShareProtectApiResources {

    private ScreenShareProtectApiResources() {
    }
}
