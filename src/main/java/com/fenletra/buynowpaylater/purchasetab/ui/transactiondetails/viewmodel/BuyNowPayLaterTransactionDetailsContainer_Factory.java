/*
 * Builds BuyNowPayLaterTransactionDetailsContainer objects for Dagger from six dependencies: the
 * purchase details model, the pay-now model, the purchase-tab uplift flag, the accounts model, the
 * progress tracker mapper and the purchase details analytics. The constructor and create only
 * store one provider per dependency. get resolves all six and passes them to newInstance, which
 * calls the container's constructor. The argument order is the same in the constructor, create,
 * get and newInstance. Any change to the container's constructor must therefore be mirrored in all
 * four places, or arguments of matching types could be passed in the wrong position.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel;
import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsModel;
import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag;
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.analytics.PurchaseDetailsAnalytics;
import com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.util.ProgressTrackerMapper;

public final class BuyNowPayLaterTransactionDetailsContainer_Factory implements Factory<BuyNowPayLaterTransactionDetailsContainer> {
  /**
   * Each provider field is read only in get, so no dependency is resolved until a container is
   * actually requested.
   */
  private final Provider<PurchaseDetailsModel> purchaseDetailsModelProvider;

  private final Provider<PayNowModel> payNowModelProvider;

  private final Provider<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<ProgressTrackerMapper> progressTrackerMapperProvider;

  private final Provider<PurchaseDetailsAnalytics> analyticsProvider;

  public BuyNowPayLaterTransactionDetailsContainer_Factory(
      Provider<PurchaseDetailsModel> purchaseDetailsModelProvider,
      Provider<PayNowModel> payNowModelProvider,
      Provider<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<ProgressTrackerMapper> progressTrackerMapperProvider,
      Provider<PurchaseDetailsAnalytics> analyticsProvider) {
    this.purchaseDetailsModelProvider = purchaseDetailsModelProvider;
    this.payNowModelProvider = payNowModelProvider;
    this.buyNowPayLaterPurchaseTabUpliftFlagProvider = buyNowPayLaterPurchaseTabUpliftFlagProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.progressTrackerMapperProvider = progressTrackerMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BuyNowPayLaterTransactionDetailsContainer get() {
    // Providers are queried left to right in the order the container constructor expects. Each
    // call yields a new container; whether the dependencies inside it are shared depends on what
    // each provider returns.
    return newInstance(purchaseDetailsModelProvider.get(), payNowModelProvider.get(), buyNowPayLaterPurchaseTabUpliftFlagProvider.get(), accountsModelProvider.get(), progressTrackerMapperProvider.get(), analyticsProvider.get());
  }

  public static BuyNowPayLaterTransactionDetailsContainer_Factory create(
      Provider<PurchaseDetailsModel> purchaseDetailsModelProvider,
      Provider<PayNowModel> payNowModelProvider,
      Provider<BuyNowPayLaterPurchaseTabUpliftFlag> buyNowPayLaterPurchaseTabUpliftFlagProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<ProgressTrackerMapper> progressTrackerMapperProvider,
      Provider<PurchaseDetailsAnalytics> analyticsProvider) {
    // Only wraps the providers; nothing is resolved or validated until get runs.
    return new BuyNowPayLaterTransactionDetailsContainer_Factory(purchaseDetailsModelProvider, payNowModelProvider, buyNowPayLaterPurchaseTabUpliftFlagProvider, accountsModelProvider, progressTrackerMapperProvider, analyticsProvider);
  }

  public static BuyNowPayLaterTransactionDetailsContainer newInstance(
      PurchaseDetailsModel purchaseDetailsModel, PayNowModel payNowModel,
      BuyNowPayLaterPurchaseTabUpliftFlag buyNowPayLaterPurchaseTabUpliftFlag,
      AccountsModel accountsModel, ProgressTrackerMapper progressTrackerMapper,
      PurchaseDetailsAnalytics analytics) {
    // Lets callers build a container directly from already-resolved dependencies, without going
    // through providers.
    return new BuyNowPayLaterTransactionDetailsContainer(purchaseDetailsModel, payNowModel, buyNowPayLaterPurchaseTabUpliftFlag, accountsModel, progressTrackerMapper, analytics);
  }
}
