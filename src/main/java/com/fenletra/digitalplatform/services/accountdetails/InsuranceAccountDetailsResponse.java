/*
 * Gson model of an insurance policy's details: a description, a type, help contacts and button
 * labels. Fields are final and are set either by the constructor in parameter order or by Gson
 * from the JSON keys below.
 */
package com.fenletra.digitalplatform.services.accountdetails;

import com.google.gson.annotations.SerializedName;

public class InsuranceAccountDetailsResponse {

    @SerializedName("description")
    public final String description;

    @SerializedName("type")
    public final String type;

    /**
     * Gson reads authHelpUrl first and falls back to helpUrl; if one object has both keys, the one
     * parsed last wins.
     */
    @SerializedName(
        alternate = "helpUrl",
        value = "authHelpUrl"
    )
    public final String helpUrl;

    @SerializedName("helpPhone")
    public final String helpPhone;

    /**
     * Uses the same primary-and-alternate rule as helpUrl: authClaimButtonTitle, otherwise
     * claimButtonTitle.
     */
    @SerializedName(
        alternate = "claimButtonTitle",
        value = "authClaimButtonTitle"
    )
    public final String claimButtonTitle;

    @SerializedName("callButtonTitle")
    public final String callButtonTitle;

    public InsuranceAccountDetailsResponse(
        String description,
        String type,
        String helpUrl,
        String helpPhone,
        String claimButtonTitle,
        String callButtonTitle
    ) {
        this.description = description;
        this.type = type;
        this.helpUrl = helpUrl;
        this.helpPhone = helpPhone;
        this.claimButtonTitle = claimButtonTitle;
        this.callButtonTitle = callButtonTitle;
    }
}
