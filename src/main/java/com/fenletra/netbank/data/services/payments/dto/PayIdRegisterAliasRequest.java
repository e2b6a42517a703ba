/*
 * Gson request body for registering a PayID alias. It pairs the alias id, type and name with an
 * account id and a netcode.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

public class PayIdRegisterAliasRequest {

    @SerializedName("aliasId")
    public final String aliasId;

    @SerializedName("aliasType")
    public final String aliasType;

    @SerializedName("aliasName")
    public final String aliasName;

    /**
     * The account id is a primitive int, so Gson always writes it, including when the value is 0.
     */
    @SerializedName("accountId")
    public final int accountId;

    @SerializedName("netCode")
    public final String netCode;

    public PayIdRegisterAliasRequest(String aliasId, String aliasType, String aliasName, int accountId, String netCode) {
        this.aliasId = aliasId;
        this.aliasType = aliasType;
        this.aliasName = aliasName;
        this.accountId = accountId;
        this.netCode = netCode;
    }
}
