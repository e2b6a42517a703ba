/*
 * Hands seven resolved dependencies, among them a DeviceRegistrationHandler, an
 * ApplicationEventFactory and a FenletraApiResponseHandler, to LegacyServiceModule to obtain a
 * FenleTraApiServiceFacade. Providers are stored at construction and none is touched until get().
 * get() resolves all seven in declaration order and delegates to the static
 * providesFenleTraApiServiceFacade. That helper forwards the instances positionally to the module
 * and throws NullPointerException if the module returns null.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
  /**
   * The module's providesFenleTraApiServiceFacade does the actual construction; this factory adds
   * only argument resolution and the null check.
   */
  private final LegacyServiceModule module;

  /**
   * The fields follow the module method's parameter order, which is also the order in which get()
   * resolves them.
   */
  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  /**
   * ApplicationEventFactory is also an input of the FenletraApiResponseHandler factory, so when
   * the handler comes from there, both objects draw on one event-factory binding.
   */
  private final Provider<ApplicationEventFactory> eventFactoryProvider;

  private final Provider<CBACardWithdrawalService> cbaCardWithdrawalServiceProvider;

  private final Provider<PaymentsPreferencesService> paymentsPreferencesServiceProvider;

  /**
   * FenleTraApiCards is a nested type of FenleTraApiService and is bound separately from
   * FenleTraApiService itself.
   */
  private final Provider<FenleTraApiService.FenleTraApiCards> fenleTraApiCardsProvider;

  /**
   * The response handler comes from its own provider, normally
   * ProvidesFenletraApiResponseHandlerFactory in this module.
   */
  private final Provider<FenletraApiResponseHandler> fenletraApiResponseHandlerProvider;

  /**
   * Last in resolution order, so it is requested only after the six providers before it have all
   * returned.
   */
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  /**
   * Only stores references and invokes no provider, so construction cannot fail on a dependency;
   * the cost of building the dependencies is deferred to get().
   */
  public LegacyServiceModule_ProvidesFenleTraApiServiceFacadeFactory(LegacyServiceModule module,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<ApplicationEventFactory> eventFactoryProvider,
      Provider<CBACardWithdrawalService> cbaCardWithdrawalServiceProvider,
      Provider<PaymentsPreferencesService> paymentsPreferencesServiceProvider,
      Provider<FenleTraApiService.FenleTraApiCards> fenleTraApiCardsProvider,
      Provider<FenletraApiResponseHandler> fenletraApiResponseHandlerProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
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
    // Seven lookups per call. If, for example, the response handler provider throws, the device
    // handler, event factory, withdrawal, preferences and cards objects already obtained are
    // discarded and the module is never called.
    return providesFenleTraApiServiceFacade(module, deviceRegistrationHandlerProvider.get(), eventFactoryProvider.get(), cbaCardWithdrawalServiceProvider.get(), paymentsPreferencesServiceProvider.get(), fenleTraApiCardsProvider.get(), fenletraApiResponseHandlerProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  /**
   * Static creation path with the same parameter list as the constructor; it resolves nothing
   * either.
   */
  public static LegacyServiceModule_ProvidesFenleTraApiServiceFacadeFactory create(
      LegacyServiceModule module,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<ApplicationEventFactory> eventFactoryProvider,
      Provider<CBACardWithdrawalService> cbaCardWithdrawalServiceProvider,
      Provider<PaymentsPreferencesService> paymentsPreferencesServiceProvider,
      Provider<FenleTraApiService.FenleTraApiCards> fenleTraApiCardsProvider,
      Provider<FenletraApiResponseHandler> fenletraApiResponseHandlerProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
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
    // checkNotNull guards only the returned facade; any of the seven arguments reaches the module
    // as null if its provider yields null.
    return Preconditions.checkNotNull(instance.providesFenleTraApiServiceFacade(deviceRegistrationHandler, eventFactory, cbaCardWithdrawalService, paymentsPreferencesService, fenleTraApiCards, fenletraApiResponseHandler, accountsBalanceChangeLifetime));
  }
}
