/*
 * Gives a MboxView its targetedContentModel and analytics fields from two Dagger providers. The
 * constructor or create stores the providers. injectMembers calls get() on each provider and
 * passes the results to the static setters. The setters assign the fields directly, so they can
 * also be called on their own with ready values.
 */
package com.fenletra.netbank.widget;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.business.targetedcontent.TargetedContentModel;
import com.fenletra.netbank.analytics.Analytics;

public final class MboxView_MembersInjector implements dagger.MembersInjector<MboxView> {
  private final Provider<TargetedContentModel> targetedContentModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public MboxView_MembersInjector(Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.targetedContentModelProvider = targetedContentModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<MboxView> create(
      Provider<TargetedContentModel> targetedContentModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new MboxView_MembersInjector(targetedContentModelProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MboxView instance) {
    // Each call to injectMembers fetches fresh values from both providers, targetedContentModel
    // first. Whether a provider returns a shared instance depends on how it is bound.
    injectTargetedContentModel(instance, targetedContentModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.widget.MboxView.targetedContentModel")
  public static void injectTargetedContentModel(MboxView instance,
      TargetedContentModel targetedContentModel) {
    instance.targetedContentModel = targetedContentModel;
  }

  @InjectedFieldSignature("com.fenletra.netbank.widget.MboxView.analytics")
  public static void injectAnalytics(MboxView instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
