package com.fenletra.helix.services.imtp2p;

import Na.c_2;

/**
 * Body for the remittance-reasons lookup, for a single country.
 */
public class ImtReasonsRequest {

    @c_2("countryCode")
    public String countryCode;

    public ImtReasonsRequest(String countryCode) {
        this.countryCode = countryCode;
    }
}
