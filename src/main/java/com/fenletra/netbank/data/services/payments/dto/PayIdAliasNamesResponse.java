package com.fenletra.netbank.data.services.payments.dto;

import Na.c_2;

import java.util.List;

/**
 * Wraps the aliasNames list exactly as received; the list may be null.
 */
public class PayIdAliasNamesResponse {

    @c_2("aliasNames")
    public final List<String> aliasNames;

    public PayIdAliasNamesResponse(List<String> aliasNames) {
        this.aliasNames = aliasNames;
    }
}
