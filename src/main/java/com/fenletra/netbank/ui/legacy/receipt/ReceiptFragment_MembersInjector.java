/*
 * Injects twelve dependencies into a ReceiptFragment by pulling one value from each stored
 * Provider and assigning it to a field of the fragment. The constructor or the static create
 * method captures the providers. injectMembers then runs the setters: first the three fields
 * declared on the base receipt fragment, through BaseReceiptFragment_MembersInjector, then the
 * nine declared on ReceiptFragment itself. The static inject methods can also be called on their
 * own to set a single field. The only state is the final provider references, so one injector can
 * serve any number of fragments.
 */
package com.fenletra.netbank.ui.legacy.receipt;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.UiTargetedContentModel;
import com.fenletra.core.currency.CurrencyUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.collections.CollectionsGuidanceModel;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.feature.accounts.utils.DefaultContentMboxHandler;
import com.fenletra.netbank.navigation.CollectionsNav;
import com.fenletra.netbank.navigation.PromiseToPayNav;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacy.receipt.tracking.ReceiptPromiseToPayTrackingManager;
import com.fenletra.promisetopay.data.repository.CollectionsContentRepository;
import com.squareup.picasso.Picasso;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {

  /**
   * Each provider field is final and set once in the constructor. The fragment receives whatever
   * the provider returns when injectMembers runs, not what it would have returned when this
   * injector was built.
   */
  private final Provider<CurrencyUtils> mCurrencyUtilsProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UiTargetedContentModel> mTargetedContentModelProvider;

  private final Provider<HelixServiceExceptionHandler> mHelixExceptionHandlerProvider;

  private final Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider;

  private final Provider<PaymentsSwitch> paymentsSwitchProvider;

  private final Provider<CollectionsGuidanceModel> collectionsGuidanceModelProvider;

  private final Provider<ReceiptPromiseToPayTrackingManager>
      receiptPromiseToPayTrackingManagerProvider;

  private final Provider<CollectionsContentRepository> collectionsContentRepositoryProvider;

  private final Provider<PromiseToPayNav> promiseToPayNavProvider;

  private final Provider<CollectionsNav> collectionsNavProvider;

  /**
   * create passes the twelve providers by position, so adding a dependency means changing the
   * constructor, create and their callers together. Each parameter has a distinct type, so a call
   * with the arguments out of order fails to compile instead of silently swapping values.
   */
  public ReceiptFragment_MembersInjector(Provider<CurrencyUtils> mCurrencyUtilsProvider,
      Provider<Picasso> mPicassoProvider, Provider<Analytics> analyticsProvider,
      Provider<UiTargetedContentModel> mTargetedContentModelProvider,
      Provider<HelixServiceExceptionHandler> mHelixExceptionHandlerProvider,
      Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<CollectionsGuidanceModel> collectionsGuidanceModelProvider,
      Provider<ReceiptPromiseToPayTrackingManager> receiptPromiseToPayTrackingManagerProvider,
      Provider<CollectionsContentRepository> collectionsContentRepositoryProvider,
      Provider<PromiseToPayNav> promiseToPayNavProvider,
      Provider<CollectionsNav> collectionsNavProvider) {
    this.mCurrencyUtilsProvider = mCurrencyUtilsProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.analyticsProvider = analyticsProvider;
    this.mTargetedContentModelProvider = mTargetedContentModelProvider;
    this.mHelixExceptionHandlerProvider = mHelixExceptionHandlerProvider;
    this.defaultContentMboxHandlerProvider = defaultContentMboxHandlerProvider;
    this.paymentsSwitchProvider = paymentsSwitchProvider;
    this.collectionsGuidanceModelProvider = collectionsGuidanceModelProvider;
    this.receiptPromiseToPayTrackingManagerProvider = receiptPromiseToPayTrackingManagerProvider;
    this.collectionsContentRepositoryProvider = collectionsContentRepositoryProvider;
    this.promiseToPayNavProvider = promiseToPayNavProvider;
    this.collectionsNavProvider = collectionsNavProvider;
  }

  /**
   * Each call invokes get() once on every provider, so injecting two fragments asks each provider
   * twice. Whether the fragments then share objects or get fresh ones depends on how each provider
   * is scoped.
   */
  @Override
  public void injectMembers(ReceiptFragment instance) {
    // Base-class fields are set first, through the base fragment's own injector, so their
    // assignments are not repeated in this class. A field added to the base fragment is only set
    // if a matching call is added here.
    BaseReceiptFragment_MembersInjector.injectMCurrencyUtils(instance, mCurrencyUtilsProvider.get());
    BaseReceiptFragment_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    BaseReceiptFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The remaining nine fields belong to ReceiptFragment. Their order carries no dependency,
    // because each setter only assigns one field and reads nothing.
    injectMTargetedContentModel(instance, mTargetedContentModelProvider.get());
    injectMHelixExceptionHandler(instance, mHelixExceptionHandlerProvider.get());
    injectDefaultContentMboxHandler(instance, defaultContentMboxHandlerProvider.get());
    injectPaymentsSwitch(instance, paymentsSwitchProvider.get());
    injectCollectionsGuidanceModel(instance, collectionsGuidanceModelProvider.get());
    injectReceiptPromiseToPayTrackingManager(instance, receiptPromiseToPayTrackingManagerProvider.get());
    injectCollectionsContentRepository(instance, collectionsContentRepositoryProvider.get());
    injectPromiseToPayNav(instance, promiseToPayNavProvider.get());
    injectCollectionsNav(instance, collectionsNavProvider.get());
  }

  /**
   * This is the static equivalent of the constructor. It returns the injector typed as
   * MembersInjector, so callers only see injectMembers.
   */
  public static MembersInjector<ReceiptFragment> create(
      Provider<CurrencyUtils> mCurrencyUtilsProvider, Provider<Picasso> mPicassoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UiTargetedContentModel> mTargetedContentModelProvider,
      Provider<HelixServiceExceptionHandler> mHelixExceptionHandlerProvider,
      Provider<DefaultContentMboxHandler> defaultContentMboxHandlerProvider,
      Provider<PaymentsSwitch> paymentsSwitchProvider,
      Provider<CollectionsGuidanceModel> collectionsGuidanceModelProvider,
      Provider<ReceiptPromiseToPayTrackingManager> receiptPromiseToPayTrackingManagerProvider,
      Provider<CollectionsContentRepository> collectionsContentRepositoryProvider,
      Provider<PromiseToPayNav> promiseToPayNavProvider,
      Provider<CollectionsNav> collectionsNavProvider) {
    return new ReceiptFragment_MembersInjector(mCurrencyUtilsProvider, mPicassoProvider, analyticsProvider, mTargetedContentModelProvider, mHelixExceptionHandlerProvider, defaultContentMboxHandlerProvider, paymentsSwitchProvider, collectionsGuidanceModelProvider, receiptPromiseToPayTrackingManagerProvider, collectionsContentRepositoryProvider, promiseToPayNavProvider, collectionsNavProvider);
  }

  /**
   * The annotation records the fully qualified field that each static setter writes. Every setter
   * is a plain assignment with no null check, so a null returned by a provider ends up in the
   * field unchanged.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.collectionsContentRepository")
  public static void injectCollectionsContentRepository(ReceiptFragment instance,
      CollectionsContentRepository collectionsContentRepository) {
    // Direct assignment requires the field on ReceiptFragment to be non-private. This class shares
    // the fragment's package, so package-private access is enough.
    instance.collectionsContentRepository = collectionsContentRepository;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.collectionsGuidanceModel")
  public static void injectCollectionsGuidanceModel(ReceiptFragment instance,
      CollectionsGuidanceModel collectionsGuidanceModel) {
    instance.collectionsGuidanceModel = collectionsGuidanceModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.collectionsNav")
  public static void injectCollectionsNav(ReceiptFragment instance, CollectionsNav collectionsNav) {
    instance.collectionsNav = collectionsNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.defaultContentMboxHandler")
  public static void injectDefaultContentMboxHandler(ReceiptFragment instance,
      DefaultContentMboxHandler defaultContentMboxHandler) {
    instance.defaultContentMboxHandler = defaultContentMboxHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.mHelixExceptionHandler")
  public static void injectMHelixExceptionHandler(ReceiptFragment instance,
      HelixServiceExceptionHandler mHelixExceptionHandler) {
    instance.mHelixExceptionHandler = mHelixExceptionHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.mTargetedContentModel")
  public static void injectMTargetedContentModel(ReceiptFragment instance,
      UiTargetedContentModel mTargetedContentModel) {
    instance.mTargetedContentModel = mTargetedContentModel;
  }

  /**
   * Like the other setters, this one can be called alone, for example to give a fragment a
   * particular PaymentsSwitch without running injectMembers for all twelve fields.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.paymentsSwitch")
  public static void injectPaymentsSwitch(ReceiptFragment instance, PaymentsSwitch paymentsSwitch) {
    instance.paymentsSwitch = paymentsSwitch;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.promiseToPayNav")
  public static void injectPromiseToPayNav(ReceiptFragment instance, PromiseToPayNav promiseToPayNav) {
    instance.promiseToPayNav = promiseToPayNav;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.legacy.receipt.ReceiptFragment.receiptPromiseToPayTrackingManager")
  public static void injectReceiptPromiseToPayTrackingManager(ReceiptFragment instance,
      ReceiptPromiseToPayTrackingManager receiptPromiseToPayTrackingManager) {
    instance.receiptPromiseToPayTrackingManager = receiptPromiseToPayTrackingManager;
  }
}
