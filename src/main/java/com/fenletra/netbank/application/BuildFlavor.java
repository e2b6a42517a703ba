package com.fenletra.netbank.application;

public final class BuildFlavor {

    /**
     * @return whether this is the develop build flavor; always false in this build.
     */
    public static boolean isDevelop() {
        // This is a constant, so any branch guarded by isDevelop never runs.
        return false;
    }
}
