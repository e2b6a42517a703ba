/*
 * Response model for the supported-accounts call: Gson maps the JSON "accounts" list to
 * cobAccounts and "messages" to errorMessages, and leaves either null when it is absent.
 */
package com.fenletra.netbank.feature.onlinedocs.model;

import com.google.gson.annotations.SerializedName;

import com.fenletra.helix.services.accounts.dto.Account;
import com.fenletra.helix.services.dto.Message;

import java.util.List;

public class OnlineDocsCobAccount {

    @SerializedName("accounts")
    public final List<Account> cobAccounts;

    @SerializedName("messages")
    public final List<Message> errorMessages;

    public OnlineDocsCobAccount(List<Account> account, List<Message> errorMessages) {
        this.cobAccounts = account;
        this.errorMessages = errorMessages;
    }
}
