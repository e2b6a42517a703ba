/*
 * Body of getReasons, naming the country whose remittance reasons are requested.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

public class ImtReasonsRequest {

    @SerializedName("countryCode")
    public String countryCode;

    public ImtReasonsRequest(String countryCode) {
        this.countryCode = countryCode;
    }
}
