/*
 * Dagger factory that yields a UserPreferencesModel by passing five dependencies, a transaction
 * service, a category spend limit repository, a cache lifetime, a preferences mapper and a
 * preferences repository, to the module's providesUserPreferencesModel method. The module and the
 * five providers are fixed at construction; each get call resolves all five providers and forwards
 * the values together with the module. The constructor and create take the same arguments in the
 * same order, and the static providesUserPreferencesModel is the single place where the module
 * method is invoked and its result null-checked.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository;
import com.fenletra.moneymanagement.cashflow.business.userpreferences.UserPreferencesModel;
import com.fenletra.moneymanagement.cashflow.business.userpreferences.mapper.PreferencesMapper;
import com.fenletra.moneymanagement.cashflow.data.api.myspend.MySpendTransactionService;
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime;
import com.fenletra.moneymanagement.cashflow.data.repository.PreferencesRepository;

public final class UserPreferencesModule_ProvidesUserPreferencesModelFactory implements Factory<UserPreferencesModel> {
  /**
   * Holds the module so the static helper can call its instance method; the factory itself never
   * constructs the model directly.
   */
  private final UserPreferencesModule module;

  private final Provider<MySpendTransactionService> mySpendTransactionServiceProvider;

  private final Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider;

  private final Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider;

  private final Provider<PreferencesMapper> mapperProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UserPreferencesModule_ProvidesUserPreferencesModelFactory(UserPreferencesModule module,
      Provider<MySpendTransactionService> mySpendTransactionServiceProvider,
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<PreferencesMapper> mapperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.mySpendTransactionServiceProvider = mySpendTransactionServiceProvider;
    this.categorySpendLimitRepositoryProvider = categorySpendLimitRepositoryProvider;
    this.cashFlowCacheLifetimeProvider = cashFlowCacheLifetimeProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UserPreferencesModel get() {
    // Providers are queried left to right in parameter order, and every one of them is resolved
    // before the module method runs.
    return providesUserPreferencesModel(module, mySpendTransactionServiceProvider.get(), categorySpendLimitRepositoryProvider.get(), cashFlowCacheLifetimeProvider.get(), mapperProvider.get(), preferencesRepositoryProvider.get());
  }

  public static UserPreferencesModule_ProvidesUserPreferencesModelFactory create(
      UserPreferencesModule module,
      Provider<MySpendTransactionService> mySpendTransactionServiceProvider,
      Provider<CategorySpendLimitRepository> categorySpendLimitRepositoryProvider,
      Provider<CashFlowCacheLifetime> cashFlowCacheLifetimeProvider,
      Provider<PreferencesMapper> mapperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UserPreferencesModule_ProvidesUserPreferencesModelFactory(module, mySpendTransactionServiceProvider, categorySpendLimitRepositoryProvider, cashFlowCacheLifetimeProvider, mapperProvider, preferencesRepositoryProvider);
  }

  public static UserPreferencesModel providesUserPreferencesModel(UserPreferencesModule instance,
      MySpendTransactionService mySpendTransactionService,
      CategorySpendLimitRepository categorySpendLimitRepository,
      CashFlowCacheLifetime cashFlowCacheLifetime, PreferencesMapper mapper,
      PreferencesRepository preferencesRepository) {
    // Throws a NullPointerException if the module returns null, because a Dagger provides method
    // must return a non-null value unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPreferencesModel(mySpendTransactionService, categorySpendLimitRepository, cashFlowCacheLifetime, mapper, preferencesRepository));
  }
}
