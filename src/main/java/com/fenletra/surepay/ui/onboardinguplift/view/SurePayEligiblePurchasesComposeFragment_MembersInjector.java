/*
 * Fills the two injected fields of SurePayEligiblePurchasesComposeFragment, the authentication
 * enforcer and the feedback bar builder, from Dagger providers. create and the constructor only
 * store the providers. injectMembers takes a value from each provider at call time and writes it
 * through the static setters, which can also be called directly with a ready value.
 */
package com.fenletra.surepay.ui.onboardinguplift.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder;

public final class SurePayEligiblePurchasesComposeFragment_MembersInjector implements MembersInjector<SurePayEligiblePurchasesComposeFragment> {
    private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

    private final Provider<FeedbackBarBuilder> feedbackBarBuilderProvider;

    public SurePayEligiblePurchasesComposeFragment_MembersInjector(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
        this.authenticationEnforcerProvider = authenticationEnforcerProvider;
        this.feedbackBarBuilderProvider = feedbackBarBuilderProvider;
    }

    public static MembersInjector<SurePayEligiblePurchasesComposeFragment> create(
            Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
            Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
        return new SurePayEligiblePurchasesComposeFragment_MembersInjector(authenticationEnforcerProvider, feedbackBarBuilderProvider);
    }

    public static void injectAuthenticationEnforcer(
            SurePayEligiblePurchasesComposeFragment instance,
            AuthenticationEnforcer authenticationEnforcer) {
        // Writes the field directly from another class, so the field cannot be private; the value
        // is not checked, and null is stored as is.
        instance.authenticationEnforcer = authenticationEnforcer;
    }

    public static void injectFeedbackBarBuilder(SurePayEligiblePurchasesComposeFragment instance,
            FeedbackBarBuilder feedbackBarBuilder) {
        instance.feedbackBarBuilder = feedbackBarBuilder;
    }

    @Override
    public void injectMembers(SurePayEligiblePurchasesComposeFragment instance) {
        // get runs on every injectMembers call, so whether the fragment receives a shared or a
        // fresh instance depends on the provider's scope. The enforcer is set before the feedback
        // builder.
        injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
        injectFeedbackBarBuilder(instance, feedbackBarBuilderProvider.get());
    }
}
