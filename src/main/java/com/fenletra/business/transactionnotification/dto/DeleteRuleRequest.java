package com.fenletra.business.transactionnotification.dto;

import Na.c_2;

/**
 * Carries the same account, type, domestic flag and category fields as a rule, without a
 * threshold.
 */
public class DeleteRuleRequest {
    @c_2("account")
    public final AccountSpecifier accountSpecifier;
    @c_2("type")
    public final String type;
    @c_2("isDomestic")
    public final boolean isDomestic;
    @c_2("category")
    public final String category;

    public DeleteRuleRequest(AccountSpecifier accountSpecifier, String type, boolean isDomestic, String category) {
        this.accountSpecifier = accountSpecifier;
        this.type = type;
        this.isDomestic = isDomestic;
        this.category = category;
    }
}
