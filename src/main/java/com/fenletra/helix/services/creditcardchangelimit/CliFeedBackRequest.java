/*
 * Request body that Gson serializes to a single "OfferDecisionId" key holding the id it was given.
 */
package com.fenletra.helix.services.creditcardchangelimit;

import com.google.gson.annotations.SerializedName;

public class CliFeedBackRequest {

    @SerializedName("OfferDecisionId")
    private String offerDecisionId;

    public CliFeedBackRequest(final String offerDecisionId) {
        this.offerDecisionId = offerDecisionId;
    }
}
