/*
 * Fills a SelectAccountsFragment's assistedFactory and navigation fields from two providers given
 * to the constructor or to create. injectMembers pulls one value from each provider per call and
 * passes it to the matching static setter. The setters also accept ready-made values directly.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.BusinessProfileNav;
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts.SelectAccountsViewModelFactory;

public final class SelectAccountsFragment_MembersInjector implements MembersInjector<SelectAccountsFragment> {
  private final Provider<SelectAccountsViewModelFactory> assistedFactoryProvider;

  private final Provider<BusinessProfileNav> navigationProvider;

  public SelectAccountsFragment_MembersInjector(
      Provider<SelectAccountsViewModelFactory> assistedFactoryProvider,
      Provider<BusinessProfileNav> navigationProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SelectAccountsFragment> create(
      Provider<SelectAccountsViewModelFactory> assistedFactoryProvider,
      Provider<BusinessProfileNav> navigationProvider) {
    return new SelectAccountsFragment_MembersInjector(assistedFactoryProvider, navigationProvider);
  }

  @Override
  public void injectMembers(SelectAccountsFragment instance) {
    // The view-model factory is assigned before navigation. Neither setter checks for null, so a
    // provider that yields null leaves that field null.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectAssistedFactory(SelectAccountsFragment instance,
      SelectAccountsViewModelFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  /**
   * This writes the field directly, so navigation must be non-private and reachable from this
   * package.
   */
  public static void injectNavigation(SelectAccountsFragment instance, BusinessProfileNav navigation) {
    instance.navigation = navigation;
  }
}
