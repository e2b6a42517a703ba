/*
 * Dagger field injection for FcmListenerService: the six providers are stored when the injector is
 * built, and injectMembers takes one value from each provider and writes it straight into the
 * matching field of the given service. The public static inject methods each do one of these
 * single-field writes, so a field can also be set on its own. They assign the fields directly,
 * which only compiles while those fields of FcmListenerService are not private and stay in this
 * package.
 */
package com.fenletra.netbank.business.firebasepush;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.utils.UiAuthTools;

public final class FcmListenerService_MembersInjector implements MembersInjector<FcmListenerService> {
  /**
   * Providers are held rather than values, so each injectMembers call asks every provider again.
   * Whether that yields a new object or a shared one depends on each provider's binding, not on
   * this class.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  public FcmListenerService_MembersInjector(Provider<UiAuthTools> authToolsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<TokenisationManager> tokenisationManagerProvider) {
    this.authToolsProvider = authToolsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor. Nothing is cached, so each call returns
   * a distinct injector over the given providers.
   */
  public static MembersInjector<FcmListenerService> create(Provider<UiAuthTools> authToolsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<FirebasePushTokenModel> firebasePushTokenModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<TokenisationManager> tokenisationManagerProvider) {
    return new FcmListenerService_MembersInjector(authToolsProvider, deviceUtilsProvider, pushNotificationHandlerProvider, firebasePushTokenModelProvider, webTrackerRepositoryProvider, tokenisationManagerProvider);
  }

  @Override
  public void injectMembers(FcmListenerService instance) {
    injectAuthTools(instance, authToolsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
    injectFirebasePushTokenModel(instance, firebasePushTokenModelProvider.get());
    injectWebTrackerRepository(instance, webTrackerRepositoryProvider.get());
    injectTokenisationManager(instance, tokenisationManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes, tying the method to that
   * field of FcmListenerService.
   */
  @InjectedFieldSignature("com.fenletra.netbank.business.firebasepush.FcmListenerService.authTools")
  public static void injectAuthTools(FcmListenerService instance, UiAuthTools authTools) {
    instance.authTools = authTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.business.firebasepush.FcmListenerService.deviceUtils")
  public static void injectDeviceUtils(FcmListenerService instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  @InjectedFieldSignature("com.fenletra.netbank.business.firebasepush.FcmListenerService.firebasePushTokenModel")
  public static void injectFirebasePushTokenModel(FcmListenerService instance,
      FirebasePushTokenModel firebasePushTokenModel) {
    instance.firebasePushTokenModel = firebasePushTokenModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.business.firebasepush.FcmListenerService.pushNotificationHandler")
  public static void injectPushNotificationHandler(FcmListenerService instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.business.firebasepush.FcmListenerService.tokenisationManager")
  public static void injectTokenisationManager(FcmListenerService instance,
      TokenisationManager tokenisationManager) {
    instance.tokenisationManager = tokenisationManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.business.firebasepush.FcmListenerService.webTrackerRepository")
  public static void injectWebTrackerRepository(FcmListenerService instance,
      WebTrackerRepository webTrackerRepository) {
    instance.webTrackerRepository = webTrackerRepository;
  }
}
