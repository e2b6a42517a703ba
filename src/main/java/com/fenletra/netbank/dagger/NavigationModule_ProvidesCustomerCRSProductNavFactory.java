/*
 * Binds the CustomerCRSNav interface by asking NavigationModule.providesCustomerCRSProductNav to
 * expose a CustomerCRSNavImpl obtained from its provider. The only input is the implementation
 * object, not an Application. The graph must therefore be able to supply a CustomerCRSNavImpl
 * before any CustomerCRSNav can be handed out.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.customercrs.ui.nav.CustomerCRSNav;
import com.fenletra.customercrs.ui.nav.CustomerCRSNavImpl;

public final class NavigationModule_ProvidesCustomerCRSProductNavFactory implements Factory<CustomerCRSNav> {
  private final NavigationModule module;

  private final Provider<CustomerCRSNavImpl> customerCRSNavImplProvider;

  public NavigationModule_ProvidesCustomerCRSProductNavFactory(NavigationModule module,
      Provider<CustomerCRSNavImpl> customerCRSNavImplProvider) {
    this.module = module;
    this.customerCRSNavImplProvider = customerCRSNavImplProvider;
  }

  @Override
  public CustomerCRSNav get() {
    // Each call obtains a CustomerCRSNavImpl from the provider before the module method runs;
    // whether that is the same instance every time is up to the provider.
    return providesCustomerCRSProductNav(module, customerCRSNavImplProvider.get());
  }

  public static NavigationModule_ProvidesCustomerCRSProductNavFactory create(NavigationModule module,
      Provider<CustomerCRSNavImpl> customerCRSNavImplProvider) {
    return new NavigationModule_ProvidesCustomerCRSProductNavFactory(module, customerCRSNavImplProvider);
  }

  public static CustomerCRSNav providesCustomerCRSProductNav(NavigationModule instance,
      CustomerCRSNavImpl customerCRSNavImpl) {
    return Preconditions.checkNotNull(instance.providesCustomerCRSProductNav(customerCRSNavImpl));
  }
}
