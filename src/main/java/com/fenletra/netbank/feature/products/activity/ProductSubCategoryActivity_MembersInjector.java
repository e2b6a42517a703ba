/*
 * Dagger members injector that fills ProductSubCategoryActivity's Analytics and OnboardingManager
 * fields from their providers. injectMembers takes one instance from each provider per call and
 * writes it through the static helpers, which assign the fields directly, so those fields must
 * stay non-private and in the same package. The activity triggers injection through
 * productsComponent.inject in onCreate.
 */
package com.fenletra.netbank.feature.products.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;

public final class ProductSubCategoryActivity_MembersInjector implements MembersInjector<ProductSubCategoryActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<OnboardingManager> onboardingManagerProvider;

  public ProductSubCategoryActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<OnboardingManager> onboardingManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  public static MembersInjector<ProductSubCategoryActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<OnboardingManager> onboardingManagerProvider) {
    return new ProductSubCategoryActivity_MembersInjector(mAnalyticsProvider, onboardingManagerProvider);
  }

  @Override
  public void injectMembers(ProductSubCategoryActivity instance) {
    // Analytics is set before OnboardingManager; each provider's get() runs once per injectMembers
    // call.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectOnboardingManager(instance, onboardingManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field each helper writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.activity.ProductSubCategoryActivity.mAnalytics")
  public static void injectMAnalytics(ProductSubCategoryActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.activity.ProductSubCategoryActivity.onboardingManager")
  public static void injectOnboardingManager(ProductSubCategoryActivity instance,
      OnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }
}
