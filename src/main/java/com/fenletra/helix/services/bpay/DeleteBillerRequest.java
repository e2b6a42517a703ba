/*
 * Holds the contact type and identifier posted by ManageBillerService.processDeleteBiller; Gson
 * takes the JSON keys from the annotations, not from the field names.
 */
package com.fenletra.helix.services.bpay;

import com.google.gson.annotations.SerializedName;

public class DeleteBillerRequest {

    @SerializedName("ContactType")
    public final String contactType;

    @SerializedName("contactIdentifier")
    public final String utilityId;

    public DeleteBillerRequest(final String contactType, final String utilityId) {
        this.contactType = contactType;
        this.utilityId = utilityId;
    }
}
