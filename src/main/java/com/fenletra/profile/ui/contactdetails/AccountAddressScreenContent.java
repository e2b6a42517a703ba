/*
 * Holds every argument of AccountAddressScreenKt.recomposeAccountAddressLanding except the
 * Composer and an Integer, and supplies those two when invoked as a Function2, returning whatever
 * that function returns. The constructor and invoke use the same order for the captured values, so
 * any change to that function's parameters must be made in the fields, the constructor and invoke
 * together.
 */
package com.fenletra.profile.ui.contactdetails;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.fenletra.profile.business.CustomerAddressesContent;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AccountAddressScreenContent implements Function2 {
    /**
     * Integer flags fixed at construction and passed on unchanged at every invocation, separate
     * from the Integer that invoke receives as its second argument.
     */
    public final int $$changed;
    public final PaddingValues $contentPadding;
    public final CustomerAddressesContent $customerAddresses;
    public final boolean $isRefreshing;
    public final LazyListState $listState;
    public final Function1 $onAddAddress;
    public final Function1 $onAddressClick;
    public final List $otherAddressList;
    public final List $postalAddressList;
    public final List $primaryAddressList;

    public AccountAddressScreenContent(PaddingValues contentPadding, LazyListState listState, Function1 onAddressClick, Function1 onAddAddress, boolean isRefreshing, List primaryAddressList, List postalAddressList, List otherAddressList, CustomerAddressesContent customerAddresses, int changedFlags) {
        this.$contentPadding = contentPadding;
        this.$listState = listState;
        this.$onAddressClick = onAddressClick;
        this.$onAddAddress = onAddAddress;
        this.$isRefreshing = isRefreshing;
        this.$primaryAddressList = primaryAddressList;
        this.$postalAddressList = postalAddressList;
        this.$otherAddressList = otherAddressList;
        this.$customerAddresses = customerAddresses;
        this.$$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; either cast throws ClassCastException for
        // other types before the call is made.
        return AccountAddressScreenKt.recomposeAccountAddressLanding(this.$contentPadding, this.$listState, this.$onAddressClick, this.$onAddAddress, this.$isRefreshing, this.$primaryAddressList, this.$postalAddressList, this.$otherAddressList, this.$customerAddresses, this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
