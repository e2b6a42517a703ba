package com.fenletra.accounts.details.ui.nav;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor;
import com.fenletra.netbank.navigation.AccountDetailsNav;

import java.util.Set;

/**
 * A {@link RequiredModules.Factory} for {@link AccountDetailsInboundImpl}.
 */
public final class AccountDetailsInboundImpl_Factory implements Factory<AccountDetailsInboundImpl> {
  /**
   * Providers are stored rather than their values, so every get() asks them again; each provider
   * decides whether that yields a new or a shared instance.
   */
  private final Provider2<Set<AccountDetailsNavInterceptor>> interceptorsProvider;

  private final Provider2<AccountDetailsNav> legacyNavProvider;

  public AccountDetailsInboundImpl_Factory(
      Provider2<Set<AccountDetailsNavInterceptor>> interceptorsProvider,
      Provider2<AccountDetailsNav> legacyNavProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.legacyNavProvider = legacyNavProvider;
  }

  @Override
  public AccountDetailsInboundImpl get() {
    // Arguments go in newInstance's order: interceptor set first, then the legacy nav.
    return newInstance(interceptorsProvider.get(), legacyNavProvider.get());
  }

  public static AccountDetailsInboundImpl_Factory create(
      Provider2<Set<AccountDetailsNavInterceptor>> interceptorsProvider,
      Provider2<AccountDetailsNav> legacyNavProvider) {
    return new AccountDetailsInboundImpl_Factory(interceptorsProvider, legacyNavProvider);
  }

  /**
   * Builds an instance straight from values already resolved, without touching any provider.
   */
  public static AccountDetailsInboundImpl newInstance(
      Set<AccountDetailsNavInterceptor> interceptors, AccountDetailsNav legacyNav) {
    return new AccountDetailsInboundImpl(interceptors, legacyNav);
  }
}
