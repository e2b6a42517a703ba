package com.fenletra.helix.services.registration.dto;

import Na.c_2;

/**
 * Field is mutable, unlike the other DTOs, so it can be changed after construction.
 */
public class UpdateTermsAndConditionsRequest {

    @c_2("termsAndConditionsId")
    public String termsAndConditionsId;

    public UpdateTermsAndConditionsRequest(String termsAndConditionsId) {
        this.termsAndConditionsId = termsAndConditionsId;
    }
}
