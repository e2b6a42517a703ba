/*
 * Immutable holder for a customer name, an intent and a sub-intent, which Gson writes under the
 * upper-case keys named in the annotations instead of the Java field names.
 */
package com.fenletra.contactus.data.repository.models;

import com.google.gson.annotations.SerializedName;

public class ClickToCallPhoneNumberContextRequest {

    @SerializedName("CUSTOMER_NAME")
    public final String customerName;

    @SerializedName("INTERACTION_INTENT")
    public final String intent;

    @SerializedName("INTERACTION_SUB_INTENT")
    public final String subIntent;

    /**
     * No argument is checked, so any null is stored as given.
     */
    public ClickToCallPhoneNumberContextRequest(String customerName,
                                                String intent,
                                                String subIntent) {
        this.customerName = customerName;
        this.intent = intent;
        this.subIntent = subIntent;
    }
}
