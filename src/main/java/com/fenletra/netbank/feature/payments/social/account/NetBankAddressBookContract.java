/*
 * Holds the two callback interfaces of the address book: NetBankAddressBook for user actions the
 * host activity handles, and ContactDeleteListener, which is passed into onDeleteContact to report
 * a deletion and ask for a refresh.
 */
package com.fenletra.netbank.feature.payments.social.account;

import android.os.Bundle;

public class NetBankAddressBookContract {

    public interface ContactDeleteListener {
        void onContactDeleted(String contactId);

        void onRefreshContacts();
    }

    public interface NetBankAddressBook {

        void onAddButtonClicked(boolean payIdConsolidationEnabled);

        <T> void onAddressBookClicked(T item, Bundle bundle);

        void onDeleteContact(String contactId, ContactDeleteListener contactDeleteListener);

        void onIMTClicked();

        void onOptionMobileAndEmailClicked();

        void onOptionNewContactClicked();

        void onSearchClicked();
    }
}
