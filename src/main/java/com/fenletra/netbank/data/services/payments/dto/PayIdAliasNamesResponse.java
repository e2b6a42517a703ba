/*
 * Gson DTO that wraps the list of alias names read from the JSON key aliasNames. The constructor
 * stores the list as passed and does not copy it.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayIdAliasNamesResponse {

    @SerializedName("aliasNames")
    public final List<String> aliasNames;

    public PayIdAliasNamesResponse(List<String> aliasNames) {
        this.aliasNames = aliasNames;
    }
}
