/*
 * Assembles a HelixAuthAdapter from a Helix instance, a DeviceRegistrationHandler, a
 * HelixDataAdapter and a HelixMessagesAdapter, each pulled from its provider when get() runs and
 * passed to the module's providesHelixAuthAdapter. The static method makes the module call and the
 * null check and can also take instances directly; create() wraps the constructor. No adapter is
 * kept, so each get() goes through the module again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.HelixAuthAdapter;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.helix.Helix;

public final class AuthenticationModule_ProvidesHelixAuthAdapterFactory implements Factory<HelixAuthAdapter> {
  private final AuthenticationModule module;

  private final Provider<Helix> helixProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<HelixDataAdapter> helixDataAdapterProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  /**
   * Holds providers, not values, so the four dependencies are resolved only in get() and can
   * themselves be built lazily.
   */
  public AuthenticationModule_ProvidesHelixAuthAdapterFactory(AuthenticationModule module,
      Provider<Helix> helixProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.module = module;
    this.helixProvider = helixProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public HelixAuthAdapter get() {
    // Arguments resolve in the order Helix, registration handler, data adapter, messages adapter;
    // a provider that throws stops the call before later providers or the module run.
    return providesHelixAuthAdapter(module, helixProvider.get(), deviceRegistrationHandlerProvider.get(), helixDataAdapterProvider.get(), helixMessagesAdapterProvider.get());
  }

  public static AuthenticationModule_ProvidesHelixAuthAdapterFactory create(
      AuthenticationModule module, Provider<Helix> helixProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<HelixDataAdapter> helixDataAdapterProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new AuthenticationModule_ProvidesHelixAuthAdapterFactory(module, helixProvider, deviceRegistrationHandlerProvider, helixDataAdapterProvider, helixMessagesAdapterProvider);
  }

  public static HelixAuthAdapter providesHelixAuthAdapter(AuthenticationModule instance,
      Helix helix, DeviceRegistrationHandler deviceRegistrationHandler,
      HelixDataAdapter helixDataAdapter, HelixMessagesAdapter helixMessagesAdapter) {
    // A null adapter from the module raises NullPointerException here, at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providesHelixAuthAdapter(helix, deviceRegistrationHandler, helixDataAdapter, helixMessagesAdapter));
  }
}
