package com.fenletra.helix.services.imtp2p;

import Na.c_2;

/**
 * Current IMP setting returned by the status lookup.
 */
public class ImtP2PEnableResponse {

    @c_2("impEnabled")
    public final boolean impEnabled;

    public ImtP2PEnableResponse(boolean impEnabled) {
        this.impEnabled = impEnabled;
    }

    @Override
    public String toString() {
        // The label differs from the class name; logs show it as written here.
        return String.format("IMTP2Penabled{impEnabled=%s}", String.valueOf(impEnabled));
    }
}
