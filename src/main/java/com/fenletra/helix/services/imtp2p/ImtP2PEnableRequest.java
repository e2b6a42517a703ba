package com.fenletra.helix.services.imtp2p;

import Na.c_2;

/**
 * Body that turns the IMP setting on or off.
 */
public class ImtP2PEnableRequest {

    @c_2("ImpEnabled")
    private final boolean impEnabled;

    public ImtP2PEnableRequest(boolean impEnabled) {
        this.impEnabled = impEnabled;
    }
}
