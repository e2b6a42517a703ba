package com.fenletra.netbank.widget;

import provider.Provider2;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.analytics.Analytics;

public final class MboxView_MembersInjector implements injection.MembersInjector<MboxView> {
  private final Provider2<TargetedContentModel> targetedContentModelProvider;

  private final Provider2<Analytics> analyticsProvider;

  public MboxView_MembersInjector(Provider2<TargetedContentModel> targetedContentModelProvider,
      Provider2<Analytics> analyticsProvider) {
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static injection.MembersInjector<MboxView> create(
      Provider2<TargetedContentModel> targetedContentModelProvider,
      Provider2<Analytics> analyticsProvider) {
    return new MboxView_MembersInjector(targetedContentModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MboxView instance) {
    // Each provider is asked on every call, so every injected view gets whatever instance the
    // provider hands out at that moment. The targeted content model is set before analytics.
    injectTargetedContentModel(instance, targetedContentModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this package. It can be called without a
   * provider, for example to hand a view a model in a test.
   */
  public static void injectTargetedContentModel(MboxView instance,
      TargetedContentModel targetedContentModel) {
    instance.targetedContentModel = targetedContentModel;
  }

  /**
   * Sets the analytics field on its own, with no other injection done.
   */
  public static void injectAnalytics(MboxView instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
