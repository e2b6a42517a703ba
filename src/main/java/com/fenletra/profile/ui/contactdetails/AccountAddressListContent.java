package com.fenletra.profile.ui.contactdetails;

import androidx.compose.foundation.lazy.LazyListScope;

import com.fenletra.profile.business.CustomerAddressesContent;

import functions.UnaryFunction;

import java.util.List;

/**
 * Captures the landing screen's state so the lazy list builder can be called later with a list
 * scope.
 */
public final class AccountAddressListContent implements UnaryFunction {
    public final CustomerAddressesContent $customerAddresses;
    public final boolean $isEditable;
    public final UnaryFunction $onAddressSelected;
    public final UnaryFunction $onEditAddress;
    public final List $otherAddresses;
    public final List $primaryAddresses;
    public final List $postalAddresses;

    /**
     * Constructor order differs from the builder call order; the two must not be confused when
     * changing either.
     */
    public AccountAddressListContent(boolean isEditable, List primaryAddresses, List postalAddresses, List otherAddresses, UnaryFunction onAddressSelected, CustomerAddressesContent customerAddresses, UnaryFunction onEditAddress) {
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
        return AccountAddressScreenKt.buildLandingItems(this.$isEditable, this.$primaryAddresses, this.$postalAddresses, this.$otherAddresses, this.$onAddressSelected, this.$customerAddresses, this.$onEditAddress, (LazyListScope) obj);
    }
}
