package com.fenletra.netbank.data.services.payments.dto;

import Na.c_2;

/**
 * Request body that carries only the alias id and its type.
 */
public class PayIdNetcodeSMSRequest {

    @c_2("aliasId")
    public final String aliasId;

    @c_2("aliasType")
    public final String aliasType;

    public PayIdNetcodeSMSRequest(String aliasId, String aliasType) {
        this.aliasId = aliasId;
        this.aliasType = aliasType;
    }
}
