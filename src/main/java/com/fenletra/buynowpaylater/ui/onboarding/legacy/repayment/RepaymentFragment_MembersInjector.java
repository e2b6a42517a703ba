/*
 * Fills RepaymentFragment's repayment factory and analytics factory fields from two providers.
 * injectMembers takes one value from each provider on every call and passes them to the static
 * setters, which assign the fragment's fields directly. The setters can also be called on their
 * own. Each setter is annotated with the fully qualified name of the field it writes.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalyticsFactory;
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.di.RepaymentFactory;

public final class RepaymentFragment_MembersInjector implements MembersInjector<RepaymentFragment> {
  /**
   * Supplies the repayment factory that injectMembers writes into the fragment.
   */
  private final Provider<RepaymentFactory> repaymentFactoryProvider;

  private final Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider;

  public RepaymentFragment_MembersInjector(Provider<RepaymentFactory> repaymentFactoryProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider) {
    this.repaymentFactoryProvider = repaymentFactoryProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  public static MembersInjector<RepaymentFragment> create(
      Provider<RepaymentFactory> repaymentFactoryProvider,
      Provider<BuyNowPayLaterAnalyticsFactory> analyticsFactoryProvider) {
    return new RepaymentFragment_MembersInjector(repaymentFactoryProvider, analyticsFactoryProvider);
  }

  @Override
  public void injectMembers(RepaymentFragment instance) {
    // The repayment factory is set before the analytics factory; each call fetches from both
    // providers again rather than reusing earlier values.
    injectRepaymentFactory(instance, repaymentFactoryProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentFragment.repaymentFactory")
  public static void injectRepaymentFactory(RepaymentFragment instance,
      RepaymentFactory repaymentFactory) {
    // Assigns the field directly, so the field must be visible to this package and cannot be
    // private.
    instance.repaymentFactory = repaymentFactory;
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentFragment.analyticsFactory")
  public static void injectAnalyticsFactory(RepaymentFragment instance,
      BuyNowPayLaterAnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }
}
