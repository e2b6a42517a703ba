package com.fenletra.contactus.data.repository.models;

import Na.c_2;

/**
 * Request body pairing a queue name with its context object.
 */
public class ClickToCallPhoneNumberRequest {

    @c_2("queueName")
    public final String queueName;

    /**
     * Serialized under the key "context".
     */
    @c_2("context")
    public final ClickToCallPhoneNumberContextRequest contextRequest;

    public ClickToCallPhoneNumberRequest(String queueName,
                                         ClickToCallPhoneNumberContextRequest contextRequest) {
        this.queueName = queueName;
        this.contextRequest = contextRequest;
    }
}
