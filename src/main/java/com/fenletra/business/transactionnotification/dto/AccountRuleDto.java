package com.fenletra.business.transactionnotification.dto;

import Na.c_2;

import java.util.List;

/**
 * Serialised names come from the c_2 annotations, so renaming a field in Java keeps the wire name
 * unchanged.
 */
public class AccountRuleDto {
    @c_2("account")
    public final AccountSpecifier accountSpecifier;
    @c_2("rules")
    public final List<RuleDto> rules;
    @c_2("applyForAllAccounts")
    public final boolean applyForAllAccounts;

    public AccountRuleDto(AccountSpecifier accountSpecifier,
                          List<RuleDto> rules,
                          boolean applyForAllAccounts) {
        this.accountSpecifier = accountSpecifier;
        this.rules = rules;
        this.applyForAllAccounts = applyForAllAccounts;
    }
}
