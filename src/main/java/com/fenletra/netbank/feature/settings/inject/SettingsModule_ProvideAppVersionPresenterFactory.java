/*
 * Dagger factory that builds an AppVersionPresenter from a content service and an analytics
 * instance. On every call, get() pulls one instance from each provider and passes them to
 * SettingsModule.INSTANCE.provideAppVersionPresenter, caching nothing itself. The static create
 * and provide methods let component code either wrap the providers or call the module directly.
 */
package com.fenletra.netbank.feature.settings.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.settings.presenter.AppVersionPresenter;

public final class SettingsModule_ProvideAppVersionPresenterFactory
  implements Factory<AppVersionPresenter>
{
  private final Provider<ContentService> contentServiceProvider;
  
  private final Provider<Analytics> analyticsProvider;
  
  public SettingsModule_ProvideAppVersionPresenterFactory(Provider<ContentService> contentServiceProvider, Provider<Analytics> analyticsProvider)
  {
    this.contentServiceProvider = contentServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }
  
  public static SettingsModule_ProvideAppVersionPresenterFactory create(Provider<ContentService> contentServiceProvider, Provider<Analytics> analyticsProvider)
  {
    return new SettingsModule_ProvideAppVersionPresenterFactory(contentServiceProvider, analyticsProvider);
  }
  
  public static AppVersionPresenter provideAppVersionPresenter(ContentService contentService, Analytics analytics)
  {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideAppVersionPresenter(contentService, analytics));
  }
  
  @Override
  public AppVersionPresenter get()
  {
    return provideAppVersionPresenter(contentServiceProvider.get(), analyticsProvider.get());
  }
}
