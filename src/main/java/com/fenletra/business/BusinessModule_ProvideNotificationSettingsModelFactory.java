/*
 * Supplies a NotificationSettingsModel by implementing Dagger's Factory interface. It stores a
 * BusinessModule and two Providers. Each get() takes a NotificationSettingsService and a
 * DpRetrofitResultHandler and passes them to the module's provideNotificationSettingsModel, and a
 * null result is rejected. Nothing is cached here, so each get() calls the module again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService;
import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;

public final class BusinessModule_ProvideNotificationSettingsModelFactory
    implements Factory<NotificationSettingsModel> {
  /**
   * Receiver of the instance method provideNotificationSettingsModel, used on every get().
   */
  private final BusinessModule module;

  private final Provider<NotificationSettingsService> notificationSettingsServiceProvider;

  private final Provider<DpRetrofitResultHandler> resultHandlerProvider;

  /**
   * Stores the three references without calling the Providers, so neither dependency is built
   * before get().
   */
  public BusinessModule_ProvideNotificationSettingsModelFactory(BusinessModule module,
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<DpRetrofitResultHandler> resultHandlerProvider) {
    this.module = module;
    this.notificationSettingsServiceProvider = notificationSettingsServiceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public NotificationSettingsModel get() {
    // The service Provider is queried before the result-handler Provider; if it throws, the
    // handler is never requested.
    return provideNotificationSettingsModel(module, notificationSettingsServiceProvider.get(),
        resultHandlerProvider.get());
  }

  public static BusinessModule_ProvideNotificationSettingsModelFactory create(
      BusinessModule module,
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<DpRetrofitResultHandler> resultHandlerProvider) {
    return new BusinessModule_ProvideNotificationSettingsModelFactory(
        module, notificationSettingsServiceProvider, resultHandlerProvider);
  }

  public static NotificationSettingsModel provideNotificationSettingsModel(
      BusinessModule instance,
      NotificationSettingsService notificationSettingsService,
      DpRetrofitResultHandler resultHandler) {
    // A null from the module becomes a NullPointerException here instead of reaching whoever
    // called get().
    return Preconditions.checkNotNull(
        instance.provideNotificationSettingsModel(notificationSettingsService, resultHandler));
  }
}
