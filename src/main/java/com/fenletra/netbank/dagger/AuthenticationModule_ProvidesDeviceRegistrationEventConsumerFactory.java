/*
 * Supplies a Set of DeviceDeRegistrationEventConsumer, built by the module's
 * providesDeviceRegistrationEventConsumer from a GenAiDeviceDeRegistrationHandler taken from its
 * provider. get() resolves the handler and calls the static method, which callers can also use to
 * pass a handler directly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.assistant.ui.GenAiDeviceDeRegistrationHandler;
import com.fenletra.registration.DeviceDeRegistrationEventConsumer;

import java.util.Set;

public final class AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory implements Factory<Set<DeviceDeRegistrationEventConsumer>> {
  private final AuthenticationModule module;

  /**
   * Provider of the only dependency; it is kept unresolved until get() runs.
   */
  private final Provider<GenAiDeviceDeRegistrationHandler> genAiDeviceDeRegistrationHandlerProvider;

  public AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory(
      AuthenticationModule module,
      Provider<GenAiDeviceDeRegistrationHandler> genAiDeviceDeRegistrationHandlerProvider) {
    this.module = module;
    this.genAiDeviceDeRegistrationHandlerProvider = genAiDeviceDeRegistrationHandlerProvider;
  }

  @Override
  public Set<DeviceDeRegistrationEventConsumer> get() {
    // The handler is resolved on each call, and the module is asked for its set every time.
    return providesDeviceRegistrationEventConsumer(module, genAiDeviceDeRegistrationHandlerProvider.get());
  }

  public static AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory create(
      AuthenticationModule module,
      Provider<GenAiDeviceDeRegistrationHandler> genAiDeviceDeRegistrationHandlerProvider) {
    return new AuthenticationModule_ProvidesDeviceRegistrationEventConsumerFactory(module, genAiDeviceDeRegistrationHandlerProvider);
  }

  public static Set<DeviceDeRegistrationEventConsumer> providesDeviceRegistrationEventConsumer(
      AuthenticationModule instance, GenAiDeviceDeRegistrationHandler genAiDeviceDeRegistrationEventConsumerImpl) {
    // Only the set itself is checked for null, not its elements; the handler reaches the module
    // unchanged despite the different parameter name.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceRegistrationEventConsumer(genAiDeviceDeRegistrationEventConsumerImpl));
  }
}
