/*
 * Gson-mapped wrapper holding a list of account entries under "accounts".
 */
package com.fenletra.netbank.feature.origination.digitalactivation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitiateApplicationsResponse {

    @SerializedName("accounts")
    public List<InitiateApplicationResponse> accounts;
}
