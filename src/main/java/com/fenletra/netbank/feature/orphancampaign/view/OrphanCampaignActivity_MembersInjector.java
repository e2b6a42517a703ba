/*
 * Fills the five injected fields of OrphanCampaignActivity from providers that are handed over at
 * construction. The constructor and create only store the providers, and no value is resolved
 * until injectMembers runs. injectMembers calls get() once per provider and passes each value to a
 * matching static inject method, which assigns one field. Those static methods can also be called
 * on their own to set a single field, and this works because the target fields are reachable from
 * this package.
 */
package com.fenletra.netbank.feature.orphancampaign.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.squareup.picasso.Picasso;

public final class OrphanCampaignActivity_MembersInjector implements MembersInjector<OrphanCampaignActivity> {
  /**
   * Each provider is held unresolved, so a value is fetched only at injection time, once per
   * injectMembers call. Whether repeated calls share one instance depends on how the provider is
   * bound.
   */
  private final Provider<ContentService> mContentServiceProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<ProductAnalytics> productAnalyticsProvider;

  public OrphanCampaignActivity_MembersInjector(Provider<ContentService> mContentServiceProvider,
      Provider<Picasso> mPicassoProvider, Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<ProductAnalytics> productAnalyticsProvider) {
    this.mContentServiceProvider = mContentServiceProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.productAnalyticsProvider = productAnalyticsProvider;
  }

  /**
   * Forwards the five providers in the same order to the constructor. No provider is called here.
   */
  public static MembersInjector<OrphanCampaignActivity> create(
      Provider<ContentService> mContentServiceProvider, Provider<Picasso> mPicassoProvider,
      Provider<Analytics> analyticsProvider, Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<ProductAnalytics> productAnalyticsProvider) {
    return new OrphanCampaignActivity_MembersInjector(mContentServiceProvider, mPicassoProvider, analyticsProvider, switchbladeManagerProvider, productAnalyticsProvider);
  }

  @Override
  public void injectMembers(OrphanCampaignActivity instance) {
    // Fields are set in this fixed order, from the content service first to product analytics
    // last. If any get() throws, every field after it stays unset on the instance.
    injectMContentService(instance, mContentServiceProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
    injectProductAnalytics(instance, productAnalyticsProvider.get());
  }

  /**
   * The annotation string records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity.mContentService")
  public static void injectMContentService(OrphanCampaignActivity instance,
      ContentService mContentService) {
    instance.mContentService = mContentService;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity.mPicasso")
  public static void injectMPicasso(OrphanCampaignActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity.analytics")
  public static void injectAnalytics(OrphanCampaignActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity.switchbladeManager")
  public static void injectSwitchbladeManager(OrphanCampaignActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.orphancampaign.view.OrphanCampaignActivity.productAnalytics")
  public static void injectProductAnalytics(OrphanCampaignActivity instance,
      ProductAnalytics productAnalytics) {
    instance.productAnalytics = productAnalytics;
  }
}
