package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel;

import inject.Factory;
import inject.Provider2;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel;
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsModel;
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag;
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.analytics.PurchaseDetailsAnalytics;
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.util.ProgressTrackerMapper;

/**
 * Builds the transaction details container from six providers, resolving each one once per get()
 * call.
 */
public final class BuyNowPayLaterTransactionDetailsContainer_Factory implements Factory<BuyNowPayLaterTransactionDetailsContainer> {
  private final Provider2<PurchaseDetailsModel> purchaseDetailsModelProvider;

  private final Provider2<PayNowModel> payNowModelProvider;

  private final Provider2<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider;

  private final Provider2<AccountsModel> accountsModelProvider;

  private final Provider2<ProgressTrackerMapper> progressTrackerMapperProvider;

  private final Provider2<PurchaseDetailsAnalytics> analyticsProvider;

  public BuyNowPayLaterTransactionDetailsContainer_Factory(
      Provider2<PurchaseDetailsModel> purchaseDetailsModelProvider,
      Provider2<PayNowModel> payNowModelProvider,
      Provider2<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<ProgressTrackerMapper> progressTrackerMapperProvider,
      Provider2<PurchaseDetailsAnalytics> analyticsProvider) {
    this.purchaseDetailsModelProvider = purchaseDetailsModelProvider;
    this.payNowModelProvider = payNowModelProvider;
    this.buyNowPayLaterPurchaseTabUpliftFlagProvider = buyNowPayLaterPurchaseTabUpliftFlagProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.progressTrackerMapperProvider = progressTrackerMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BuyNowPayLaterTransactionDetailsContainer get() {
    // Arguments must follow the constructor's parameter order: purchase details, pay now, uplift
    // flag, accounts, progress mapper, analytics. Several share no common type, but keeping the
    // order avoids mixing up any same-typed arguments after a later change.
    return newInstance(purchaseDetailsModelProvider.get(), payNowModelProvider.get(), buyNowPayLaterPurchaseTabUpliftFlagProvider.get(), accountsModelProvider.get(), progressTrackerMapperProvider.get(), analyticsProvider.get());
  }

  public static BuyNowPayLaterTransactionDetailsContainer_Factory create(
      Provider2<PurchaseDetailsModel> purchaseDetailsModelProvider,
      Provider2<PayNowModel> payNowModelProvider,
      Provider2<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<ProgressTrackerMapper> progressTrackerMapperProvider,
      Provider2<PurchaseDetailsAnalytics> analyticsProvider) {
    return new BuyNowPayLaterTransactionDetailsContainer_Factory(purchaseDetailsModelProvider, payNowModelProvider, buyNowPayLaterPurchaseTabUpliftFlagProvider, accountsModelProvider, progressTrackerMapperProvider, analyticsProvider);
  }

  /**
   * Accepts already resolved dependencies, so a caller can build the container without providers;
   * the parameter order matches get().
   */
  public static BuyNowPayLaterTransactionDetailsContainer newInstance(
      PurchaseDetailsModel purchaseDetailsModel, PayNowModel payNowModel,
      BuyNowPayLaterPurchaseTabUpliftFlag buyNowPayLaterPurchaseTabUpliftFlag,
      AccountsModel accountsModel, ProgressTrackerMapper progressTrackerMapper,
      PurchaseDetailsAnalytics analytics) {
    return new BuyNowPayLaterTransactionDetailsContainer(purchaseDetailsModel, payNowModel, buyNowPayLaterPurchaseTabUpliftFlag, accountsModel, progressTrackerMapper, analytics);
  }
}
