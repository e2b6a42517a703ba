/*
 * Builds NppModel objects for the dependency-injection graph by holding one Provider for each
 * constructor dependency and resolving them on demand. The graph calls create once with seven
 * providers, then calls get whenever an NppModel is needed. get pulls a value from each provider
 * and hands them to newInstance, which invokes the NppModel constructor. newInstance can also be
 * called directly with ready-made instances, which skips the providers entirely. The factory keeps
 * no state beyond its final provider references, so one factory can serve any number of get calls.
 */
package com.fenletra.netbank.business.payments.npp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.featureflagging.IntelligentFrictionPaymentsSwitch;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.business.payments.flag.IntelligentFrictionPayIdPaymentsFlag;
import com.fenletra.netbank.feature.PaymentsCache;
import com.fenletra.repository.payments.NppRepository;

public final class NppModel_Factory implements Factory<NppModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get; none is checked
   * for null here, so a null provider fails only when get runs.
   */
  private final Provider<NppRepository> nppRepositoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  private final Provider<IntelligentFrictionPaymentsSwitch> intelligentFrictionPaymentsSwitchProvider;

  private final Provider<IntelligentFrictionPayIdPaymentsFlag> intelligentFrictionPayIdPaymentsFlagProvider;

  public NppModel_Factory(Provider<NppRepository> nppRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<IntelligentFrictionPaymentsSwitch> intelligentFrictionPaymentsSwitchProvider,
      Provider<IntelligentFrictionPayIdPaymentsFlag> intelligentFrictionPayIdPaymentsFlagProvider) {
    this.nppRepositoryProvider = nppRepositoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
    this.intelligentFrictionPaymentsSwitchProvider = intelligentFrictionPaymentsSwitchProvider;
    this.intelligentFrictionPayIdPaymentsFlagProvider = intelligentFrictionPayIdPaymentsFlagProvider;
  }

  @Override
  public NppModel get() {
    // Every call resolves all seven providers in parameter order and constructs a new NppModel, so
    // this factory never caches; whether the dependencies themselves are shared depends on what
    // each provider returns.
    return newInstance(nppRepositoryProvider.get(), accountsModelProvider.get(), paymentsCacheProvider.get(), dpRetrofitResultHandlerProvider.get(), paymentsSwitchProvider.get(), intelligentFrictionPaymentsSwitchProvider.get(), intelligentFrictionPayIdPaymentsFlagProvider.get());
  }

  public static NppModel_Factory create(Provider<NppRepository> nppRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<IntelligentFrictionPaymentsSwitch> intelligentFrictionPaymentsSwitchProvider,
      Provider<IntelligentFrictionPayIdPaymentsFlag> intelligentFrictionPayIdPaymentsFlagProvider) {
    return new NppModel_Factory(nppRepositoryProvider, accountsModelProvider, paymentsCacheProvider, dpRetrofitResultHandlerProvider, paymentsSwitchProvider, intelligentFrictionPaymentsSwitchProvider, intelligentFrictionPayIdPaymentsFlagProvider);
  }

  /**
   * Values are passed positionally to the NppModel constructor without any checks, so null
   * arguments reach NppModel unchanged.
   */
  public static NppModel newInstance(NppRepository nppRepository, AccountsModel accountsModel,
      PaymentsCache paymentsCache, DpRetrofitResultHandler dpRetrofitResultHandler,
      PaymentsSwitch paymentsSwitch,
      IntelligentFrictionPaymentsSwitch intelligentFrictionPaymentsSwitch,
      IntelligentFrictionPayIdPaymentsFlag intelligentFrictionPayIdPaymentsFlag) {
    return new NppModel(nppRepository, accountsModel, paymentsCache, dpRetrofitResultHandler, paymentsSwitch, intelligentFrictionPaymentsSwitch, intelligentFrictionPayIdPaymentsFlag);
  }
}
