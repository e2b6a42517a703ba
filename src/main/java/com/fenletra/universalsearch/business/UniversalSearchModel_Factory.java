/*
 * Assembles a UniversalSearchModel from seven collaborators for Dagger injection. The constructor
 * and create() only store providers; nothing is resolved until get(), which asks each provider for
 * its value and passes all seven to newInstance, whose parameter order follows the
 * UniversalSearchModel constructor. Callers that already hold the objects can call newInstance
 * directly and skip the providers.
 */
package com.fenletra.universalsearch.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.application.AppInfo;
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager;
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch;
import com.fenletra.universalsearch.data.repositories.UniversalSearchRepository;

@SuppressWarnings("rawtypes")
public final class UniversalSearchModel_Factory implements Factory<UniversalSearchModel> {
  /**
   * Each field below holds one provider that is read only inside get(); the factory keeps no other
   * state.
   */
  private final Provider<UniversalSearchRepository> repositoryProvider;

  private final Provider<SearchResultMapper> mapperProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CategoryLoader> categoryLoaderProvider;

  private final Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider;

  private final Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider;

  /**
   * Providers are stored as given; none is called or null-checked here, so a null provider only
   * shows up when get() runs.
   */
  public UniversalSearchModel_Factory(Provider<UniversalSearchRepository> repositoryProvider,
      Provider<SearchResultMapper> mapperProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<AppInfo> appInfoProvider,
      Provider<CategoryLoader> categoryLoaderProvider,
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.appInfoProvider = appInfoProvider;
    this.categoryLoaderProvider = categoryLoaderProvider;
    this.transactionCategoriesSwitchProvider = transactionCategoriesSwitchProvider;
    this.transactionCategoriesManagerProvider = transactionCategoriesManagerProvider;
  }

  @Override
  public UniversalSearchModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order
    // (repository, mapper, accounts, app info, category loader, switch, manager) on every call,
    // and a new model is built each time.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), accountsModelProvider.get(), appInfoProvider.get(), categoryLoaderProvider.get(), transactionCategoriesSwitchProvider.get(), transactionCategoriesManagerProvider.get());
  }

  public static UniversalSearchModel_Factory create(
      Provider<UniversalSearchRepository> repositoryProvider,
      Provider<SearchResultMapper> mapperProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<AppInfo> appInfoProvider,
      Provider<CategoryLoader> categoryLoaderProvider,
      Provider<TransactionCategoriesSwitch> transactionCategoriesSwitchProvider,
      Provider<TransactionCategoriesManager> transactionCategoriesManagerProvider) {
    return new UniversalSearchModel_Factory(repositoryProvider, mapperProvider, accountsModelProvider, appInfoProvider, categoryLoaderProvider, transactionCategoriesSwitchProvider, transactionCategoriesManagerProvider);
  }

  /**
   * Parameters follow the constructor's order; all seven types differ, so passing them in the
   * wrong order fails at compile time rather than at run time.
   */
  public static UniversalSearchModel newInstance(UniversalSearchRepository repository,
      SearchResultMapper mapper, AccountsModel accountsModel, AppInfo appInfo,
      CategoryLoader categoryLoader, TransactionCategoriesSwitch transactionCategoriesSwitch,
      TransactionCategoriesManager transactionCategoriesManager) {
    return new UniversalSearchModel(repository, mapper, accountsModel, appInfo, categoryLoader, transactionCategoriesSwitch, transactionCategoriesManager);
  }
}
