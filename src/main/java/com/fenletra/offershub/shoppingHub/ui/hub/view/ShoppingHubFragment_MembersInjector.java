/*
 * Fills ShoppingHubFragment's injected fields. injectMembers pulls one value from each provider
 * and assigns the outbound navigation handler first, then the feedback bar builder. Each static
 * inject method writes a single field and is annotated with the full name of the field it targets.
 * create() builds an injector from the two providers.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder;
import com.fenletra.offershub.shoppinghub.ui.navigation.ShoppingHubOutbound;

public final class ShoppingHubFragment_MembersInjector implements MembersInjector<ShoppingHubFragment> {
  private final Provider<ShoppingHubOutbound> shoppingHubOutboundProvider;

  private final Provider<FeedbackBarBuilder> feedbackBarBuilderProvider;

  public ShoppingHubFragment_MembersInjector(
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider,
      Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
    this.shoppingHubOutboundProvider = shoppingHubOutboundProvider;
    this.feedbackBarBuilderProvider = feedbackBarBuilderProvider;
  }

  public static MembersInjector<ShoppingHubFragment> create(
      Provider<ShoppingHubOutbound> shoppingHubOutboundProvider,
      Provider<FeedbackBarBuilder> feedbackBarBuilderProvider) {
    return new ShoppingHubFragment_MembersInjector(shoppingHubOutboundProvider, feedbackBarBuilderProvider);
  }

  @Override
  public void injectMembers(ShoppingHubFragment instance) {
    // Each provider is queried once per injectMembers call, so injecting the same fragment again
    // replaces both fields with fresh provider results.
    injectShoppingHubOutbound(instance, shoppingHubOutboundProvider.get());
    injectFeedbackBarBuilder(instance, feedbackBarBuilderProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.offershub.shoppinghub.ui.hub.view.ShoppingHubFragment.feedbackBarBuilder")
  public static void injectFeedbackBarBuilder(ShoppingHubFragment instance,
      FeedbackBarBuilder feedbackBarBuilder) {
    // A direct field write, which works because the fragment sits in this same package and its
    // fields are visible here.
    instance.feedbackBarBuilder = feedbackBarBuilder;
  }

  @InjectedFieldSignature("com.fenletra.offershub.shoppinghub.ui.hub.view.ShoppingHubFragment.shoppingHubOutbound")
  public static void injectShoppingHubOutbound(ShoppingHubFragment instance,
      ShoppingHubOutbound shoppingHubOutbound) {
    instance.shoppingHubOutbound = shoppingHubOutbound;
  }
}
