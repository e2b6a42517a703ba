/*
 * Dagger members injector that sets WebHelixActivity's three injected fields from their providers,
 * and AndroidInjection.inject reaches it in onCreate before the base class runs. Each
 * injectMembers call pulls a value from every provider in a fixed order: cookie jar, then
 * configuration, then app. The static inject methods let the same assignments be made one field at
 * a time. The fields are package-private, which lets this class in the same package write them
 * directly.
 */
package com.fenletra.netbank.feature.web.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.fenletra.helix.HelixCookieJar;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class WebHelixActivity_MembersInjector implements MembersInjector<WebHelixActivity> {
  private final dagger.internal.Provider<HelixCookieJar> mHelixCookieJarProvider;

  private final dagger.internal.Provider<ServiceConfigHelix> helixConfigurationProvider;

  private final dagger.internal.Provider<HelixApp> helixAppProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers runs.
   */
  public WebHelixActivity_MembersInjector(dagger.internal.Provider<HelixCookieJar> mHelixCookieJarProvider,
      dagger.internal.Provider<ServiceConfigHelix> helixConfigurationProvider,
      dagger.internal.Provider<HelixApp> helixAppProvider) {
    this.mHelixCookieJarProvider = mHelixCookieJarProvider;
    this.helixConfigurationProvider = helixConfigurationProvider;
    this.helixAppProvider = helixAppProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<WebHelixActivity> create(
      dagger.internal.Provider<HelixCookieJar> mHelixCookieJarProvider,
      dagger.internal.Provider<ServiceConfigHelix> helixConfigurationProvider,
      dagger.internal.Provider<HelixApp> helixAppProvider) {
    return new WebHelixActivity_MembersInjector(mHelixCookieJarProvider, helixConfigurationProvider, helixAppProvider);
  }

  @Override
  public void injectMembers(WebHelixActivity instance) {
    // get() runs on every call, so whether activities share instances depends on how each binding
    // is scoped.
    injectMHelixCookieJar(instance, mHelixCookieJarProvider.get());
    injectHelixConfiguration(instance, helixConfigurationProvider.get());
    injectHelixApp(instance, helixAppProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.web.activity.WebHelixActivity.mHelixCookieJar")
  public static void injectMHelixCookieJar(WebHelixActivity instance, HelixCookieJar mHelixCookieJar) {
    instance.mHelixCookieJar = mHelixCookieJar;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.web.activity.WebHelixActivity.helixConfiguration")
  public static void injectHelixConfiguration(WebHelixActivity instance,
      ServiceConfigHelix helixConfiguration) {
    instance.helixConfiguration = helixConfiguration;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.web.activity.WebHelixActivity.helixApp")
  public static void injectHelixApp(WebHelixActivity instance, HelixApp helixApp) {
    instance.helixApp = helixApp;
  }
}
