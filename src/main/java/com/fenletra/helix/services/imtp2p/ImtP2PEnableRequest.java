/*
 * Body of setIMTP2PEnabled; its JSON key begins with a capital "I", while the response reads
 * "impEnabled".
 */
package com.fenletra.helix.services.imtp2p;

import com.google.gson.annotations.SerializedName;

public class ImtP2PEnableRequest {

    @SerializedName("ImpEnabled")
    private final boolean impEnabled;

    public ImtP2PEnableRequest(boolean impEnabled) {
        this.impEnabled = impEnabled;
    }
}
