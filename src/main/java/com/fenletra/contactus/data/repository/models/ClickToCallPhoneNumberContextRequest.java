package com.fenletra.contactus.data.repository.models;

import Na.c_2;

public class ClickToCallPhoneNumberContextRequest {

    /**
     * The key strings on these fields are the wire names, so renaming a field is safe but changing
     * a key breaks the request.
     */
    @c_2("CUSTOMER_NAME")
    public final String customerName;

    @c_2("INTERACTION_INTENT")
    public final String intent;

    @c_2("INTERACTION_SUB_INTENT")
    public final String subIntent;

    public ClickToCallPhoneNumberContextRequest(String customerName,
                                                String intent,
                                                String subIntent) {
        this.customerName = customerName;
        this.intent = intent;
        this.subIntent = subIntent;
    }
}
