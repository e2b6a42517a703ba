/*
 * Builds a HelixCookieJar from three inputs: the Helix service configuration, the Environment and
 * a CookieManagerWrapper. It hands them to the stored HelixModule's providesHelixCookies method.
 * The constructor and create only store the providers; each get call resolves all three and calls
 * the module again. The resulting jar is one of the inputs the Helix factory in this package
 * takes.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.CookieManagerWrapper;
import com.fenletra.helix.HelixCookieJar;
import com.fenletra.tools.environments.config.Environment;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class HelixModule_ProvidesHelixCookiesFactory implements Factory<HelixCookieJar> {
  private final HelixModule module;

  private final Provider<ServiceConfigHelix> helixConfigurationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  public HelixModule_ProvidesHelixCookiesFactory(HelixModule module,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<Environment> environmentProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    this.module = module;
    this.helixConfigurationProvider = helixConfigurationProvider;
    this.environmentProvider = environmentProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
  }

  @Override
  public HelixCookieJar get() {
    // Left-to-right argument evaluation resolves the configuration first and the cookie manager
    // wrapper last. If an earlier provider fails, the later ones are never asked.
    return providesHelixCookies(module, helixConfigurationProvider.get(), environmentProvider.get(), cookieManagerWrapperProvider.get());
  }

  public static HelixModule_ProvidesHelixCookiesFactory create(HelixModule module,
      Provider<ServiceConfigHelix> helixConfigurationProvider,
      Provider<Environment> environmentProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    return new HelixModule_ProvidesHelixCookiesFactory(module, helixConfigurationProvider, environmentProvider, cookieManagerWrapperProvider);
  }

  /**
   * Rejects a null jar with NullPointerException, so get never returns null.
   */
  public static HelixCookieJar providesHelixCookies(HelixModule instance,
      ServiceConfigHelix helixConfiguration, Environment environment,
      CookieManagerWrapper cookieManagerWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesHelixCookies(helixConfiguration, environment, cookieManagerWrapper));
  }
}
