/*
 * Carries the contact type and identifier posted by ManageBillerService.validateDeleteBiller;
 * utilityId is sent under the annotated key, not its own name.
 */
package com.fenletra.helix.services.bpay;

import com.google.gson.annotations.SerializedName;

public class ValidateBillerRequest {

    @SerializedName("ContactType")
    public final String contactType;

    @SerializedName("ContactIdentifier")
    public final String utilityId;

    public ValidateBillerRequest(final String contactType, final String utilityId) {
        this.contactType = contactType;
        this.utilityId = utilityId;
    }
}
