/*
 * Builds the search feature's dependency graph from a SearchModule and an AppComponent and uses it
 * to fill the presenter field of a SearchActivity. Callers get a Builder from builder(), set both
 * inputs, then call build(), which hands them to an implementation that keeps them as final
 * fields. On each inject call a new SearchPresenter is assembled. App-wide services come from
 * AppComponent getters, each checked for null. Deep-link launchers, schedulers, executor and
 * analytics come from the module through the static helpers of its factory classes. Nothing is
 * cached between calls, so every injection builds fresh collaborators.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Preconditions;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.search.SearchActivity;
import com.fenletra.netbank.feature.search.SearchActivity_MembersInjector;
import com.fenletra.netbank.feature.search.SearchPresenter;
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLink;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // Passing a null module throws here at once, rather than later inside build().
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      // If either setter was never called, checkBuilderRequirement throws IllegalStateException
      // naming the missing class, so a half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchComponentImpl(searchModule, appComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchModule searchModule;

    private final AppComponent appComponent;

    private final SearchComponentImpl searchComponentImpl = this;

    SearchComponentImpl(SearchModule searchModuleParam,
        AppComponent appComponentParam) {
      this.searchModule = searchModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    InAppDeepLink inAppDeepLink() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent getter returns
      // null, so a missing app-level binding fails here rather than inside the launcher.
      return SearchModule_ProvidesInAppDeepLinkLauncherFactory.providesInAppDeepLinkLauncher(searchModule, Preconditions.checkNotNullFromComponent(appComponent.getHelixApp()));
    }

    SSODeepLink sSODeepLink() {
      // AuthTools is fetched from the AppComponent here and fetched again by searchPresenter(), so
      // the launcher and the presenter each get whatever that getter returns on its own call.
      return SearchModule_ProvideSsoLauncherFactory.provideSsoLauncher(searchModule, Preconditions.checkNotNullFromComponent(appComponent.getAuthenticationService()), Preconditions.checkNotNullFromComponent(appComponent.getAppAuthTools()));
    }

    SearchPresenter searchPresenter() {
      // Arguments follow the module method's parameter order; the main-thread scheduler precedes
      // the background one, and since both are plain Scheduler values, swapping them would still
      // compile.
      return SearchModule_ProvideSearchPresenterFactory.provideSearchPresenter(searchModule, Preconditions.checkNotNullFromComponent(appComponent.getAppAuthTools()), Preconditions.checkNotNullFromComponent(appComponent.getDpSearchService()), sSODeepLink(), SearchModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(searchModule), SearchModule_ProvidesBackgroundSchedulerFactory.providesBackgroundScheduler(searchModule), inAppDeepLink(), SearchModule_ProvidesScheduledExecutorFactory.providesScheduledExecutor(searchModule), SearchModule_ProvidesSearchAnalyticsFactory.providesSearchAnalytics(searchModule), Preconditions.checkNotNullFromComponent(appComponent.getLoginNav()));
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Writes a newly built presenter into the activity's field through the members injector;
      // inject ignores the returned instance.
      SearchActivity_MembersInjector.injectMPresenter(instance, searchPresenter());
      return instance;
    }
  }
}
