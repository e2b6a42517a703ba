package com.fenletra.netbank.dagger;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.ui.legacycardsettings.services.CBACardWithdrawalService;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiService;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.FenletraApiResponseHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.PaymentsPreferencesService;

/**
 * Assembles a FenleTraApiServiceFacade from seven dependencies via LegacyServiceModule. A new
 * facade is built on each get().
 */
public final class LegacyServiceModule_ProvidesFenleTraApiServiceFacadeFactory implements Factory<FenleTraApiServiceFacade> {
  private final LegacyServiceModule module;

  private final Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider2<ApplicationEventFactory> eventFactoryProvider;

  private final Provider2<CBACardWithdrawalService> cbaCardWithdrawalServiceProvider;

  private final Provider2<PaymentsPreferencesService> paymentsPreferencesServiceProvider;

  /**
   * FenleTraApiCards is a nested type of FenleTraApiService and is bound separately from
   * FenleTraApiService itself.
   */
  private final Provider2<FenleTraApiService.FenleTraApiCards> fenleTraApiCardsProvider;

  /**
   * The response handler comes from its own provider, normally
   * ProvidesFenletraApiResponseHandlerFactory in this module.
   */
  private final Provider2<FenletraApiResponseHandler> fenletraApiResponseHandlerProvider;

  private final Provider2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public LegacyServiceModule_ProvidesFenleTraApiServiceFacadeFactory(LegacyServiceModule module,
      Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider2<ApplicationEventFactory> eventFactoryProvider,
      Provider2<CBACardWithdrawalService> cbaCardWithdrawalServiceProvider,
      Provider2<PaymentsPreferencesService> paymentsPreferencesServiceProvider,
      Provider2<FenleTraApiService.FenleTraApiCards> fenleTraApiCardsProvider,
      Provider2<FenletraApiResponseHandler> fenletraApiResponseHandlerProvider,
      Provider2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.cbaCardWithdrawalServiceProvider = cbaCardWithdrawalServiceProvider;
    this.paymentsPreferencesServiceProvider = paymentsPreferencesServiceProvider;
    this.fenleTraApiCardsProvider = fenleTraApiCardsProvider;
    this.fenletraApiResponseHandlerProvider = fenletraApiResponseHandlerProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public FenleTraApiServiceFacade get() {
    // Seven providers are called in declaration order every time. Any one failing aborts
    // construction before the module method runs.
    return providesFenleTraApiServiceFacade(module, deviceRegistrationHandlerProvider.get(), eventFactoryProvider.get(), cbaCardWithdrawalServiceProvider.get(), paymentsPreferencesServiceProvider.get(), fenleTraApiCardsProvider.get(), fenletraApiResponseHandlerProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static LegacyServiceModule_ProvidesFenleTraApiServiceFacadeFactory create(
      LegacyServiceModule module,
      Provider2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider2<ApplicationEventFactory> eventFactoryProvider,
      Provider2<CBACardWithdrawalService> cbaCardWithdrawalServiceProvider,
      Provider2<PaymentsPreferencesService> paymentsPreferencesServiceProvider,
      Provider2<FenleTraApiService.FenleTraApiCards> fenleTraApiCardsProvider,
      Provider2<FenletraApiResponseHandler> fenletraApiResponseHandlerProvider,
      Provider2<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new LegacyServiceModule_ProvidesFenleTraApiServiceFacadeFactory(module, deviceRegistrationHandlerProvider, eventFactoryProvider, cbaCardWithdrawalServiceProvider, paymentsPreferencesServiceProvider, fenleTraApiCardsProvider, fenletraApiResponseHandlerProvider, accountsBalanceChangeLifetimeProvider);
  }

  /**
   * The parameter order must match instance.providesFenleTraApiServiceFacade exactly. The argument
   * types are distinct, so a swap fails to compile rather than miswiring.
   */
  public static FenleTraApiServiceFacade providesFenleTraApiServiceFacade(LegacyServiceModule instance,
      DeviceRegistrationHandler deviceRegistrationHandler,
      ApplicationEventFactory eventFactory,
      CBACardWithdrawalService cbaCardWithdrawalService,
      PaymentsPreferencesService paymentsPreferencesService,
      FenleTraApiService.FenleTraApiCards fenleTraApiCards,
      FenletraApiResponseHandler fenletraApiResponseHandler,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    // checkNotNull converts a null facade into an immediate exception.
    return Preconditions.checkNotNull(instance.providesFenleTraApiServiceFacade(deviceRegistrationHandler, eventFactory, cbaCardWithdrawalService, paymentsPreferencesService, fenleTraApiCards, fenletraApiResponseHandler, accountsBalanceChangeLifetime));
  }
}
