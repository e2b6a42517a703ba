/*
 * Adapts SearchModule.provideSearchPresenter to Dagger's Factory interface. A presenter can be
 * obtained lazily through get() from nine Provider inputs, or directly through the static
 * provideSearchPresenter with ready values. get() reads every provider once, in parameter order,
 * then delegates to the static method, which calls the module and rejects a null result. The
 * component in this package only uses the static path, passing values it has already built.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

import com.fenletra.digitalplatform.services.search.SearchService;
import com.fenletra.netbank.executor.ScheduledExecutor;
import com.fenletra.netbank.feature.search.SearchAnalytics;
import com.fenletra.netbank.feature.search.SearchPresenter;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLink;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

public final class SearchModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SSODeepLink> ssoLauncherProvider;

  /**
   * This field and the background one share the type Provider<Scheduler> and differ only by name.
   * The constructor and create take the main-thread provider first, and swapping the two arguments
   * would still compile.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<InAppDeepLink> inAppDeepLinkLauncherProvider;

  private final Provider<ScheduledExecutor> handlerExecutorProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  private final Provider<LoginNav> loginNavProvider;

  public SearchModule_ProvideSearchPresenterFactory(SearchModule module,
      Provider<AuthTools> authToolsProvider, Provider<SearchService> searchServiceProvider,
      Provider<SSODeepLink> ssoLauncherProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<InAppDeepLink> inAppDeepLinkLauncherProvider,
      Provider<ScheduledExecutor> handlerExecutorProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<LoginNav> loginNavProvider) {
    // Providers are stored without null checks, so a null provider fails only when get() calls it.
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.ssoLauncherProvider = ssoLauncherProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.inAppDeepLinkLauncherProvider = inAppDeepLinkLauncherProvider;
    this.handlerExecutorProvider = handlerExecutorProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.loginNavProvider = loginNavProvider;
  }

  @Override
  public SearchPresenter get() {
    // Every get() resolves all providers again; whether two presenters share collaborators depends
    // on how each provider is scoped.
    return provideSearchPresenter(module, authToolsProvider.get(), searchServiceProvider.get(), ssoLauncherProvider.get(), mainThreadSchedulerProvider.get(), backgroundSchedulerProvider.get(), inAppDeepLinkLauncherProvider.get(), handlerExecutorProvider.get(), searchAnalyticsProvider.get(), loginNavProvider.get());
  }

  public static SearchModule_ProvideSearchPresenterFactory create(SearchModule module,
      Provider<AuthTools> authToolsProvider, Provider<SearchService> searchServiceProvider,
      Provider<SSODeepLink> ssoLauncherProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<InAppDeepLink> inAppDeepLinkLauncherProvider,
      Provider<ScheduledExecutor> handlerExecutorProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<LoginNav> loginNavProvider) {
    // Static equivalent of the constructor.
    return new SearchModule_ProvideSearchPresenterFactory(module, authToolsProvider, searchServiceProvider, ssoLauncherProvider, mainThreadSchedulerProvider, backgroundSchedulerProvider, inAppDeepLinkLauncherProvider, handlerExecutorProvider, searchAnalyticsProvider, loginNavProvider);
  }

  public static SearchPresenter provideSearchPresenter(SearchModule module, AuthTools authTools,
      SearchService searchService, SSODeepLink ssoDeepLink,
      Scheduler mainThreadScheduler, Scheduler backgroundThreadScheduler,
      InAppDeepLink inAppLauncher, ScheduledExecutor mainThreadDelayedExecutor,
      SearchAnalytics searchAnalytics, LoginNav loginNav) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter is never injected.
    return Preconditions.checkNotNullFromProvides(module.provideSearchPresenter(authTools, searchService, ssoDeepLink, mainThreadScheduler, backgroundThreadScheduler, inAppLauncher, mainThreadDelayedExecutor, searchAnalytics, loginNav));
  }
}
