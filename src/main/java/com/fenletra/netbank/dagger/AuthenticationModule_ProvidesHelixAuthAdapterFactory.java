package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.authentication.HelixAuthAdapter;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.business.authentication.utils.HelixDataAdapter;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.helix.Helix;

/**
 * Factory for HelixAuthAdapter. It shares the DeviceRegistrationHandler, HelixDataAdapter and
 * HelixMessagesAdapter dependencies with the fingerprint model factory.
 */
public final class AuthenticationModule_ProvidesHelixAuthAdapterFactory implements d_2<HelixAuthAdapter> {
  private final AuthenticationModule module;

  private final h_2<Helix> helixProvider;

  private final h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final h_2<HelixDataAdapter> helixDataAdapterProvider;

  private final h_2<HelixMessagesAdapter> helixMessagesAdapterProvider;

  /**
   * All four suppliers have distinct types, so a mismatch in their order here fails to compile.
   * They must still line up with providesHelixAuthAdapter.
   */
  public AuthenticationModule_ProvidesHelixAuthAdapterFactory(AuthenticationModule module,
      h_2<Helix> helixProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<HelixDataAdapter> helixDataAdapterProvider,
      h_2<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.module = module;
    this.helixProvider = helixProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.helixDataAdapterProvider = helixDataAdapterProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public HelixAuthAdapter get() {
    // Helix is resolved first, then the registration handler, the data adapter and the messages
    // adapter. Each is pulled fresh on every call, since this class stores none of them.
    return providesHelixAuthAdapter(module, helixProvider.get(), deviceRegistrationHandlerProvider.get(), helixDataAdapterProvider.get(), helixMessagesAdapterProvider.get());
  }

  public static AuthenticationModule_ProvidesHelixAuthAdapterFactory create(
      AuthenticationModule module, h_2<Helix> helixProvider,
      h_2<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      h_2<HelixDataAdapter> helixDataAdapterProvider,
      h_2<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new AuthenticationModule_ProvidesHelixAuthAdapterFactory(module, helixProvider, deviceRegistrationHandlerProvider, helixDataAdapterProvider, helixMessagesAdapterProvider);
  }

  public static HelixAuthAdapter providesHelixAuthAdapter(AuthenticationModule instance,
      Helix helix, DeviceRegistrationHandler deviceRegistrationHandler,
      HelixDataAdapter helixDataAdapter, HelixMessagesAdapter helixMessagesAdapter) {
    // The module's result is always passed through g_2.f before it is returned.
    return g_2.f(instance.providesHelixAuthAdapter(helix, deviceRegistrationHandler, helixDataAdapter, helixMessagesAdapter));
  }
}
