/*
 * Holds the address lists, the editable flag, the customer addresses and two callbacks given at
 * construction. Each time it is invoked with a LazyListScope, it hands all of them unchanged,
 * along with that scope, to AccountAddressScreenKt.buildLandingItems.
 */
package com.fenletra.profile.ui.contactdetails;

import androidx.compose.foundation.lazy.LazyListScope;

import com.fenletra.profile.business.CustomerAddressesContent;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AccountAddressListContent implements Function1 {
    public final CustomerAddressesContent $customerAddresses;
    public final boolean $isEditable;
    public final Function1 $onAddressSelected;
    public final Function1 $onEditAddress;
    public final List $otherAddresses;
    public final List $primaryAddresses;
    public final List $postalAddresses;

    public AccountAddressListContent(boolean isEditable, List primaryAddresses, List postalAddresses, List otherAddresses, Function1 onAddressSelected, CustomerAddressesContent customerAddresses, Function1 onEditAddress) {
        this.$isEditable = isEditable;
        this.$primaryAddresses = primaryAddresses;
        this.$postalAddresses = postalAddresses;
        this.$otherAddresses = otherAddresses;
        this.$onAddressSelected = onAddressSelected;
        this.$customerAddresses = customerAddresses;
        this.$onEditAddress = onEditAddress;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to LazyListScope, so any other type throws ClassCastException. The
        // fields are final, so every call reuses the values captured at construction and a new
        // instance is needed to pass different lists.
        return AccountAddressScreenKt.buildLandingItems(this.$isEditable, this.$primaryAddresses, this.$postalAddresses, this.$otherAddresses, this.$onAddressSelected, this.$customerAddresses, this.$onEditAddress, (LazyListScope) obj);
    }
}
