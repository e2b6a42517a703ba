/*
 * Dagger factory that builds the manage-devices presenter, typed to ManageDevicesView, from auth
 * tools, the registration model and the push-token model. On every call, get() asks each provider
 * for an instance and hands them to SettingsModule.INSTANCE.provideManageDevicesPresenter. Nothing
 * is cached here, so whether instances are shared depends on the providers supplied. create wraps
 * the three providers, and the static provide method allows a direct call without a factory.
 */
package com.fenletra.netbank.feature.settings.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel;
import com.fenletra.netbank.feature.settings.presenter.ManageDevicesPresenter;
import com.fenletra.netbank.feature.settings.view.ManageDevicesView;
import com.fenletra.netbank.utils.AuthTools;

public final class SettingsModule_ProvideManageDevicesPresenterFactory
  implements Factory<ManageDevicesPresenter<ManageDevicesView>>
{
  private final Provider<AuthTools> authToolsProvider;
  
  private final Provider<RegistrationModel> registrationModelProvider;
  
  private final Provider<FirebasePushTokenModel> firebasePushTokenModelProvider;
  
  public SettingsModule_ProvideManageDevicesPresenterFactory(Provider<AuthTools> authToolsProvider, Provider<RegistrationModel> registrationModelProvider, Provider<FirebasePushTokenModel> firebasePushTokenModelProvider)
  {
    this.authToolsProvider = authToolsProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.firebasePushTokenModelProvider = firebasePushTokenModelProvider;
  }
  
  public static SettingsModule_ProvideManageDevicesPresenterFactory create(Provider<AuthTools> authToolsProvider, Provider<RegistrationModel> registrationModelProvider, Provider<FirebasePushTokenModel> firebasePushTokenModelProvider)
  {
    return new SettingsModule_ProvideManageDevicesPresenterFactory(authToolsProvider, registrationModelProvider, firebasePushTokenModelProvider);
  }
  
  public static ManageDevicesPresenter<ManageDevicesView> provideManageDevicesPresenter(AuthTools authTools, RegistrationModel registrationModel, FirebasePushTokenModel firebasePushTokenModel)
  {
    // A null from the module method is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideManageDevicesPresenter(authTools, registrationModel, firebasePushTokenModel));
  }
  
  @Override
  public ManageDevicesPresenter<ManageDevicesView> get()
  {
    // Argument order must match the module method's parameters: auth tools, then registration
    // model, then push-token model.
    return provideManageDevicesPresenter(authToolsProvider.get(), registrationModelProvider.get(), firebasePushTokenModelProvider.get());
  }
}
