/*
 * Result of getIMTP2PEnabled holding a single flag.
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

public class ImtP2PEnableResponse {

    @SerializedName("impEnabled")
    public final boolean impEnabled;

    public ImtP2PEnableResponse(boolean impEnabled) {
        this.impEnabled = impEnabled;
    }

    /**
     * Prints, for example, IMTP2Penabled{impEnabled=true}.
     */
    @Override
    public String toString() {
        return String.format("IMTP2Penabled{impEnabled=%s}", String.valueOf(impEnabled));
    }
}
