/*
 * Fills PaymentReceiptFragment's injected fields from three providers. injectMembers resolves each
 * provider at call time and assigns the values in order: first the authentication enforcer through
 * BasePaymentsFragment's injector, then paymentsOutbound and feedbackBarBuilder directly on the
 * fragment.
 */
package com.fenletra.netbank.ui.payments.receipt.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder;
import com.fenletra.netbank.ui.payments.base.view.BasePaymentsFragment_MembersInjector;
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound;

public final class PaymentReceiptFragment_MembersInjector implements MembersInjector<PaymentReceiptFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<PaymentsOutbound> paymentsOutboundProvider;

  private final Provider<FeedbackBarBuilder> feedbackBarBuilderProvider;

  public PaymentReceiptFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider,
      Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.paymentsOutboundProvider = paymentsOutboundProvider;
    this.feedbackBarBuilderProvider = feedbackBarBuilderProvider;
  }

  /**
   * Returns a new injector per call. The providers are only stored here and are not resolved until
   * injectMembers runs.
   */
  public static MembersInjector<PaymentReceiptFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<PaymentsOutbound> paymentsOutboundProvider,
      Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
    return new PaymentReceiptFragment_MembersInjector(authenticationEnforcerProvider, paymentsOutboundProvider, feedbackBarBuilderProvider);
  }

  @Override
  public void injectMembers(PaymentReceiptFragment instance) {
    // The superclass field is set through BasePaymentsFragment_MembersInjector; this injector
    // writes only the two fields that are set directly on PaymentReceiptFragment.
    BasePaymentsFragment_MembersInjector.injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectPaymentsOutbound(instance, paymentsOutboundProvider.get());
    injectFeedbackBarBuilder(instance, feedbackBarBuilderProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private and must stay reachable from this
   * package. The static form lets a caller set one field without a full injectMembers pass.
   */
  public static void injectFeedbackBarBuilder(PaymentReceiptFragment instance,
      FeedbackBarBuilder feedbackBarBuilder) {
    instance.feedbackBarBuilder = feedbackBarBuilder;
  }

  /**
   * Like the method above, this overwrites whatever paymentsOutbound held and does not check for
   * null.
   */
  public static void injectPaymentsOutbound(PaymentReceiptFragment instance,
      PaymentsOutbound paymentsOutbound) {
    instance.paymentsOutbound = paymentsOutbound;
  }
}
