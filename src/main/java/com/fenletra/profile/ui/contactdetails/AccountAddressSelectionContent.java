/*
 * Keeps the customer and package addresses, the selection's id, type and title, and two callbacks.
 * When invoked, it passes them with the given LazyListScope to
 * AccountAddressScreenKt.buildPackageSelectItems and returns that result. The fields are declared
 * in a different order from the constructor, but the constructor and the call share one order,
 * which must follow buildPackageSelectItems.
 */
package com.fenletra.profile.ui.contactdetails;

import androidx.compose.foundation.lazy.LazyListScope;

import com.fenletra.profile.business.CustomerAddressesContent;
import com.fenletra.profile.business.PackageAddressContent;

import kotlin.jvm.functions.Function1;

public final class AccountAddressSelectionContent implements Function1 {
    public final CustomerAddressesContent $customerAddresses;
    public final PackageAddressContent $packageAddress;
    public final String $selectedAddressId;
    public final AccountAddressSelectedAddressType $selectedAddressType;
    public final String $selectedAddressTitle;
    public final Function1 $onDismiss;
    public final Function1 $onAddressSelected;

    public AccountAddressSelectionContent(CustomerAddressesContent customerAddresses, PackageAddressContent packageAddress, String selectedAddressId, AccountAddressSelectedAddressType selectedAddressType, Function1 onAddressSelected, String selectedAddressTitle, Function1 onDismiss) {
        this.$customerAddresses = customerAddresses;
        this.$packageAddress = packageAddress;
        this.$selectedAddressId = selectedAddressId;
        this.$selectedAddressType = selectedAddressType;
        this.$onAddressSelected = onAddressSelected;
        this.$selectedAddressTitle = selectedAddressTitle;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but a LazyListScope. Any null given to
        // the constructor is forwarded as is, with no check here.
        return AccountAddressScreenKt.buildPackageSelectItems(this.$customerAddresses, this.$packageAddress, this.$selectedAddressId, this.$selectedAddressType, this.$onAddressSelected, this.$selectedAddressTitle, this.$onDismiss, (LazyListScope) obj);
    }
}
