/*
 * Builds AccountsPreferences for Dagger from a SecurePreference and a DataStorage. Each get()
 * fetches both from their providers and constructs a new instance.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.SecurePreference;
import com.fenletra.storage.DataStorage;

public final class AccountsPreferences_Factory implements Factory<AccountsPreferences> {
  /**
   * SecurePreference is also the sole input of CorporateCardAccountsPreferences, so both
   * preference classes can work over the same object when the binding hands out one instance.
   */
  private final Provider<SecurePreference> securityPreferenceProvider;

  private final Provider<DataStorage> appPreferenceProvider;

  public AccountsPreferences_Factory(Provider<SecurePreference> securityPreferenceProvider,
      Provider<DataStorage> appPreferenceProvider) {
    this.securityPreferenceProvider = securityPreferenceProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public AccountsPreferences get() {
    // The provider calls run left to right, so a failure in the first one skips the second.
    return newInstance(securityPreferenceProvider.get(), appPreferenceProvider.get());
  }

  public static AccountsPreferences_Factory create(
      Provider<SecurePreference> securityPreferenceProvider,
      Provider<DataStorage> appPreferenceProvider) {
    return new AccountsPreferences_Factory(securityPreferenceProvider, appPreferenceProvider);
  }

  public static AccountsPreferences newInstance(SecurePreference securityPreference,
      DataStorage appPreference) {
    return new AccountsPreferences(securityPreference, appPreference);
  }
}
