/*
 * Builds AddressBookInboundImpl instances from four providers, one for each constructor argument.
 * Callers either get a factory through create and call get, which asks every provider again on
 * each call, or pass ready values straight to newInstance. Both paths end in the same constructor
 * call, so the argument order there is the contract to keep.
 */
package com.fenletra.addressbook.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.addressbook.business.featureflagging.AddressBookSwitch;
import com.fenletra.netbank.navigation.BPayNav;
import com.fenletra.netbank.navigation.PaymentsSocialNav;

public final class AddressBookInboundImpl_Factory implements Factory<AddressBookInboundImpl> {
  /**
   * Providers are held unresolved, and no dependency is fetched until get runs. Whether two calls
   * share objects depends on how each provider is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BPayNav> legacyBPayNavProvider;

  private final Provider<PaymentsSocialNav> paymentsSocialNavProvider;

  private final Provider<AddressBookSwitch> addressBookSwitchProvider;

  public AddressBookInboundImpl_Factory(Provider<Context> contextProvider,
      Provider<BPayNav> legacyBPayNavProvider,
      Provider<PaymentsSocialNav> paymentsSocialNavProvider,
      Provider<AddressBookSwitch> addressBookSwitchProvider) {
    this.contextProvider = contextProvider;
    this.legacyBPayNavProvider = legacyBPayNavProvider;
    this.paymentsSocialNavProvider = paymentsSocialNavProvider;
    this.addressBookSwitchProvider = addressBookSwitchProvider;
  }

  @Override
  public AddressBookInboundImpl get() {
    // The argument order must match newInstance: context, the legacy BPay navigator, the social
    // payments navigator, then the switch.
    return newInstance(contextProvider.get(), legacyBPayNavProvider.get(), paymentsSocialNavProvider.get(), addressBookSwitchProvider.get());
  }

  public static AddressBookInboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<BPayNav> legacyBPayNavProvider,
      Provider<PaymentsSocialNav> paymentsSocialNavProvider,
      Provider<AddressBookSwitch> addressBookSwitchProvider) {
    return new AddressBookInboundImpl_Factory(contextProvider, legacyBPayNavProvider, paymentsSocialNavProvider, addressBookSwitchProvider);
  }

  public static AddressBookInboundImpl newInstance(Context context, BPayNav legacyBPayNav,
      PaymentsSocialNav paymentsSocialNav, AddressBookSwitch addressBookSwitch) {
    return new AddressBookInboundImpl(context, legacyBPayNav, paymentsSocialNav, addressBookSwitch);
  }
}
