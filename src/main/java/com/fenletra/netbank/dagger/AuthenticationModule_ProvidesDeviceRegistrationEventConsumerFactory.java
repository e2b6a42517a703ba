package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.assistant.ui.GenAiDeviceDeRegistrationHandler;
import com.fenletra.registration.DeviceDeRegistrationEventConsumer;

import java.util.Set;

/**
 * Factory that yields a whole Set of DeviceDeRegistrationEventConsumer, not a single consumer. Its
 * only input is the GenAi de-registration handler.
 */
public final class AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory implements d_2<Set<DeviceDeRegistrationEventConsumer>> {
  private final AuthenticationModule module;

  private final h_2<GenAiDeviceDeRegistrationHandler> genAiDeviceDeRegistrationHandlerProvider;

  public AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory(
      AuthenticationModule module,
      h_2<GenAiDeviceDeRegistrationHandler> genAiDeviceDeRegistrationHandlerProvider) {
    this.module = module;
    this.genAiDeviceDeRegistrationHandlerProvider = genAiDeviceDeRegistrationHandlerProvider;
  }

  @Override
  public Set<DeviceDeRegistrationEventConsumer> get() {
    // A new handler is pulled and the module is asked again on each call. Two calls may therefore
    // produce distinct sets.
    return providesDeviceRegistrationEventConsumer(module, genAiDeviceDeRegistrationHandlerProvider.get());
  }

  public static AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory create(
      AuthenticationModule module,
      h_2<GenAiDeviceDeRegistrationHandler> genAiDeviceDeRegistrationHandlerProvider) {
    return new AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory(module, genAiDeviceDeRegistrationHandlerProvider);
  }

  /**
   * The parameter name differs from the supplier field's name, but it is the same
   * GenAiDeviceDeRegistrationHandler value.
   */
  public static Set<DeviceDeRegistrationEventConsumer> providesDeviceRegistrationEventConsumer(
      AuthenticationModule instance, GenAiDeviceDeRegistrationHandler genAiDeviceDeRegistrationEventConsumerImpl) {
    // The module's set is always passed through g_2.f before it is returned.
    return g_2.f(instance.providesDeviceRegistrationEventConsumer(genAiDeviceDeRegistrationEventConsumerImpl));
  }
}
