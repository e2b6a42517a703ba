/*
 * Gson request body that sends an alias id and an alias type under JSON keys with the same names.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

public class PayIdNetcodeSMSRequest {

    @SerializedName("aliasId")
    public final String aliasId;

    @SerializedName("aliasType")
    public final String aliasType;

    public PayIdNetcodeSMSRequest(String aliasId, String aliasType) {
        this.aliasId = aliasId;
        this.aliasType = aliasType;
    }
}
