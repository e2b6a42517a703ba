/*
 * Serializable Gson DTO for a suggested PayID registration. It holds the alias in raw and
 * formatted form, the chosen account id, the candidate alias names and the ids of the eligible
 * accounts.
 */
package com.fenletra.netbank.data.services.payments.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayIdRegistrationDetails implements Serializable {

    @SerializedName("aliasId")
    public final String aliasId;

    @SerializedName("formattedAliasId")
    public final String formattedAliasId;

    @SerializedName("accountId")
    public final int accountId;

    @SerializedName("aliasNames")
    public final List<String> aliasNames;

    /**
     * Both lists are stored as passed. Gson leaves a list null when its key is missing, so code
     * that reads them must check for null.
     */
    @SerializedName("eligibleAccountIds")
    public final List<Integer> eligibleAccountIds;

    public PayIdRegistrationDetails(final String aliasId, final String formattedAliasId, final int accountId, final List<String> aliasNames, final List<Integer> eligibleAccountIds) {
        this.aliasId = aliasId;
        this.formattedAliasId = formattedAliasId;
        this.accountId = accountId;
        this.aliasNames = aliasNames;
        this.eligibleAccountIds = eligibleAccountIds;
    }

}
