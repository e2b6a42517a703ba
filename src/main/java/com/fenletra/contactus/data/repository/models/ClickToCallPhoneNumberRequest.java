/*
 * Pairs a queue name with a nested context object, so Gson writes the context's upper-case keys as
 * a JSON object one level down, under the "context" key.
 */
package com.fenletra.contactus.data.repository.models;

import com.google.gson.annotations.SerializedName;

public class ClickToCallPhoneNumberRequest {

    @SerializedName("queueName")
    public final String queueName;

    @SerializedName("context")
    public final ClickToCallPhoneNumberContextRequest contextRequest;

    /**
     * The context object is stored as passed and may be null.
     */
    public ClickToCallPhoneNumberRequest(String queueName,
                                         ClickToCallPhoneNumberContextRequest contextRequest) {
        this.queueName = queueName;
        this.contextRequest = contextRequest;
    }
}
