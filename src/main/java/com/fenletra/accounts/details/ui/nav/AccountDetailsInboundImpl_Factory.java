/*
 * Builds AccountDetailsInboundImpl objects for the dependency graph. Each get call asks both
 * providers for a value at that moment, an interceptor set and a legacy navigation object, and
 * passes them to newInstance, which calls the constructor. The static create wraps two providers
 * into a factory, and newInstance can build the target directly from plain values.
 */
package com.fenletra.accounts.details.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor;
import com.fenletra.netbank.navigation.AccountDetailsNav;

import java.util.Set;

/**
 * A {@link RequiredModules.Factory} for {@link AccountDetailsInboundImpl}.
 */
public final class AccountDetailsInboundImpl_Factory implements Factory<AccountDetailsInboundImpl> {
  /**
   * Queried on every get call, so whether two results share one set depends on how the provider is
   * scoped.
   */
  private final Provider<Set<AccountDetailsNavInterceptor>> interceptorsProvider;

  private final Provider<AccountDetailsNav> legacyNavProvider;

  public AccountDetailsInboundImpl_Factory(
      Provider<Set<AccountDetailsNavInterceptor>> interceptorsProvider,
      Provider<AccountDetailsNav> legacyNavProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.legacyNavProvider = legacyNavProvider;
  }

  @Override
  public AccountDetailsInboundImpl get() {
    return newInstance(interceptorsProvider.get(), legacyNavProvider.get());
  }

  public static AccountDetailsInboundImpl_Factory create(
      Provider<Set<AccountDetailsNavInterceptor>> interceptorsProvider,
      Provider<AccountDetailsNav> legacyNavProvider) {
    return new AccountDetailsInboundImpl_Factory(interceptorsProvider, legacyNavProvider);
  }

  public static AccountDetailsInboundImpl newInstance(
      Set<AccountDetailsNavInterceptor> interceptors, AccountDetailsNav legacyNav) {
    return new AccountDetailsInboundImpl(interceptors, legacyNav);
  }
}
