/*
 * Result of ContactsService.getContacts, adding account, biller and message lists to BaseHelixDto;
 * an instance made with its constructor starts with empty, non-null lists.
 */
package com.fenletra.helix.services.contacts;

import com.fenletra.helix.services.dto.BaseHelixDto;
import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.model.Account;

import java.util.ArrayList;
import java.util.List;

public class ContactsResponse extends BaseHelixDto {

    public final List<Account> accounts = new ArrayList<>();

    public final List<Biller> billers = new ArrayList<>();

    public final List<String> errorMessages = new ArrayList<>();
}
