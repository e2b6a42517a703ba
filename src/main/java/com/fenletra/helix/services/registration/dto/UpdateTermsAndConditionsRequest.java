/*
 * Request body that Gson writes as one termsAndConditionsId key; unlike the other DTOs here, its
 * field is not final.
 */
package com.fenletra.helix.services.registration.dto;

import com.google.gson.annotations.SerializedName;

public class UpdateTermsAndConditionsRequest {

    @SerializedName("termsAndConditionsId")
    public String termsAndConditionsId;

    public UpdateTermsAndConditionsRequest(String termsAndConditionsId) {
        this.termsAndConditionsId = termsAndConditionsId;
    }
}
