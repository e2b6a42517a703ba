/*
 * Builds CorporateCardAccountsPreferences for Dagger from a single SecurePreference. get() fetches
 * it from its provider on each call and passes it to newInstance, which constructs a new instance
 * every time.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.SecurePreference;

public final class CorporateCardAccountsPreferences_Factory implements Factory<CorporateCardAccountsPreferences> {
  /**
   * The same dependency type feeds AccountsPreferences, so whether the two preference classes
   * share one SecurePreference depends on that binding's scope.
   */
  private final Provider<SecurePreference> securityPreferenceProvider;

  public CorporateCardAccountsPreferences_Factory(
      Provider<SecurePreference> securityPreferenceProvider) {
    this.securityPreferenceProvider = securityPreferenceProvider;
  }

  @Override
  public CorporateCardAccountsPreferences get() {
    return newInstance(securityPreferenceProvider.get());
  }

  public static CorporateCardAccountsPreferences_Factory create(
      Provider<SecurePreference> securityPreferenceProvider) {
    return new CorporateCardAccountsPreferences_Factory(securityPreferenceProvider);
  }

  public static CorporateCardAccountsPreferences newInstance(SecurePreference securityPreference) {
    return new CorporateCardAccountsPreferences(securityPreference);
  }
}
