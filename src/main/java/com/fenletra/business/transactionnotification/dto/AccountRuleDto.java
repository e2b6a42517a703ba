/*
 * Gson-mapped pairing of one account with its list of notification rules, written under the keys
 * account, rules and applyForAllAccounts. The constructor assigns the list as given, without
 * copying or checking it.
 */
package com.fenletra.business.transactionnotification.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountRuleDto {
    @SerializedName("account")
    public final AccountSpecifier accountSpecifier;
    @SerializedName("rules")
    public final List<RuleDto> rules;
    @SerializedName("applyForAllAccounts")
    public final boolean applyForAllAccounts;

    public AccountRuleDto(AccountSpecifier accountSpecifier,
                          List<RuleDto> rules,
                          boolean applyForAllAccounts) {
        this.accountSpecifier = accountSpecifier;
        this.rules = rules;
        this.applyForAllAccounts = applyForAllAccounts;
    }
}
