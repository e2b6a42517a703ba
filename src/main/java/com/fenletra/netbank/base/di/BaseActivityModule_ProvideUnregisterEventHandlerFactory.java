package com.fenletra.netbank.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.netbank.base.UnregisterEventHandler;

/**
 * Turns the module's provideUnregisterEventHandler into a Factory that needs only a
 * RegistrationModel, fetched from its provider on each get().
 */
public final class BaseActivityModule_ProvideUnregisterEventHandlerFactory implements Factory<UnregisterEventHandler> {
  private final BaseActivityModule module;

  private final Provider<RegistrationModel> registrationModelProvider;

  public BaseActivityModule_ProvideUnregisterEventHandlerFactory(BaseActivityModule module,
      Provider<RegistrationModel> registrationModelProvider) {
    this.module = module;
    this.registrationModelProvider = registrationModelProvider;
  }

  @Override
  public UnregisterEventHandler get() {
    // Each call returns whatever the module builds, with no caching here.
    // DaggerBaseActivityComponent adds caching with DoubleCheck.
    return provideUnregisterEventHandler(module, registrationModelProvider.get());
  }

  public static BaseActivityModule_ProvideUnregisterEventHandlerFactory create(BaseActivityModule module,
      Provider<RegistrationModel> registrationModelProvider) {
    return new BaseActivityModule_ProvideUnregisterEventHandlerFactory(module, registrationModelProvider);
  }

  public static UnregisterEventHandler provideUnregisterEventHandler(BaseActivityModule instance,
      RegistrationModel registrationModel) {
    // A null RegistrationModel passes through here unchecked, but a null handler from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUnregisterEventHandler(registrationModel));
  }
}
