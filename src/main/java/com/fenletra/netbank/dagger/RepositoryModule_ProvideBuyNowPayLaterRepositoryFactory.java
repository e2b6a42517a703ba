/*
 * Supplies a BuyNowPayLaterRepository to Dagger by collecting ten dependencies: a repayment
 * content service, the main buy-now-pay-later service, six caches, a device registration handler
 * and a JSON parser. The constructor stores one Provider per dependency. get() reads each Provider
 * once, in declared order, and passes the values through the static provide method to
 * RepositoryModule.provideBuyNowPayLaterRepository. The module result is checked for null before
 * it is returned.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterCloseAccountCache;
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterContentCache;
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterRepaymentsCache;
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendControlsContentCache;
import com.fenletra.buynowpaylater.data.cache.BuyNowPayLaterSpendLimitsCache;
import com.fenletra.buynowpaylater.data.cache.CurrentRepaymentAccountCache;
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository;
import com.fenletra.buynowpaylater.data.service.BuyNowPayLaterService;
import com.fenletra.buynowpaylater.data.service.model.onboarding.repayment.content.RepaymentContentService;
import com.fenletra.tools.json.JsonParser;

/**
 * Implements Dagger's Factory, so each time this binding is requested the graph calls get(), which
 * builds its ten arguments afresh.
 */
public final class RepositoryModule_ProvideBuyNowPayLaterRepositoryFactory implements Factory<BuyNowPayLaterRepository> {
  private final RepositoryModule module;

  /**
   * Holds a RepaymentContentService. This is separate from the BuyNowPayLaterContentCache Provider
   * further down, and it fills the first module parameter.
   */
  private final Provider<RepaymentContentService> contentServiceProvider;

  private final Provider<BuyNowPayLaterService> buyNowPayLaterServiceProvider;

  private final Provider<BuyNowPayLaterRepaymentsCache> repaymentsCacheProvider;

  private final Provider<CurrentRepaymentAccountCache> currentRepaymentAccountCacheProvider;

  private final Provider<BuyNowPayLaterContentCache> buyNowPayLaterContentCacheProvider;

  private final Provider<BuyNowPayLaterCloseAccountCache> buyNowPayLaterCloseAccountCacheProvider;

  private final Provider<BuyNowPayLaterSpendLimitsCache> buyNowPayLaterSpendLimitsCacheProvider;

  /**
   * The spend-controls content cache is distinct from the spend-limits cache above. The two are
   * passed to the module in this order, one after the other.
   */
  private final Provider<BuyNowPayLaterSpendControlsContentCache> buyNowPayLaterSpendControlsContentCacheProvider;

  /**
   * The device registration handler and the JSON parser come from packages outside
   * buy-now-pay-later. They are passed straight through to the module like the other dependencies.
   */
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<JsonParser> jsonParserProvider;

  /**
   * Stores all eleven references unchanged. The parameter order matches create(), get() and the
   * module method, so adding a dependency means editing all four argument lists in step.
   */
  public RepositoryModule_ProvideBuyNowPayLaterRepositoryFactory(RepositoryModule module,
      Provider<RepaymentContentService> contentServiceProvider,
      Provider<BuyNowPayLaterService> buyNowPayLaterServiceProvider,
      Provider<BuyNowPayLaterRepaymentsCache> repaymentsCacheProvider,
      Provider<CurrentRepaymentAccountCache> currentRepaymentAccountCacheProvider,
      Provider<BuyNowPayLaterContentCache> buyNowPayLaterContentCacheProvider,
      Provider<BuyNowPayLaterCloseAccountCache> buyNowPayLaterCloseAccountCacheProvider,
      Provider<BuyNowPayLaterSpendLimitsCache> buyNowPayLaterSpendLimitsCacheProvider,
      Provider<BuyNowPayLaterSpendControlsContentCache> buyNowPayLaterSpendControlsContentCacheProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.buyNowPayLaterServiceProvider = buyNowPayLaterServiceProvider;
    this.repaymentsCacheProvider = repaymentsCacheProvider;
    this.currentRepaymentAccountCacheProvider = currentRepaymentAccountCacheProvider;
    this.buyNowPayLaterContentCacheProvider = buyNowPayLaterContentCacheProvider;
    this.buyNowPayLaterCloseAccountCacheProvider = buyNowPayLaterCloseAccountCacheProvider;
    this.buyNowPayLaterSpendLimitsCacheProvider = buyNowPayLaterSpendLimitsCacheProvider;
    this.buyNowPayLaterSpendControlsContentCacheProvider = buyNowPayLaterSpendControlsContentCacheProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public BuyNowPayLaterRepository get() {
    // Calls the ten Providers left to right in the order the fields are declared. If any Provider
    // throws, the ones after it are not read and the module is not called.
    return provideBuyNowPayLaterRepository(module, contentServiceProvider.get(), buyNowPayLaterServiceProvider.get(), repaymentsCacheProvider.get(), currentRepaymentAccountCacheProvider.get(), buyNowPayLaterContentCacheProvider.get(), buyNowPayLaterCloseAccountCacheProvider.get(), buyNowPayLaterSpendLimitsCacheProvider.get(), buyNowPayLaterSpendControlsContentCacheProvider.get(), deviceRegistrationHandlerProvider.get(), jsonParserProvider.get());
  }

  public static RepositoryModule_ProvideBuyNowPayLaterRepositoryFactory create(
      RepositoryModule module, Provider<RepaymentContentService> contentServiceProvider,
      Provider<BuyNowPayLaterService> buyNowPayLaterServiceProvider,
      Provider<BuyNowPayLaterRepaymentsCache> repaymentsCacheProvider,
      Provider<CurrentRepaymentAccountCache> currentRepaymentAccountCacheProvider,
      Provider<BuyNowPayLaterContentCache> buyNowPayLaterContentCacheProvider,
      Provider<BuyNowPayLaterCloseAccountCache> buyNowPayLaterCloseAccountCacheProvider,
      Provider<BuyNowPayLaterSpendLimitsCache> buyNowPayLaterSpendLimitsCacheProvider,
      Provider<BuyNowPayLaterSpendControlsContentCache> buyNowPayLaterSpendControlsContentCacheProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<JsonParser> jsonParserProvider) {
    // create() passes its eleven arguments, in the same order, straight to the constructor.
    return new RepositoryModule_ProvideBuyNowPayLaterRepositoryFactory(module, contentServiceProvider, buyNowPayLaterServiceProvider, repaymentsCacheProvider, currentRepaymentAccountCacheProvider, buyNowPayLaterContentCacheProvider, buyNowPayLaterCloseAccountCacheProvider, buyNowPayLaterSpendLimitsCacheProvider, buyNowPayLaterSpendControlsContentCacheProvider, deviceRegistrationHandlerProvider, jsonParserProvider);
  }

  public static BuyNowPayLaterRepository provideBuyNowPayLaterRepository(
      RepositoryModule module, RepaymentContentService contentService,
      BuyNowPayLaterService buyNowPayLaterService,
      BuyNowPayLaterRepaymentsCache repaymentsCache,
      CurrentRepaymentAccountCache currentRepaymentAccountCache,
      BuyNowPayLaterContentCache buyNowPayLaterContentCache,
      BuyNowPayLaterCloseAccountCache buyNowPayLaterCloseAccountCache,
      BuyNowPayLaterSpendLimitsCache buyNowPayLaterSpendLimitsCache,
      BuyNowPayLaterSpendControlsContentCache buyNowPayLaterSpendControlsContentCache,
      DeviceRegistrationHandler deviceRegistrationHandler, JsonParser jsonParser) {
    // The module method receives the ten values in exactly the order listed here. A null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBuyNowPayLaterRepository(contentService, buyNowPayLaterService, repaymentsCache, currentRepaymentAccountCache, buyNowPayLaterContentCache, buyNowPayLaterCloseAccountCache, buyNowPayLaterSpendLimitsCache, buyNowPayLaterSpendControlsContentCache, deviceRegistrationHandler, jsonParser));
  }
}
