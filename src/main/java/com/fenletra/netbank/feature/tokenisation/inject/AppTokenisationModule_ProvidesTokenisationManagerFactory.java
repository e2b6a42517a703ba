/*
 * Builds a TokenisationManager on demand by taking fourteen dependencies from their Providers and
 * handing them, with the AppTokenisationModule, to that module's providesTokenisationManager
 * method. The Providers are stored at construction and resolved only when get() runs, so building
 * this factory creates none of the dependencies. Two of the inputs, TokenisationStorageDao and
 * TokenisedCardResourceProvider, are the types that sibling factories in this package produce. A
 * null result from the module is rejected before it reaches any caller.
 */
package com.fenletra.netbank.feature.tokenisation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.reactivex.Scheduler;

import android.app.Application;

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag;
import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.data.tokenisation.repository.TokenisationServiceManager;
import com.fenletra.netbank.feature.tokenisation.RxCloudPay;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.encryption.AESCipher;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationStateTracker;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationStorageDao;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;

public final class AppTokenisationModule_ProvidesTokenisationManagerFactory implements Factory<TokenisationManager> {
  /**
   * Module instance whose providesTokenisationManager does the construction. It is not
   * null-checked here, so a null module only shows up as a NullPointerException when get() calls
   * it.
   */
  private final AppTokenisationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RxCloudPay> rxCloudPayProvider;

  private final Provider<TokenisationServiceManager> tokenisationServiceManagerProvider;

  private final Provider<TokenisationStorageDao> tokenisationStorageDaoProvider;

  private final Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider;

  private final Provider<AESCipher> aesCipherProvider;

  private final Provider<TokenisationUtilsInterface> tokenisationUtilsProvider;

  private final Provider<PaymentAuthenticationStateTracker> authenticationStateTrackerProvider;

  private final Provider<PaymentTransactionCompleteListener> paymentTransactionCompleteListenerProvider;

  /**
   * Passed through as the ioScheduler argument. Which Scheduler it yields is decided by the
   * binding behind this Provider, not by this class.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  /**
   * The two flag providers are resolved like every other dependency, so the flag objects are
   * obtained on each get(), not once at construction.
   */
  private final Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider;

  private final Provider<AdditionalTapLoggingFlag> additionalTapLoggingFlagProvider;

  /**
   * Only stores the Providers and calls none of them, so constructing this factory has no effect
   * on the dependency graph until get() runs.
   */
  public AppTokenisationModule_ProvidesTokenisationManagerFactory(AppTokenisationModule module,
      Provider<Application> applicationProvider, Provider<RxCloudPay> rxCloudPayProvider,
      Provider<TokenisationServiceManager> tokenisationServiceManagerProvider,
      Provider<TokenisationStorageDao> tokenisationStorageDaoProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider,
      Provider<AESCipher> aesCipherProvider, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<PaymentAuthenticationStateTracker> authenticationStateTrackerProvider,
      Provider<PaymentTransactionCompleteListener> paymentTransactionCompleteListenerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider,
      Provider<AdditionalTapLoggingFlag> additionalTapLoggingFlagProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.rxCloudPayProvider = rxCloudPayProvider;
    this.tokenisationServiceManagerProvider = tokenisationServiceManagerProvider;
    this.tokenisationStorageDaoProvider = tokenisationStorageDaoProvider;
    this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
    this.aesCipherProvider = aesCipherProvider;
    this.tokenisationUtilsProvider = tokenisationUtilsProvider;
    this.authenticationStateTrackerProvider = authenticationStateTrackerProvider;
    this.paymentTransactionCompleteListenerProvider = paymentTransactionCompleteListenerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
    this.leastCostRoutingFlagProvider = leastCostRoutingFlagProvider;
    this.additionalTapLoggingFlagProvider = additionalTapLoggingFlagProvider;
  }

  @Override
  public TokenisationManager get() {
    // Calls every Provider's get() again on each invocation, left to right in argument order, and
    // then calls the module method, so this factory caches nothing. Whether repeated calls see the
    // same objects depends on how those Providers and the module are scoped. If any Provider
    // throws, the later ones are not asked and no manager is built.
    return providesTokenisationManager(module, applicationProvider.get(), rxCloudPayProvider.get(), tokenisationServiceManagerProvider.get(), tokenisationStorageDaoProvider.get(), tokenisedCardResourceProvider.get(), aesCipherProvider.get(), tokenisationUtilsProvider.get(), authenticationStateTrackerProvider.get(), paymentTransactionCompleteListenerProvider.get(), ioSchedulerProvider.get(), deviceUtilsProvider.get(), firebasePushTokenModelProvider.get(), leastCostRoutingFlagProvider.get(), additionalTapLoggingFlagProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same fifteen arguments in the same order.
   * The resource provider argument is named tokenisedCardResourceProvider2 here and goes straight
   * into the sixth constructor slot.
   */
  public static AppTokenisationModule_ProvidesTokenisationManagerFactory create(AppTokenisationModule module,
      Provider<Application> applicationProvider, Provider<RxCloudPay> rxCloudPayProvider,
      Provider<TokenisationServiceManager> tokenisationServiceManagerProvider,
      Provider<TokenisationStorageDao> tokenisationStorageDaoProvider,
      Provider<TokenisedCardResourceProvider> tokenisedCardResourceProvider2,
      Provider<AESCipher> aesCipherProvider, Provider<TokenisationUtilsInterface> tokenisationUtilsProvider,
      Provider<PaymentAuthenticationStateTracker> authenticationStateTrackerProvider,
      Provider<PaymentTransactionCompleteListener> paymentTransactionCompleteListenerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<LeastCostRoutingFlag> leastCostRoutingFlagProvider,
      Provider<AdditionalTapLoggingFlag> additionalTapLoggingFlagProvider) {
    return new AppTokenisationModule_ProvidesTokenisationManagerFactory(module, applicationProvider, rxCloudPayProvider, tokenisationServiceManagerProvider, tokenisationStorageDaoProvider, tokenisedCardResourceProvider2, aesCipherProvider, tokenisationUtilsProvider, authenticationStateTrackerProvider, paymentTransactionCompleteListenerProvider, ioSchedulerProvider, deviceUtilsProvider, firebasePushTokenModelProvider, leastCostRoutingFlagProvider, additionalTapLoggingFlagProvider);
  }

  /**
   * Takes already-resolved objects instead of Providers, so a caller holding the instances can
   * build the manager without a factory. get() reaches the module through this method.
   */
  public static TokenisationManager providesTokenisationManager(AppTokenisationModule instance,
      Application application, RxCloudPay rxCloudPay, TokenisationServiceManager tokenisationServiceManager,
      TokenisationStorageDao tokenisationStorageDao,
      TokenisedCardResourceProvider tokenisedCardResourceProvider, AESCipher aesCipher,
      TokenisationUtilsInterface tokenisationUtils,
      PaymentAuthenticationStateTracker authenticationStateTracker,
      PaymentTransactionCompleteListener paymentTransactionCompleteListener, Scheduler ioScheduler,
      DeviceUtils deviceUtils, FirebasePushTokenModel firebasePushTokenModel,
      LeastCostRoutingFlag leastCostRoutingFlag, AdditionalTapLoggingFlag additionalTapLoggingFlag) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // of get() receives either a non-null TokenisationManager or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenisationManager(application, rxCloudPay, tokenisationServiceManager, tokenisationStorageDao, tokenisedCardResourceProvider, aesCipher, tokenisationUtils, authenticationStateTracker, paymentTransactionCompleteListener, ioScheduler, deviceUtils, firebasePushTokenModel, leastCostRoutingFlag, additionalTapLoggingFlag));
  }
}
