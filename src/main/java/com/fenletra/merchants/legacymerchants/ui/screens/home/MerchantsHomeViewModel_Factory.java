/*
 * Supplies MerchantsHomeViewModel instances from ten providers: the merchants and accounts models,
 * the SavedStateHandle, analytics, the feedback manager, switches, UiAuthTools and three flags.
 * create wraps the providers in a new factory. get() resolves every provider and forwards the ten
 * values to newInstance, which calls the view model constructor. The parameter order is the same
 * in the constructor, create, get and newInstance. A dependency that is added, removed or
 * reordered must therefore be changed in all four places at the matching position.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel;
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics;
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantBusinessNameChangeFlag;
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTerminalClosureEssentialsUIUpliftFlag;
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTransactionsEntryPointFlag;
import com.fenletra.merchants.legacymerchants.ui.switches.MerchantsSwitches;
import com.fenletra.netbank.utils.UiAuthTools;

public final class MerchantsHomeViewModel_Factory implements Factory<MerchantsHomeViewModel> {
 /**
  * The ten provider fields are final, set once in the constructor, and read only inside get().
  */
 private final Provider<MerchantsModel> merchantsModelProvider;

 private final Provider<AccountsModel> accountsModelProvider;

 private final Provider<SavedStateHandle> savedStateHandleProvider;

 private final Provider<MerchantsAnalytics> analyticsProvider;

 private final Provider<MerchantsFeedbackManager> feedbackManagerProvider;

 private final Provider<MerchantsSwitches> switchesProvider;

 private final Provider<UiAuthTools> authToolsProvider;

 /**
  * The three flag providers are passed through unchanged; this factory never reads a flag value
  * and makes no choice based on one.
  */
 private final Provider<MerchantTerminalClosureEssentialsUIUpliftFlag> merchantTerminalClosureEssentialsUIUpliftFlagProvider;

 private final Provider<MerchantBusinessNameChangeFlag> merchantBusinessNameChangeFlagProvider;

 private final Provider<MerchantTransactionsEntryPointFlag> merchantTransactionsEntryPointFlagProvider;

 /**
  * The constructor does no null checks and queries no provider; it only records them, so a missing
  * binding surfaces later, when get() runs.
  */
 public MerchantsHomeViewModel_Factory(Provider<MerchantsModel> merchantsModelProvider,
     Provider<AccountsModel> accountsModelProvider,
     Provider<SavedStateHandle> savedStateHandleProvider,
     Provider<MerchantsAnalytics> analyticsProvider,
     Provider<MerchantsFeedbackManager> feedbackManagerProvider,
     Provider<MerchantsSwitches> switchesProvider, Provider<UiAuthTools> authToolsProvider,
     Provider<MerchantTerminalClosureEssentialsUIUpliftFlag> merchantTerminalClosureEssentialsUIUpliftFlagProvider,
     Provider<MerchantBusinessNameChangeFlag> merchantBusinessNameChangeFlagProvider,
     Provider<MerchantTransactionsEntryPointFlag> merchantTransactionsEntryPointFlagProvider) {
  this.merchantsModelProvider = merchantsModelProvider;
  this.accountsModelProvider = accountsModelProvider;
  this.savedStateHandleProvider = savedStateHandleProvider;
  this.analyticsProvider = analyticsProvider;
  this.feedbackManagerProvider = feedbackManagerProvider;
  this.switchesProvider = switchesProvider;
  this.authToolsProvider = authToolsProvider;
  this.merchantTerminalClosureEssentialsUIUpliftFlagProvider = merchantTerminalClosureEssentialsUIUpliftFlagProvider;
  this.merchantBusinessNameChangeFlagProvider = merchantBusinessNameChangeFlagProvider;
  this.merchantTransactionsEntryPointFlagProvider = merchantTransactionsEntryPointFlagProvider;
 }

 @Override
 public MerchantsHomeViewModel get() {
  // The providers are queried left to right in parameter order, each exactly once per call, and a
  // fresh view model is built every time. If any provider throws, construction stops before the
  // view model exists, and the values already obtained are simply dropped.
  return newInstance(merchantsModelProvider.get(), accountsModelProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), feedbackManagerProvider.get(), switchesProvider.get(), authToolsProvider.get(), merchantTerminalClosureEssentialsUIUpliftFlagProvider.get(), merchantBusinessNameChangeFlagProvider.get(), merchantTransactionsEntryPointFlagProvider.get());
 }

 /**
  * create queries none of the providers, so no dependency is resolved until get() is called for a
  * particular view model.
  */
 public static MerchantsHomeViewModel_Factory create(
     Provider<MerchantsModel> merchantsModelProvider,
     Provider<AccountsModel> accountsModelProvider,
     Provider<SavedStateHandle> savedStateHandleProvider,
     Provider<MerchantsAnalytics> analyticsProvider,
     Provider<MerchantsFeedbackManager> feedbackManagerProvider,
     Provider<MerchantsSwitches> switchesProvider, Provider<UiAuthTools> authToolsProvider,
     Provider<MerchantTerminalClosureEssentialsUIUpliftFlag> merchantTerminalClosureEssentialsUIUpliftFlagProvider,
     Provider<MerchantBusinessNameChangeFlag> merchantBusinessNameChangeFlagProvider,
     Provider<MerchantTransactionsEntryPointFlag> merchantTransactionsEntryPointFlagProvider) {
  return new MerchantsHomeViewModel_Factory(merchantsModelProvider, accountsModelProvider, savedStateHandleProvider, analyticsProvider, feedbackManagerProvider, switchesProvider, authToolsProvider, merchantTerminalClosureEssentialsUIUpliftFlagProvider, merchantBusinessNameChangeFlagProvider, merchantTransactionsEntryPointFlagProvider);
 }

 /**
  * newInstance bypasses the providers entirely, so a caller that already holds all ten values can
  * build the view model without any Provider objects.
  */
 public static MerchantsHomeViewModel newInstance(MerchantsModel merchantsModel,
     AccountsModel accountsModel, SavedStateHandle savedStateHandle,
     MerchantsAnalytics analytics, MerchantsFeedbackManager feedbackManager,
     MerchantsSwitches switches, UiAuthTools authTools,
     MerchantTerminalClosureEssentialsUIUpliftFlag merchantTerminalClosureEssentialsUIUpliftFlag,
     MerchantBusinessNameChangeFlag merchantBusinessNameChangeFlag,
     MerchantTransactionsEntryPointFlag merchantTransactionsEntryPointFlag) {
  return new MerchantsHomeViewModel(merchantsModel, accountsModel, savedStateHandle, analytics, feedbackManager, switches, authTools, merchantTerminalClosureEssentialsUIUpliftFlag, merchantBusinessNameChangeFlag, merchantTransactionsEntryPointFlag);
 }
}
