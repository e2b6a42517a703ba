/*
 * Captures the account and address content, the labels, the selected id and type, the callbacks
 * and the address list, and when invoked with a LazyListScope hands all of them to
 * AccountAddressScreenKt.buildAccountSelectItems, returning its result. Construction only stores
 * references, and every call forwards the same stored values in the same order. The output
 * therefore depends on what the referenced objects hold at the moment of the call.
 */
package com.fenletra.profile.ui.contactdetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;

import com.fenletra.profile.business.AccountAddressContent;
import com.fenletra.profile.business.CustomerAccountContent;
import com.fenletra.profile.business.CustomerAddressesContent;

import java.util.List;

public final class AccountAddressListContent2 implements Function1 {
    public final CustomerAccountContent customerAccountContent;
    public final CustomerAddressesContent customerAddressesContent;
    public final String title;
    public final AccountAddressSelectedAddressType selectedAddressType;
    public final Function1 onAddressSelected;
    public final String addressLabel;
    public final AccountAddressContent accountAddressContent;
    public final String selectedAddressId;
    public final Function0 onAddressAction;
    public final Function1 onBack;
    public final List addresses;

    /**
     * Each argument is stored as given, with no null checks here, so a null passed in reaches
     * buildAccountSelectItems unchanged.
     */
    public AccountAddressListContent2(CustomerAccountContent customerAccountContent, CustomerAddressesContent customerAddressesContent, String title, AccountAddressSelectedAddressType selectedAddressType, Function1 onAddressSelected, String addressLabel, AccountAddressContent accountAddressContent, String selectedAddressId, Function0 onAddressAction, Function1 onBack, List addresses) {
        this.customerAccountContent = customerAccountContent;
        this.customerAddressesContent = customerAddressesContent;
        this.title = title;
        this.selectedAddressType = selectedAddressType;
        this.onAddressSelected = onAddressSelected;
        this.addressLabel = addressLabel;
        this.accountAddressContent = accountAddressContent;
        this.selectedAddressId = selectedAddressId;
        this.onAddressAction = onAddressAction;
        this.onBack = onBack;
        this.addresses = addresses;
    }

    @Override
    public final Object invoke(Object obj) {
        return AccountAddressScreenKt.buildAccountSelectItems(this.customerAccountContent, this.customerAddressesContent, this.title, this.selectedAddressType, this.onAddressSelected, this.addressLabel, this.accountAddressContent, this.selectedAddressId, this.onAddressAction, this.onBack, this.addresses, (LazyListScope) obj);
    }
}
