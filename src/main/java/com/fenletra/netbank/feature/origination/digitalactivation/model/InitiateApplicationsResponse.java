package com.fenletra.netbank.feature.origination.digitalactivation.model;

import serialization.JsonFieldName;

import java.util.List;

public class InitiateApplicationsResponse {

    /**
     * Shares the element type with RetrieveApplicationResponse; may be null if the field is
     * absent.
     */
    @JsonFieldName("accounts")
    public List<InitiateApplicationResponse> accounts;
}
