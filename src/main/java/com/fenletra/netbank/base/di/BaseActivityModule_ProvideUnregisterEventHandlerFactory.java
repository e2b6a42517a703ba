package com.fenletra.netbank.base.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.netbank.base.UnregisterEventHandler;

/**
 * Factory for UnregisterEventHandler. The registration model is fetched from its provider on every
 * get().
 */
public final class BaseActivityModule_ProvideUnregisterEventHandlerFactory implements d_2<UnregisterEventHandler> {
  private final BaseActivityModule module;

  private final h_2<RegistrationModel> registrationModelProvider;

  public BaseActivityModule_ProvideUnregisterEventHandlerFactory(BaseActivityModule module,
      h_2<RegistrationModel> registrationModelProvider) {
    this.module = module;
    this.registrationModelProvider = registrationModelProvider;
  }

  @Override
  public UnregisterEventHandler get() {
    return provideUnregisterEventHandler(module, registrationModelProvider.get());
  }

  public static BaseActivityModule_ProvideUnregisterEventHandlerFactory create(BaseActivityModule module,
      h_2<RegistrationModel> registrationModelProvider) {
    return new BaseActivityModule_ProvideUnregisterEventHandlerFactory(module, registrationModelProvider);
  }

  public static UnregisterEventHandler provideUnregisterEventHandler(BaseActivityModule instance,
      RegistrationModel registrationModel) {
    // The module's result is passed through g_2.f before it is returned.
    return g_2.f(instance.provideUnregisterEventHandler(registrationModel));
  }
}
