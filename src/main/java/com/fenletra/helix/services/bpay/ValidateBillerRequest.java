package com.fenletra.helix.services.bpay;

import Na.c_2;

/**
 * This is the body for ManageBillerService.validateDeleteBiller. Both fields are final and set
 * only in the constructor.
 */
public class ValidateBillerRequest {

    @c_2("ContactType")
    public final String contactType;

    @c_2("ContactIdentifier")
    public final String utilityId;

    public ValidateBillerRequest(final String contactType, final String utilityId) {
        this.contactType = contactType;
        this.utilityId = utilityId;
    }
}
