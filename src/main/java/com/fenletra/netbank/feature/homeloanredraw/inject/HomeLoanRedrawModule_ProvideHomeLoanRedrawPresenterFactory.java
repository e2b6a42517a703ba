/*
 * Builds the home loan redraw presenter by delegating to the module's provide method with a
 * content service, analytics and a session cache. An instance pulls each dependency from its
 * Provider on every get. The static method lets callers pass ready values directly, as the redraw
 * component does.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.homeloanredraw.presenter.HomeLoanRedrawPresenter;
import com.fenletra.storage.SessionCache;

public final class HomeLoanRedrawModule_ProvideHomeLoanRedrawPresenterFactory implements Factory<HomeLoanRedrawPresenter> {
  private final HomeLoanRedrawModule module;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  public HomeLoanRedrawModule_ProvideHomeLoanRedrawPresenterFactory(
      HomeLoanRedrawModule module, Provider<ContentService> contentServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionCache> sessionCacheProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public HomeLoanRedrawPresenter get() {
    // Each call asks all three providers again, so whether inputs are shared depends on those
    // providers.
    return provideHomeLoanRedrawPresenter(module, contentServiceProvider.get(), analyticsProvider.get(), sessionCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the module and providers without calling
   * them.
   */
  public static HomeLoanRedrawModule_ProvideHomeLoanRedrawPresenterFactory create(
      HomeLoanRedrawModule module, Provider<ContentService> contentServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionCache> sessionCacheProvider) {
    return new HomeLoanRedrawModule_ProvideHomeLoanRedrawPresenterFactory(module, contentServiceProvider, analyticsProvider, sessionCacheProvider);
  }

  /**
   * Throws if the module returns null instead of a presenter.
   */
  public static HomeLoanRedrawPresenter provideHomeLoanRedrawPresenter(HomeLoanRedrawModule instance,
      ContentService contentService, Analytics analytics, SessionCache sessionCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeLoanRedrawPresenter(contentService, analytics, sessionCache));
  }
}
