package com.fenletra.helix.services.bpay;

import Na.c_2;

/**
 * This is the body for ManageBillerService.processDeleteBiller. Both fields are final and set only
 * in the constructor.
 */
public class DeleteBillerRequest {

    @c_2("ContactType")
    public final String contactType;

    @c_2("contactIdentifier")
    public final String utilityId;

    public DeleteBillerRequest(final String contactType, final String utilityId) {
        this.contactType = contactType;
        this.utilityId = utilityId;
    }
}
