/*
 * Gson-mapped body naming one rule to remove: the account plus the rule's type, domestic flag and
 * category, matching the parameters of the delete methods in TransactionNotificationManager.
 */
package com.fenletra.business.transactionnotification.dto;

import com.google.gson.annotations.SerializedName;

public class DeleteRuleRequest {
    @SerializedName("account")
    public final AccountSpecifier accountSpecifier;
    @SerializedName("type")
    public final String type;
    @SerializedName("isDomestic")
    public final boolean isDomestic;
    @SerializedName("category")
    public final String category;

    public DeleteRuleRequest(AccountSpecifier accountSpecifier, String type, boolean isDomestic, String category) {
        this.accountSpecifier = accountSpecifier;
        this.type = type;
        this.isDomestic = isDomestic;
        this.category = category;
    }
}
