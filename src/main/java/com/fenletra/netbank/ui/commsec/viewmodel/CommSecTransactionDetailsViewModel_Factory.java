/*
 * Builds CommSecTransactionDetailsViewModel instances for Dagger from eleven providers. These
 * cover saved state, the CommSec and accounts models, a cache lifetime, six transaction mappers
 * and order-management analytics. The constructor and create() only store the providers. Each
 * get() resolves all of them at once and passes the values to newInstance, which calls the view
 * model constructor. The mappers are separate dependencies, so each one can be replaced on its own
 * without touching the others.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.commsec.CommSecModel;
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics;
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime;
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.PocketCancelledMapper;
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.PocketCompletedMapper;
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.PocketUpcomingMapper;
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SharesCancelledMapper;
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SharesCompletedMapper;
import com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails.SharesOutstandingMapper;

public final class CommSecTransactionDetailsViewModel_Factory implements Factory<CommSecTransactionDetailsViewModel> {
  /**
   * Provides the SavedStateHandle. A new handle is requested for each view model built by get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommSecModel> modelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Typed TransactionHistoryCacheLifetime, unlike the AccountsListCacheLifeTime used by the
   * portfolio factory. The two are distinct types and are not interchangeable.
   */
  private final Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider;

  /**
   * Six mapper providers follow: completed, cancelled and upcoming for pockets, then completed,
   * cancelled and outstanding for shares. Their order here matches the constructor parameter
   * order.
   */
  private final Provider<PocketCompletedMapper> pocketCompletedMapperProvider;

  private final Provider<PocketCancelledMapper> pocketCancelledMapperProvider;

  private final Provider<PocketUpcomingMapper> pocketUpcomingMapperProvider;

  private final Provider<SharesCompletedMapper> sharesCompletedMapperProvider;

  private final Provider<SharesCancelledMapper> sharesCancelledMapperProvider;

  private final Provider<SharesOutstandingMapper> sharesOutstandingMapperProvider;

  /**
   * Typed CommSecOrderManagementAnalytics rather than the CommSecAnalytics used by the other two
   * factories.
   */
  private final Provider<CommSecOrderManagementAnalytics> analyticsProvider;

  public CommSecTransactionDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> modelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider<PocketCompletedMapper> pocketCompletedMapperProvider,
      Provider<PocketCancelledMapper> pocketCancelledMapperProvider,
      Provider<PocketUpcomingMapper> pocketUpcomingMapperProvider,
      Provider<SharesCompletedMapper> sharesCompletedMapperProvider,
      Provider<SharesCancelledMapper> sharesCancelledMapperProvider,
      Provider<SharesOutstandingMapper> sharesOutstandingMapperProvider,
      Provider<CommSecOrderManagementAnalytics> analyticsProvider) {
    // Only stores references. No provider is called until get(), so building this factory does not
    // create any dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.cacheLifetimeProvider = cacheLifetimeProvider;
    this.pocketCompletedMapperProvider = pocketCompletedMapperProvider;
    this.pocketCancelledMapperProvider = pocketCancelledMapperProvider;
    this.pocketUpcomingMapperProvider = pocketUpcomingMapperProvider;
    this.sharesCompletedMapperProvider = sharesCompletedMapperProvider;
    this.sharesCancelledMapperProvider = sharesCancelledMapperProvider;
    this.sharesOutstandingMapperProvider = sharesOutstandingMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecTransactionDetailsViewModel get() {
    // Every call makes a new view model and calls all eleven providers once, left to right in
    // parameter order. If any provider throws, construction stops and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), accountsModelProvider.get(), cacheLifetimeProvider.get(), pocketCompletedMapperProvider.get(), pocketCancelledMapperProvider.get(), pocketUpcomingMapperProvider.get(), sharesCompletedMapperProvider.get(), sharesCancelledMapperProvider.get(), sharesOutstandingMapperProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a fresh factory on every call.
   */
  public static CommSecTransactionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommSecModel> modelProvider, Provider<AccountsModel> accountsModelProvider,
      Provider<TransactionHistoryCacheLifetime> cacheLifetimeProvider,
      Provider<PocketCompletedMapper> pocketCompletedMapperProvider,
      Provider<PocketCancelledMapper> pocketCancelledMapperProvider,
      Provider<PocketUpcomingMapper> pocketUpcomingMapperProvider,
      Provider<SharesCompletedMapper> sharesCompletedMapperProvider,
      Provider<SharesCancelledMapper> sharesCancelledMapperProvider,
      Provider<SharesOutstandingMapper> sharesOutstandingMapperProvider,
      Provider<CommSecOrderManagementAnalytics> analyticsProvider) {
    return new CommSecTransactionDetailsViewModel_Factory(savedStateHandleProvider, modelProvider, accountsModelProvider, cacheLifetimeProvider, pocketCompletedMapperProvider, pocketCancelledMapperProvider, pocketUpcomingMapperProvider, sharesCompletedMapperProvider, sharesCancelledMapperProvider, sharesOutstandingMapperProvider, analyticsProvider);
  }

  public static CommSecTransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CommSecModel model, AccountsModel accountsModel,
      TransactionHistoryCacheLifetime cacheLifetime, PocketCompletedMapper pocketCompletedMapper,
      PocketCancelledMapper pocketCancelledMapper, PocketUpcomingMapper pocketUpcomingMapper,
      SharesCompletedMapper sharesCompletedMapper, SharesCancelledMapper sharesCancelledMapper,
      SharesOutstandingMapper sharesOutstandingMapper,
      CommSecOrderManagementAnalytics analytics) {
    // Arguments pass through unchanged and unchecked, in the constructor's parameter order. A null
    // value from a caller reaches the view model as is.
    return new CommSecTransactionDetailsViewModel(savedStateHandle, model, accountsModel, cacheLifetime, pocketCompletedMapper, pocketCancelledMapper, pocketUpcomingMapper, sharesCompletedMapper, sharesCancelledMapper, sharesOutstandingMapper, analytics);
  }
}
