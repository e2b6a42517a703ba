package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.services.authentication.AuthenticationService;
import com.fenletra.netbank.feature.forgottenidpassword.presenter.NewPasswordPresenter;
import com.fenletra.netbank.services.ServiceFacade;
import com.fenletra.netbank.utils.AuthTools;
import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPasswordFragment_MembersInjector implements b_2<NewPasswordFragment> {
  private final h_2<AuthTools> mAuthToolsProvider;

  private final h_2<AuthenticationService> mAuthenticationServiceProvider;

  private final h_2<ServiceFacade> serviceFacadeProvider;

  private final h_2<DeviceRegistrationHandler> mDeviceRegistrationHandlerProvider;

  private final h_2<Gson> mGsonProvider;

  private final h_2<NewPasswordPresenter> newPasswordPresenterProvider;

  // Providers are stored, not resolved. Each call to injectMembers asks every provider again for
  // its value.
  public NewPasswordFragment_MembersInjector(h_2<AuthTools> mAuthToolsProvider,
      h_2<AuthenticationService> mAuthenticationServiceProvider,
      h_2<ServiceFacade> serviceFacadeProvider,
      h_2<DeviceRegistrationHandler> mDeviceRegistrationHandlerProvider,
      h_2<Gson> mGsonProvider, h_2<NewPasswordPresenter> newPasswordPresenterProvider) {
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.serviceFacadeProvider = serviceFacadeProvider;
    this.mDeviceRegistrationHandlerProvider = mDeviceRegistrationHandlerProvider;
    this.mGsonProvider = mGsonProvider;
    this.newPasswordPresenterProvider = newPasswordPresenterProvider;
  }

  public static b_2<NewPasswordFragment> create(
      h_2<AuthTools> mAuthToolsProvider,
      h_2<AuthenticationService> mAuthenticationServiceProvider,
      h_2<ServiceFacade> serviceFacadeProvider,
      h_2<DeviceRegistrationHandler> mDeviceRegistrationHandlerProvider,
      h_2<Gson> mGsonProvider, h_2<NewPasswordPresenter> newPasswordPresenterProvider) {
    return new NewPasswordFragment_MembersInjector(mAuthToolsProvider, mAuthenticationServiceProvider, serviceFacadeProvider, mDeviceRegistrationHandlerProvider, mGsonProvider, newPasswordPresenterProvider);
  }

  // Assigns fields in a fixed order. All assignments finish before the fragment uses them,
  // including createPresenter returning the injected presenter.
  @Override
  public void injectMembers(NewPasswordFragment instance) {
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectServiceFacade(instance, serviceFacadeProvider.get());
    injectMDeviceRegistrationHandler(instance, mDeviceRegistrationHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectNewPasswordPresenter(instance, newPasswordPresenterProvider.get());
  }

  // The static setters write package-private fields directly, so those fields must stay
  // non-private for injection to compile.
  public static void injectMAuthTools(NewPasswordFragment instance, AuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  public static void injectMAuthenticationService(NewPasswordFragment instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  public static void injectServiceFacade(NewPasswordFragment instance,
      ServiceFacade serviceFacade) {
    instance.serviceFacade = serviceFacade;
  }

  public static void injectMDeviceRegistrationHandler(NewPasswordFragment instance,
      DeviceRegistrationHandler mDeviceRegistrationHandler) {
    instance.mDeviceRegistrationHandler = mDeviceRegistrationHandler;
  }

  public static void injectMGson(NewPasswordFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // The presenter is injected as a field, and the fragment later returns this instance from
  // createPresenter. It must be set before the presenter is created.
  public static void injectNewPasswordPresenter(NewPasswordFragment instance,
      NewPasswordPresenter newPasswordPresenter) {
    instance.newPasswordPresenter = newPasswordPresenter;
  }
}
