/*
 * Builds DeRegistrationHandler from a provider of a set of DeviceDeRegistrationEventConsumer
 * instances. create() only stores that provider. Each get() resolves the set once and passes it
 * through newInstance to the handler constructor unchanged.
 */
package com.fenletra.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class DeRegistrationHandler_Factory implements Factory<DeRegistrationHandler> {
  private final Provider<Set<DeviceDeRegistrationEventConsumer>> consumersProvider;

  public DeRegistrationHandler_Factory(
      Provider<Set<DeviceDeRegistrationEventConsumer>> consumersProvider) {
    this.consumersProvider = consumersProvider;
  }

  @Override
  public DeRegistrationHandler get() {
    return newInstance(consumersProvider.get());
  }

  public static DeRegistrationHandler_Factory create(
      Provider<Set<DeviceDeRegistrationEventConsumer>> consumersProvider) {
    return new DeRegistrationHandler_Factory(consumersProvider);
  }

  /**
   * Static path for callers that already hold the consumer set, without going through a provider.
   */
  public static DeRegistrationHandler newInstance(
      Set<DeviceDeRegistrationEventConsumer> consumers) {
    return new DeRegistrationHandler(consumers);
  }
}
