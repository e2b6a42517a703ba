/*
 * Groups account contacts and billers with a flag recording whether an unsafe action was detected.
 */
package com.fenletra.netbank.data.feature.contacts.model;

import com.fenletra.netbank.domain.Biller;
import com.fenletra.netbank.feature.payments.model.Account;

import java.util.List;

/**
 * Contact data class.
 */
public class AddressBookContacts {
    public final List<Account> accounts;
    public final List<Biller> billers;
    public final boolean isUnsafeAction;

    public AddressBookContacts(final List<Account> accounts,
                               final List<Biller> billers,
                               final boolean isUnsafeAction) {
        this.accounts = accounts;
        this.billers = billers;
        this.isUnsafeAction = isUnsafeAction;
    }

    /**
     * Calls updateHeader on each biller. A null list is skipped, which is the case for objects
     * built by retrieveContacts, since they pass null billers.
     */
    public void updateBillers() {
        if (this.billers != null) {
            for (Biller biller : this.billers) {
                biller.updateHeader();
            }
        }
    }
}
