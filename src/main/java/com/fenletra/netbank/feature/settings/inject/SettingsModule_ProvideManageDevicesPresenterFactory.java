package com.fenletra.netbank.feature.settings.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.feature.settings.presenter.ManageDevicesPresenter;
import com.fenletra.netbank.feature.settings.view.ManageDevicesView;
import com.fenletra.netbank.utils.AuthTools;

/**
 * Supplies ManageDevicesPresenter from the auth tools, registration model and push token model
 * providers.
 */
public final class SettingsModule_ProvideManageDevicesPresenterFactory
  implements d_2<ManageDevicesPresenter<ManageDevicesView>>
{
  private final h_2<AuthTools> authToolsProvider;
  
  private final h_2<RegistrationModel> registrationModelProvider;
  
  private final h_2<FirebasePushTokenModel> firebasePushTokenModelProvider;
  
  public SettingsModule_ProvideManageDevicesPresenterFactory(h_2<AuthTools> authToolsProvider, h_2<RegistrationModel> registrationModelProvider, h_2<FirebasePushTokenModel> firebasePushTokenModelProvider)
  {
    this.authToolsProvider = authToolsProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
  }
  
  public static SettingsModule_ProvideManageDevicesPresenterFactory create(h_2<AuthTools> authToolsProvider, h_2<RegistrationModel> registrationModelProvider, h_2<FirebasePushTokenModel> firebasePushTokenModelProvider)
  {
    return new SettingsModule_ProvideManageDevicesPresenterFactory(authToolsProvider, registrationModelProvider, firebasePushTokenModelProvider);
  }
  
  public static ManageDevicesPresenter<ManageDevicesView> provideManageDevicesPresenter(AuthTools authTools, RegistrationModel registrationModel, FirebasePushTokenModel firebasePushTokenModel)
  {
    // Delegates to the shared module instance and passes the result through g_2.f before returning
    // it.
    return g_2.f(SettingsModule.INSTANCE.provideManageDevicesPresenter(authTools, registrationModel, firebasePushTokenModel));
  }
  
  @Override
  public ManageDevicesPresenter<ManageDevicesView> get()
  {
    // Each provider is resolved on every call, so no presenter is cached by this factory.
    return provideManageDevicesPresenter(authToolsProvider.get(), registrationModelProvider.get(), firebasePushTokenModelProvider.get());
  }
}
