/*
 * Holds every value that AccountAddressScreenKt.recomposeAccountAddressSelect needs, and as a
 * two-argument function object replays that call with a Composer and an int supplied by the
 * caller. Construction only copies references and the two ints. Each invocation passes the same
 * captured values in the same order, so the function can be invoked repeatedly with the same
 * state. The L_2 value is passed through as the first argument and is not otherwise used here.
 */
package com.fenletra.profile.ui.contactdetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.L_2;
import androidx.compose.runtime.Composer;

import com.fenletra.profile.business.AccountAddressContent;
import com.fenletra.profile.business.CustomerAccountContent;
import com.fenletra.profile.business.CustomerAddressesContent;

import java.util.List;

public final class AccountAddressScreenContent2 implements Function2 {
    public final L_2 columnScope;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final CustomerAccountContent customerAccountContent;
    public final CustomerAddressesContent customerAddressesContent;
    public final AccountAddressContent accountAddressContent;
    public final AccountAddressSelectedAddressType selectedAddressType;
    public final String screenTitle;
    public final String screenSubtitle;
    public final String addressId;
    public final List addresses;
    /**
     * selectedIndex and itemCount are copied as primitives when the object is built, so later
     * changes to the caller's variables never reach recomposeAccountAddressSelect.
     */
    public final int selectedIndex;
    public final int itemCount;

    public AccountAddressScreenContent2(L_2 columnScope, Function1 onConfirm, Function1 onDismiss, Function0 onAction, CustomerAccountContent customerAccountContent, CustomerAddressesContent customerAddressesContent, AccountAddressContent accountAddressContent, AccountAddressSelectedAddressType selectedAddressType, String screenTitle, String screenSubtitle, String addressId, List addresses, int selectedIndex, int itemCount) {
        this.columnScope = columnScope;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.customerAccountContent = customerAccountContent;
        this.customerAddressesContent = customerAddressesContent;
        this.accountAddressContent = accountAddressContent;
        this.selectedAddressType = selectedAddressType;
        this.screenTitle = screenTitle;
        this.screenSubtitle = screenSubtitle;
        this.addressId = addressId;
        this.addresses = addresses;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return AccountAddressScreenKt.recomposeAccountAddressSelect(this.columnScope, this.onConfirm, this.onDismiss, this.onAction, this.customerAccountContent, this.customerAddressesContent, this.accountAddressContent, this.selectedAddressType, this.screenTitle, this.screenSubtitle, this.addressId, this.addresses, this.selectedIndex, this.itemCount, (Composer) obj, ((Integer) obj2).intValue());
    }
}
