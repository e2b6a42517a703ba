/*
 * Produces the app-level event handler by combining the Application, auth tools, a DataStorage, an
 * EventBus, the Customer and CustomerInfo, statement-summary utilities, two chat managers, a
 * document image processor and the push-token model. get() resolves the providers in declaration
 * order and forwards the values positionally through the static method to
 * AppModule.provideFenletraApplicationEventHandler, which must not return null. Since both
 * Customer and CustomerInfo come from providers, neither exists until get() runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.app.Application;

import com.fenletra.chat.ceba.business.chat.manager.ChatManager;
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift;
import com.fenletra.netbank.application.FenletraApplicationEventHandler;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.ui.documentupload.model.DocumentImageProcessor;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

/**
 * Factory for FenletraApplicationEventHandler, which needs eleven dependencies, each taken from
 * its own provider.
 */
public final class AppModule_ProvideFenletraApplicationEventHandlerFactory
    implements Factory<FenletraApplicationEventHandler> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthTools> authToolsProvider;

  /**
   * Typed as the general DataStorage; the name matches appPreferences in the static method, where
   * it is the third argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  /**
   * An EventBus instance is fetched from this provider, but the static method names the resolved
   * bus eventBusProvider even though it is a plain EventBus value.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Customer> customerProvider;

  private final Provider<CustomerInfo> customerInfoProvider;

  private final Provider<StatementSummaryUtils> statementUtilsProvider;

  /**
   * ChatManager and ChatManagerUplift come from separate providers and reach the module as
   * separate arguments, the eighth and ninth.
   */
  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<ChatManagerUplift> chatManagerUpliftProvider;

  private final Provider<DocumentImageProcessor> documentImageProcessorProvider;

  /**
   * The last dependency in every parameter list and the last resolved in get().
   */
  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  public AppModule_ProvideFenletraApplicationEventHandlerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Customer> customerProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<StatementSummaryUtils> statementUtilsProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ChatManagerUplift> chatManagerUpliftProvider,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authToolsProvider = authToolsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.customerProvider = customerProvider;
    this.customerInfoProvider = customerInfoProvider;
    this.statementUtilsProvider = statementUtilsProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.chatManagerUpliftProvider = chatManagerUpliftProvider;
    this.documentImageProcessorProvider = documentImageProcessorProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
  }

  @Override
  public FenletraApplicationEventHandler get() {
    // All eleven providers are resolved before the module call, in field order, so a provider that
    // throws stops construction of the handler before AppModule is invoked.
    return provideFenletraApplicationEventHandler(
        module,
        applicationProvider.get(),
        authToolsProvider.get(),
        appPreferencesProvider.get(),
        eventBusProvider.get(),
        customerProvider.get(),
        customerInfoProvider.get(),
        statementUtilsProvider.get(),
        chatManagerProvider.get(),
        chatManagerUpliftProvider.get(),
        documentImageProcessorProvider.get(),
        firebasePushTokenModelProvider.get());
  }

  public static AppModule_ProvideFenletraApplicationEventHandlerFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Customer> customerProvider,
      Provider<CustomerInfo> customerInfoProvider,
      Provider<StatementSummaryUtils> statementUtilsProvider,
      Provider<ChatManager> chatManagerProvider,
      Provider<ChatManagerUplift> chatManagerUpliftProvider,
      Provider<DocumentImageProcessor> documentImageProcessorProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider) {
    // The arguments are positional and must follow the constructor's order: module first, then the
    // eleven providers as declared.
    return new AppModule_ProvideFenletraApplicationEventHandlerFactory(module, applicationProvider, authToolsProvider, appPreferencesProvider, eventBusProvider, customerProvider, customerInfoProvider, statementUtilsProvider, chatManagerProvider, chatManagerUpliftProvider, documentImageProcessorProvider, firebasePushTokenModelProvider);
  }

  public static FenletraApplicationEventHandler provideFenletraApplicationEventHandler(
      AppModule instance,
      Application application,
      AuthTools authTools,
      DataStorage appPreferences,
      EventBus eventBusProvider,
      Customer customer,
      CustomerInfo customerInfo,
      StatementSummaryUtils statementSummaryUtils,
      ChatManager chatManager,
      ChatManagerUplift chatManagerUplift,
      DocumentImageProcessor documentImageProcessor,
      FirebasePushTokenModel firebasePushTokenModel) {
    // Forwards the eleven values unchanged and in order to the module; checkNotNull throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideFenletraApplicationEventHandler(application, authTools, appPreferences, eventBusProvider, customer, customerInfo, statementSummaryUtils, chatManager, chatManagerUplift, documentImageProcessor, firebasePushTokenModel));
  }
}
