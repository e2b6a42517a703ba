/*
 * Fills the six @Inject fields of NewPasswordFragment from Dagger providers. The constructor or
 * create() stores one provider per dependency. injectMembers calls get() on each provider once per
 * call and hands the value to a static setter, which assigns the field directly. Whether two
 * fragments share an instance therefore depends on how each provider is scoped.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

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
public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
  // The six provider fields are final and set once in the constructor. Each one matches a single
  // injected field of the fragment.
  private final Provider<AuthTools> mAuthToolsProvider;

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  private final Provider<ServiceFacade> serviceFacadeProvider;

  private final Provider<DeviceRegistrationHandler> mDeviceRegistrationHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NewPasswordPresenter> newPasswordPresenterProvider;

  public NewPasswordFragment_MembersInjector(Provider<AuthTools> mAuthToolsProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<ServiceFacade> serviceFacadeProvider,
      Provider<DeviceRegistrationHandler> mDeviceRegistrationHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<NewPasswordPresenter> newPasswordPresenterProvider) {
    this.mAuthToolsProvider = mAuthToolsProvider;
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
    this.serviceFacadeProvider = serviceFacadeProvider;
    this.mDeviceRegistrationHandlerProvider = mDeviceRegistrationHandlerProvider;
    this.mGsonProvider = mGsonProvider;
    this.newPasswordPresenterProvider = newPasswordPresenterProvider;
  }

  // create() passes its arguments to the constructor in the same order. Because each Provider is
  // typed, swapping two arguments of different types fails to compile.
  public static MembersInjector<NewPasswordFragment> create(
      Provider<AuthTools> mAuthToolsProvider,
      Provider<AuthenticationService> mAuthenticationServiceProvider,
      Provider<ServiceFacade> serviceFacadeProvider,
      Provider<DeviceRegistrationHandler> mDeviceRegistrationHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<NewPasswordPresenter> newPasswordPresenterProvider) {
    return new NewPasswordFragment_MembersInjector(mAuthToolsProvider, mAuthenticationServiceProvider, serviceFacadeProvider, mDeviceRegistrationHandlerProvider, mGsonProvider, newPasswordPresenterProvider);
  }

  // Fields are assigned in this order with the presenter last. The fragment's createPresenter
  // reads newPasswordPresenter, so this must complete before that call.
  @Override
  public void injectMembers(NewPasswordFragment instance) {
    injectMAuthTools(instance, mAuthToolsProvider.get());
    injectMAuthenticationService(instance, mAuthenticationServiceProvider.get());
    injectServiceFacade(instance, serviceFacadeProvider.get());
    injectMDeviceRegistrationHandler(instance, mDeviceRegistrationHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectNewPasswordPresenter(instance, newPasswordPresenterProvider.get());
  }

  // The annotation records the fully qualified name of the field being set. Direct assignment
  // works because the target fields are package-visible and this class is in the same package.
  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment.mAuthTools")
  public static void injectMAuthTools(NewPasswordFragment instance, AuthTools mAuthTools) {
    instance.mAuthTools = mAuthTools;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment.mAuthenticationService")
  public static void injectMAuthenticationService(NewPasswordFragment instance,
      AuthenticationService mAuthenticationService) {
    instance.mAuthenticationService = mAuthenticationService;
  }

  // Each static setter can also be called on its own to replace a single dependency without
  // touching the others.
  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment.serviceFacade")
  public static void injectServiceFacade(NewPasswordFragment instance,
      ServiceFacade serviceFacade) {
    instance.serviceFacade = serviceFacade;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment.mDeviceRegistrationHandler")
  public static void injectMDeviceRegistrationHandler(NewPasswordFragment instance,
      DeviceRegistrationHandler mDeviceRegistrationHandler) {
    instance.mDeviceRegistrationHandler = mDeviceRegistrationHandler;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment.mGson")
  public static void injectMGson(NewPasswordFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // This assigns the field that createPresenter returns, so leaving it out makes that method
  // return null.
  @InjectedFieldSignature("com.fenletra.netbank.feature.forgottenidpassword.fragment.NewPasswordFragment.newPasswordPresenter")
  public static void injectNewPasswordPresenter(NewPasswordFragment instance,
      NewPasswordPresenter newPasswordPresenter) {
    instance.newPasswordPresenter = newPasswordPresenter;
  }
}
