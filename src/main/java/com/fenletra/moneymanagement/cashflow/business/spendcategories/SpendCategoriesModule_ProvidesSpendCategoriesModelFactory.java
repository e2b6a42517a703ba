/*
 * Produces a SpendCategoriesModel by calling providesSpendCategoriesModel on a
 * SpendCategoriesModule instance. It passes the module five dependencies: the spend categories
 * service, the preferences repository, the transaction categories switch, the transaction
 * categories manager and a coroutine dispatcher provider. The companion factories in this document
 * call static companion methods. This one instead keeps the module object itself, so whatever
 * state that module holds shapes the model it builds. Dependencies are resolved only when get()
 * runs.
 */
package com.fenletra.moneymanagement.cashflow.business.spendcategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.data.api.spendcategories.SpendCategoriesService;
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class SpendCategoriesModule_ProvidesSpendCategoriesModelFactory implements Factory<SpendCategoriesModel> {
  /**
   * The module instance is passed in at construction and reused for every get(). Unlike the other
   * fields, it is a plain reference and not a Provider.
   */
  private final SpendCategoriesModule module;

  private final Provider<SpendCategoriesService> spendCategoriesServiceProvider;

  private final Provider<PreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public SpendCategoriesModule_ProvidesSpendCategoriesModelFactory(SpendCategoriesModule module,
      Provider<SpendCategoriesService> spendCategoriesServiceProvider,
      Provider<PreferencesRepository> userPreferencesRepositoryProvider,
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.spendCategoriesServiceProvider = spendCategoriesServiceProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.transactionCategoriesSwitchProvider = transactionCategoriesSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SpendCategoriesModel get() {
    // All five providers are resolved in parameter order on each call, and the module method runs
    // every time, so this factory caches nothing.
    return providesSpendCategoriesModel(module, spendCategoriesServiceProvider.get(), userPreferencesRepositoryProvider.get(), transactionCategoriesSwitchProvider.get(), transactionCategoriesManagerProvider.get(), dispatcherProvider.get());
  }

  public static SpendCategoriesModule_ProvidesSpendCategoriesModelFactory create(
      SpendCategoriesModule module,
      Provider<SpendCategoriesService> spendCategoriesServiceProvider,
      Provider<PreferencesRepository> userPreferencesRepositoryProvider,
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    // The module must be supplied along with the providers. It is stored as given and dereferenced
    // only when a model is requested.
    return new SpendCategoriesModule_ProvidesSpendCategoriesModelFactory(module, spendCategoriesServiceProvider, userPreferencesRepositoryProvider, transactionCategoriesSwitchProvider, transactionCategoriesManagerProvider, dispatcherProvider);
  }

  public static SpendCategoriesModel providesSpendCategoriesModel(SpendCategoriesModule instance,
      SpendCategoriesService spendCategoriesService,
      PreferencesRepository userPreferencesRepository,
      TransactionCategoriesSwitch transactionCategoriesSwitch,
      TransactionCategoriesManager transactionCategoriesManager,
      CoroutinesDispatcherProvider dispatcher) {
    // The provides method is invoked on the given module instance. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException, so consumers never receive a null
    // SpendCategoriesModel.
    return Preconditions.checkNotNullFromProvides(instance.providesSpendCategoriesModel(spendCategoriesService, userPreferencesRepository, transactionCategoriesSwitch, transactionCategoriesManager, dispatcher));
  }
}
