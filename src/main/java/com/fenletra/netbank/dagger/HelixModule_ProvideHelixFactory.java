/*
 * Builds a Helix on demand by taking eight dependencies from their providers and passing them,
 * with the stored HelixModule, to that module's provideHelix method. The constructor and create
 * only store references, so nothing is resolved until get runs. This class keeps no result: each
 * get call asks every provider again and calls the module method again. The static provideHelix is
 * the shared last step, and callers can also use it directly with dependencies they already hold.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.application.HelixAppInBackgroundObserver;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.helix.DpRollingKeyTokenRefresher;
import com.fenletra.helix.Helix;
import com.fenletra.helix.HelixCookieJar;
import com.fenletra.tools.environments.ServiceProxy;
import com.fenletra.tools.environments.config.ServiceConfigHelix;
import com.fenletra.tools.json.JsonParser;

import okhttp3.OkHttpClient;

public final class HelixModule_ProvideHelixFactory implements Factory<Helix> {
  /**
   * Needed because provideHelix is an instance method of the module, not a static one.
   */
  private final HelixModule module;

  private final Provider<ServiceConfigHelix> helixConfigurationProvider;

  private final Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HelixCookieJar> helixCookieJarProvider;

  private final Provider<DpRollingKeyTokenRefresher> dpRollingKeyTokenRefresherProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<ServiceProxy> serviceProxyProvider;

  private final Provider<HelixAppInBackgroundObserver> helixAppInBackgroundObserverProvider;

  /**
   * Stores references only; a null provider is not rejected here and shows up as a
   * NullPointerException only when get dereferences it.
   */
  public HelixModule_ProvideHelixFactory(HelixModule module,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HelixCookieJar> helixCookieJarProvider,
      Provider<DpRollingKeyTokenRefresher> dpRollingKeyTokenRefresherProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<ServiceProxy> serviceProxyProvider,
      Provider<HelixAppInBackgroundObserver> helixAppInBackgroundObserverProvider) {
    this.module = module;
    this.helixConfigurationProvider = helixConfigurationProvider;
    this.deviceRegistrationHandlerProvider = deviceRegistrationHandlerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.helixCookieJarProvider = helixCookieJarProvider;
    this.dpRollingKeyTokenRefresherProvider = dpRollingKeyTokenRefresherProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.serviceProxyProvider = serviceProxyProvider;
    this.helixAppInBackgroundObserverProvider = helixAppInBackgroundObserverProvider;
  }

  @Override
  public Helix get() {
    // Arguments are evaluated left to right, so the configuration provider is asked first and the
    // background observer provider last. An exception from one provider stops the build before any
    // later provider is asked.
    return provideHelix(module, helixConfigurationProvider.get(), deviceRegistrationHandlerProvider.get(), okHttpClientProvider.get(), helixCookieJarProvider.get(), dpRollingKeyTokenRefresherProvider.get(), jsonParserProvider.get(), serviceProxyProvider.get(), helixAppInBackgroundObserverProvider.get());
  }

  public static HelixModule_ProvideHelixFactory create(HelixModule module,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<DeviceRegistrationHandler> deviceRegistrationHandlerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HelixCookieJar> helixCookieJarProvider,
      Provider<DpRollingKeyTokenRefresher> dpRollingKeyTokenRefresherProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<ServiceProxy> serviceProxyProvider,
      Provider<HelixAppInBackgroundObserver> helixAppInBackgroundObserverProvider) {
    return new HelixModule_ProvideHelixFactory(module, helixConfigurationProvider, deviceRegistrationHandlerProvider, okHttpClientProvider, helixCookieJarProvider, dpRollingKeyTokenRefresherProvider, jsonParserProvider, serviceProxyProvider, helixAppInBackgroundObserverProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never get null through this path.
   */
  public static Helix provideHelix(HelixModule instance, ServiceConfigHelix helixConfiguration,
      DeviceRegistrationHandler deviceRegistrationHandler, OkHttpClient okHttpClient,
      HelixCookieJar helixCookieJar, DpRollingKeyTokenRefresher dpRollingKeyTokenRefresher,
      JsonParser jsonParser, ServiceProxy serviceProxy,
      HelixAppInBackgroundObserver helixAppInBackgroundObserver) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelix(helixConfiguration, deviceRegistrationHandler, okHttpClient, helixCookieJar, dpRollingKeyTokenRefresher, jsonParser, serviceProxy, helixAppInBackgroundObserver));
  }
}
