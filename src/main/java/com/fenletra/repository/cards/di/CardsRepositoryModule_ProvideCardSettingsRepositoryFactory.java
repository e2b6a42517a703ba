/*
 * Supplies a CardSettingsRepository to Dagger by asking CardsRepositoryModule to build it from
 * thirteen injected dependencies. The constructor, or the static create method, only stores the
 * module and the providers, and nothing is resolved until get() runs. Each get() pulls one value
 * from every provider and passes them, with the module, to the static
 * provideCardSettingsRepository. That method calls the module's own provideCardSettingsRepository
 * and rejects a null result. The static method can also be called directly by code that already
 * holds resolved dependencies.
 */
package com.fenletra.repository.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.cardsettings.CardActivationService;
import com.fenletra.digitalplatform.services.cardslimits.CardLimitsService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.helix.services.cards.CardsService;
import com.fenletra.helix.services.cardsettings.CardMaintenanceService;
import com.fenletra.helix.services.cardsettings.CardSettingsService;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.data.file.document.Base64ToFileProvider;
import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository.TokenRemappingServiceManager;
import com.fenletra.repository.cards.CardSettingsRepository;
import com.fenletra.repository.cards.CustomerInfoWrapperContract;
import com.fenletra.travelmoneycard.data.api.TMCHashModel;

public final class CardsRepositoryModule_ProvideCardSettingsRepositoryFactory implements Factory<CardSettingsRepository> {
  /**
   * The module instance whose provideCardSettingsRepository method does the actual construction;
   * this class only gathers its arguments.
   */
  private final CardsRepositoryModule module;

  /**
   * The helix CardSettingsService is imported. The digital platform type with the same simple name
   * is written fully qualified in the next field, so both can be held side by side.
   */
  private final Provider<CardSettingsService> cardSettingsServiceProvider;

  private final Provider<com.fenletra.digitalplatform.services.cardsettings.CardSettingsService> dpCardSettingsServiceProvider;

  private final Provider<CardMaintenanceService> cardMaintenanceServiceProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<TokenRemappingServiceManager> tokenRemappingServiceManagerProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<CustomerInfoWrapperContract> customerInfoProvider;

  private final Provider<CardLimitsService> cardLimitsServiceProvider;

  private final Provider<CardActivationService> cardActivationServiceProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  private final Provider<Base64ToFileProvider> documentProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<TMCHashModel> tmcHashModelProvider;

  /**
   * The parameter order is the order the values are later passed to the module method, and create
   * repeats that order.
   */
  public CardsRepositoryModule_ProvideCardSettingsRepositoryFactory(CardsRepositoryModule module,
      Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<com.fenletra.digitalplatform.services.cardsettings.CardSettingsService> dpCardSettingsServiceProvider,
      Provider<CardMaintenanceService> cardMaintenanceServiceProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<TokenRemappingServiceManager> tokenRemappingServiceManagerProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CustomerInfoWrapperContract> customerInfoProvider,
      Provider<CardLimitsService> cardLimitsServiceProvider,
      Provider<CardActivationService> cardActivationServiceProvider,
      Provider<CardsCache> cardsCacheProvider, Provider<Base64ToFileProvider> documentProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<TMCHashModel> tmcHashModelProvider) {
    // Stores the references as given, with no null checks and no provider calls, so a null
    // provider fails only when get() runs.
    this.module = module;
    this.cardSettingsServiceProvider = cardSettingsServiceProvider;
    this.dpCardSettingsServiceProvider = dpCardSettingsServiceProvider;
    this.cardMaintenanceServiceProvider = cardMaintenanceServiceProvider;
    this.cardsServiceProvider = cardsServiceProvider;
    this.tokenRemappingServiceManagerProvider = tokenRemappingServiceManagerProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.cardLimitsServiceProvider = cardLimitsServiceProvider;
    this.cardActivationServiceProvider = cardActivationServiceProvider;
    this.cardsCacheProvider = cardsCacheProvider;
    this.documentProvider = documentProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.tmcHashModelProvider = tmcHashModelProvider;
  }

  @Override
  public CardSettingsRepository get() {
    // Resolves all thirteen providers left to right, once per call. Whether a call gets fresh or
    // shared dependencies depends on how each provider is scoped. The module is asked to build a
    // repository on every call.
    return provideCardSettingsRepository(module, cardSettingsServiceProvider.get(), dpCardSettingsServiceProvider.get(), cardMaintenanceServiceProvider.get(), cardsServiceProvider.get(), tokenRemappingServiceManagerProvider.get(), webTrackerRepositoryProvider.get(), customerInfoProvider.get(), cardLimitsServiceProvider.get(), cardActivationServiceProvider.get(), cardsCacheProvider.get(), documentProvider.get(), dpRetrofitResultHandlerProvider.get(), tmcHashModelProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same fourteen arguments in the same order.
   */
  public static CardsRepositoryModule_ProvideCardSettingsRepositoryFactory create(
      CardsRepositoryModule module,
      Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<com.fenletra.digitalplatform.services.cardsettings.CardSettingsService> dpCardSettingsServiceProvider,
      Provider<CardMaintenanceService> cardMaintenanceServiceProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<TokenRemappingServiceManager> tokenRemappingServiceManagerProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<CustomerInfoWrapperContract> customerInfoProvider,
      Provider<CardLimitsService> cardLimitsServiceProvider,
      Provider<CardActivationService> cardActivationServiceProvider,
      Provider<CardsCache> cardsCacheProvider, Provider<Base64ToFileProvider> documentProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<TMCHashModel> tmcHashModelProvider) {
    return new CardsRepositoryModule_ProvideCardSettingsRepositoryFactory(module, cardSettingsServiceProvider, dpCardSettingsServiceProvider, cardMaintenanceServiceProvider, cardsServiceProvider, tokenRemappingServiceManagerProvider, webTrackerRepositoryProvider, customerInfoProvider, cardLimitsServiceProvider, cardActivationServiceProvider, cardsCacheProvider, documentProvider, dpRetrofitResultHandlerProvider, tmcHashModelProvider);
  }

  /**
   * Needs no factory instance. It takes already resolved values, so a caller can build the
   * repository without any providers.
   */
  public static CardSettingsRepository provideCardSettingsRepository(
      CardsRepositoryModule instance, CardSettingsService cardSettingsService,
      com.fenletra.digitalplatform.services.cardsettings.CardSettingsService dpCardSettingsService,
      CardMaintenanceService cardMaintenanceService, CardsService cardsService,
      TokenRemappingServiceManager tokenRemappingServiceManager,
      WebTrackerRepository webTrackerRepository, CustomerInfoWrapperContract customerInfo,
      CardLimitsService cardLimitsService, CardActivationService cardActivationService,
      CardsCache cardsCache, Base64ToFileProvider document,
      DpRetrofitResultHandler dpRetrofitResultHandler, TMCHashModel tmcHashModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCardSettingsRepository(cardSettingsService, dpCardSettingsService, cardMaintenanceService, cardsService, tokenRemappingServiceManager, webTrackerRepository, customerInfo, cardLimitsService, cardActivationService, cardsCache, document, dpRetrofitResultHandler, tmcHashModel));
  }
}
