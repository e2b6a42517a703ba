package com.fenletra.addressbook.ui.navigation;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.addressbook.business.featureflagging.AddressBookSwitch;
import com.fenletra.netbank.navigation.BPayNav;
import com.fenletra.netbank.navigation.PaymentsSocialNav;

/**
 * Holds providers rather than values so the four dependencies are resolved only when an instance
 * is requested.
 */
public final class AddressBookInboundImpl_Factory implements d_2<AddressBookInboundImpl> {
  private final h_2<Context> contextProvider;

  private final h_2<BPayNav> legacyBPayNavProvider;

  private final h_2<PaymentsSocialNav> paymentsSocialNavProvider;

  private final h_2<AddressBookSwitch> addressBookSwitchProvider;

  public AddressBookInboundImpl_Factory(h_2<Context> contextProvider,
      h_2<BPayNav> legacyBPayNavProvider,
      h_2<PaymentsSocialNav> paymentsSocialNavProvider,
      h_2<AddressBookSwitch> addressBookSwitchProvider) {
    this.contextProvider = contextProvider;
    this.legacyBPayNavProvider = legacyBPayNavProvider;
    this.paymentsSocialNavProvider = paymentsSocialNavProvider;
    this.addressBookSwitchProvider = addressBookSwitchProvider;
  }

  @Override
  public AddressBookInboundImpl get() {
    // Each get() pulls a fresh value from every provider, in constructor order; whether the result
    // is shared depends on the providers, not this class.
    return newInstance(contextProvider.get(), legacyBPayNavProvider.get(), paymentsSocialNavProvider.get(), addressBookSwitchProvider.get());
  }

  public static AddressBookInboundImpl_Factory create(h_2<Context> contextProvider,
      h_2<BPayNav> legacyBPayNavProvider,
      h_2<PaymentsSocialNav> paymentsSocialNavProvider,
      h_2<AddressBookSwitch> addressBookSwitchProvider) {
    return new AddressBookInboundImpl_Factory(contextProvider, legacyBPayNavProvider, paymentsSocialNavProvider, addressBookSwitchProvider);
  }

  /**
   * Lets callers build the instance directly from ready values, bypassing the providers.
   */
  public static AddressBookInboundImpl newInstance(Context context, BPayNav legacyBPayNav,
      PaymentsSocialNav paymentsSocialNav, AddressBookSwitch addressBookSwitch) {
    return new AddressBookInboundImpl(context, legacyBPayNav, paymentsSocialNav, addressBookSwitch);
  }
}
