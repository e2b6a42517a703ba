/*
 * Constructs EssentialSuperViewModel for Dagger from six providers: saved state handle, account
 * repository, Essential Super repository, account details mapper, analytics and the SG form flag.
 * The constructor stores the providers once. Each get() resolves all six in that fixed order and
 * hands them to newInstance, which calls the view model constructor with the same argument order.
 * create() is the static entry point that wraps the providers in a new factory.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.essentialsuper.ui.analytics.EssentialSuperAnalytics;
import com.fenletra.essentialsuper.ui.flag.EssentialSuperSGFormFlag;
import com.fenletra.netbank.business.essentialsuper.mapper.EssentialSuperAccountDetailsMapperImpl;
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperRepository;

public final class EssentialSuperViewModel_Factory implements Factory<EssentialSuperViewModel> {
  /**
   * The handle is taken from this provider at each get(), so every new view model receives
   * whatever handle the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountRepository> accountsRepositoryProvider;

  private final Provider<EssentialSuperRepository> essentialSuperRepositoryProvider;

  private final Provider<EssentialSuperAccountDetailsMapperImpl> mapperProvider;

  private final Provider<EssentialSuperAnalytics> analyticsProvider;

  /**
   * The flag is injected like any other dependency, so its value is fixed for a view model only if
   * the flag object itself is.
   */
  private final Provider<EssentialSuperSGFormFlag> essentialSuperSGFormFlagProvider;

  public EssentialSuperViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepository> accountsRepositoryProvider,
      Provider<EssentialSuperRepository> essentialSuperRepositoryProvider,
      Provider<EssentialSuperAccountDetailsMapperImpl> mapperProvider,
      Provider<EssentialSuperAnalytics> analyticsProvider,
      Provider<EssentialSuperSGFormFlag> essentialSuperSGFormFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.essentialSuperRepositoryProvider = essentialSuperRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.essentialSuperSGFormFlagProvider = essentialSuperSGFormFlagProvider;
  }

  @Override
  public EssentialSuperViewModel get() {
    // All six providers are resolved on every call, in the same order as newInstance's parameters,
    // so each view model gets its own lookup of every dependency.
    return newInstance(savedStateHandleProvider.get(), accountsRepositoryProvider.get(), essentialSuperRepositoryProvider.get(), mapperProvider.get(), analyticsProvider.get(), essentialSuperSGFormFlagProvider.get());
  }

  /**
   * Unlike the key factories, this returns a fresh factory on each call rather than a shared
   * instance, because the factory holds per-binding providers.
   */
  public static EssentialSuperViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountRepository> accountsRepositoryProvider,
      Provider<EssentialSuperRepository> essentialSuperRepositoryProvider,
      Provider<EssentialSuperAccountDetailsMapperImpl> mapperProvider,
      Provider<EssentialSuperAnalytics> analyticsProvider,
      Provider<EssentialSuperSGFormFlag> essentialSuperSGFormFlagProvider) {
    return new EssentialSuperViewModel_Factory(savedStateHandleProvider, accountsRepositoryProvider, essentialSuperRepositoryProvider, mapperProvider, analyticsProvider, essentialSuperSGFormFlagProvider);
  }

  /**
   * Lets other code build the view model from concrete values, bypassing providers entirely; the
   * argument order here must stay in step with the view model constructor.
   */
  public static EssentialSuperViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountRepository accountsRepository,
      EssentialSuperRepository essentialSuperRepository,
      EssentialSuperAccountDetailsMapperImpl mapper, EssentialSuperAnalytics analytics,
      EssentialSuperSGFormFlag essentialSuperSGFormFlag) {
    return new EssentialSuperViewModel(savedStateHandle, accountsRepository, essentialSuperRepository, mapper, analytics, essentialSuperSGFormFlag);
  }
}
