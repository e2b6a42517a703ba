package com.fenletra.netbank.feature.settings.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.settings.presenter.AppVersionPresenter;

/**
 * Builds an AppVersionPresenter from the content service and analytics providers; each get call
 * fetches fresh dependencies and asks the module for a new presenter.
 */
public final class SettingsModule_ProvideAppVersionPresenterFactory
  implements d_2<AppVersionPresenter>
{
  private final h_2<ContentService> contentServiceProvider;
  
  private final h_2<Analytics> analyticsProvider;
  
  public SettingsModule_ProvideAppVersionPresenterFactory(h_2<ContentService> contentServiceProvider, h_2<Analytics> analyticsProvider)
  {
    this.contentServiceProvider = contentServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }
  
  public static SettingsModule_ProvideAppVersionPresenterFactory create(h_2<ContentService> contentServiceProvider, h_2<Analytics> analyticsProvider)
  {
    return new SettingsModule_ProvideAppVersionPresenterFactory(contentServiceProvider, analyticsProvider);
  }
  
  public static AppVersionPresenter provideAppVersionPresenter(ContentService contentService, Analytics analytics)
  {
    // The module result is passed through g_2.f before being returned.
    return g_2.f(SettingsModule.INSTANCE.provideAppVersionPresenter(contentService, analytics));
  }
  
  @Override
  public AppVersionPresenter get()
  {
    return provideAppVersionPresenter(contentServiceProvider.get(), analyticsProvider.get());
  }
}
