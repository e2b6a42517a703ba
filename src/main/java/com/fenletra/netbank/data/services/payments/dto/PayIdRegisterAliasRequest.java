package com.fenletra.netbank.data.services.payments.dto;

import Na.c_2;

/**
 * Request that registers an alias against one account and is sent with a netCode.
 */
public class PayIdRegisterAliasRequest {

    @c_2("aliasId")
    public final String aliasId;

    @c_2("aliasType")
    public final String aliasType;

    @c_2("aliasName")
    public final String aliasName;

    /**
     * A primitive int, so this field is always sent and defaults to zero.
     */
    @c_2("accountId")
    public final int accountId;

    @c_2("netCode")
    public final String netCode;

    public PayIdRegisterAliasRequest(String aliasId, String aliasType, String aliasName, int accountId, String netCode) {
        this.aliasId = aliasId;
        this.aliasType = aliasType;
        this.aliasName = aliasName;
        this.accountId = accountId;
        this.netCode = netCode;
    }
}
