/*
 * Creates SurePayModelImpl for Dagger from seven providers: the repository, eligibility mapper,
 * accounts model, SurePay switch, utilities and two flags. The constructor only stores the
 * providers, and nothing is resolved until get runs. Each get call asks every provider for a value
 * and passes the values in a fixed order to newInstance, which calls the SurePayModelImpl
 * constructor. This factory caches nothing, so whether a dependency or the model is reused across
 * calls depends on how each provider behaves.
 */
package com.fenletra.surepay.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.surepay.business.featureflagging.SurePaySwitch;
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag;
import com.fenletra.surepay.business.flag.TransactionsListSurepayEntryPointFlag;
import com.fenletra.surepay.business.utils.SurepayUtils;
import com.fenletra.surepay.data.repository.SurePayRepository;

public final class SurePayModelImpl_Factory implements Factory<SurePayModelImpl> {
  /**
   * The seven fields hold providers rather than values, and each provider is read exactly once per
   * get call.
   */
  private final Provider<SurePayRepository> surePayRepositoryProvider;

  private final Provider<SurePayEligibilityMapper> surePayEligibilityMapperProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SurePaySwitch> surePaySwitchProvider;

  private final Provider<SurepayUtils> surepayUtilsProvider;

  private final Provider<TransactionsListSurepayEntryPointFlag> transactionsListSurepayEntryPointFlagProvider;

  private final Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider;

  public SurePayModelImpl_Factory(
      Provider<SurePayRepository> surePayRepositoryProvider,
      Provider<SurePayEligibilityMapper> surePayEligibilityMapperProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SurePaySwitch> surePaySwitchProvider,
      Provider<SurepayUtils> surepayUtilsProvider,
      Provider<TransactionsListSurepayEntryPointFlag> transactionsListSurepayEntryPointFlagProvider,
      Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
    this.surePayRepositoryProvider = surePayRepositoryProvider;
    this.surePayEligibilityMapperProvider = surePayEligibilityMapperProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.surePaySwitchProvider = surePaySwitchProvider;
    this.surepayUtilsProvider = surepayUtilsProvider;
    this.transactionsListSurepayEntryPointFlagProvider = transactionsListSurepayEntryPointFlagProvider;
    this.surePayEligiblePurchasesFlagProvider = surePayEligiblePurchasesFlagProvider;
  }

  @Override
  public SurePayModelImpl get() {
    // All seven providers are resolved before construction, so if any provider throws, no model is
    // built and the exception propagates to the caller.
    return newInstance(surePayRepositoryProvider.get(), surePayEligibilityMapperProvider.get(), accountsModelProvider.get(), surePaySwitchProvider.get(), surepayUtilsProvider.get(), transactionsListSurepayEntryPointFlagProvider.get(), surePayEligiblePurchasesFlagProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it passes the providers through unchanged
   * and checks none of them for null.
   */
  public static SurePayModelImpl_Factory create(
      Provider<SurePayRepository> surePayRepositoryProvider,
      Provider<SurePayEligibilityMapper> surePayEligibilityMapperProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SurePaySwitch> surePaySwitchProvider,
      Provider<SurepayUtils> surepayUtilsProvider,
      Provider<TransactionsListSurepayEntryPointFlag> transactionsListSurepayEntryPointFlagProvider,
      Provider<SurePayEligiblePurchasesFlag> surePayEligiblePurchasesFlagProvider) {
    return new SurePayModelImpl_Factory(surePayRepositoryProvider, surePayEligibilityMapperProvider, accountsModelProvider, surePaySwitchProvider, surepayUtilsProvider, transactionsListSurepayEntryPointFlagProvider, surePayEligiblePurchasesFlagProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the model without providers; get
   * delegates here, so both paths construct the model the same way.
   */
  public static SurePayModelImpl newInstance(SurePayRepository surePayRepository,
      SurePayEligibilityMapper surePayEligibilityMapper, AccountsModel accountsModel,
      SurePaySwitch surePaySwitch, SurepayUtils surepayUtils,
      TransactionsListSurepayEntryPointFlag transactionsListSurepayEntryPointFlag,
      SurePayEligiblePurchasesFlag surePayEligiblePurchasesFlag) {
    return new SurePayModelImpl(surePayRepository, surePayEligibilityMapper, accountsModel, surePaySwitch, surepayUtils, transactionsListSurepayEntryPointFlag, surePayEligiblePurchasesFlag);
  }
}
