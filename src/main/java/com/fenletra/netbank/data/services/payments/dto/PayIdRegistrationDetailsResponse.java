/*
 * Serializable wrapper that Gson fills from the JSON key aliasSuggestion and exposes as a
 * PayIdRegistrationDetails object. The nested type is also Serializable, so the whole wrapper can
 * be serialized.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayIdRegistrationDetailsResponse implements Serializable {

    @SerializedName("aliasSuggestion")
    public final PayIdRegistrationDetails payIdRegistrationDetails;

    public PayIdRegistrationDetailsResponse(final PayIdRegistrationDetails payIdRegistrationDetails) {
        this.payIdRegistrationDetails = payIdRegistrationDetails;
    }

}
