/*
 * Supplies a DpRollingKeyTokenRefresher to Dagger by passing an OkHttpClient, a
 * ServiceConfigDp2UnAuthenticated, a JsonParser and a RollingKeyAuthenticationSwitch to
 * ServiceFactoryModule.provideDpRollingKeyTokenRefresher. The four providers stay unresolved until
 * get(). get() resolves them in the order listed, then lets the static helper call the module and
 * reject a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.featureflagging.RollingKeyAuthenticationSwitch;
import com.fenletra.helix.DpRollingKeyTokenRefresher;
import com.fenletra.tools.environments.config.ServiceConfigDp2UnAuthenticated;
import com.fenletra.tools.json.JsonParser;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvideDpRollingKeyTokenRefresherFactory implements Factory<DpRollingKeyTokenRefresher> {
  private final ServiceFactoryModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServiceConfigDp2UnAuthenticated> dpServiceConfigProvider;

  private final Provider<JsonParser> jsonParserProvider;

  /**
   * Passed through unchanged to the module; this factory never reads it.
   */
  private final Provider<RollingKeyAuthenticationSwitch> dpRollingKeyAuthenticationSwitchProvider;

  public ServiceFactoryModule_ProvideDpRollingKeyTokenRefresherFactory(ServiceFactoryModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceConfigDp2UnAuthenticated> dpServiceConfigProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<RollingKeyAuthenticationSwitch> dpRollingKeyAuthenticationSwitchProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dpServiceConfigProvider = dpServiceConfigProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.dpRollingKeyAuthenticationSwitchProvider = dpRollingKeyAuthenticationSwitchProvider;
  }

  @Override
  public DpRollingKeyTokenRefresher get() {
    // The HTTP client is resolved first, then the config, the parser and the switch. If one of
    // them throws, the remaining providers are not called and no refresher is built.
    return provideDpRollingKeyTokenRefresher(module, okHttpClientProvider.get(), dpServiceConfigProvider.get(), jsonParserProvider.get(), dpRollingKeyAuthenticationSwitchProvider.get());
  }

  public static ServiceFactoryModule_ProvideDpRollingKeyTokenRefresherFactory create(
      ServiceFactoryModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServiceConfigDp2UnAuthenticated> dpServiceConfigProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<RollingKeyAuthenticationSwitch> dpRollingKeyAuthenticationSwitchProvider) {
    // Only wires the module and providers together; no dependency is resolved until get().
    return new ServiceFactoryModule_ProvideDpRollingKeyTokenRefresherFactory(module, okHttpClientProvider, dpServiceConfigProvider, jsonParserProvider, dpRollingKeyAuthenticationSwitchProvider);
  }

  /**
   * Callable directly with concrete values, bypassing the providers and their resolution order.
   */
  public static DpRollingKeyTokenRefresher provideDpRollingKeyTokenRefresher(
      ServiceFactoryModule instance, OkHttpClient okHttpClient,
      ServiceConfigDp2UnAuthenticated dpServiceConfig, JsonParser jsonParser,
      RollingKeyAuthenticationSwitch dpRollingKeyAuthenticationSwitch) {
    // A null refresher from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDpRollingKeyTokenRefresher(okHttpClient, dpServiceConfig, jsonParser, dpRollingKeyAuthenticationSwitch));
  }
}
