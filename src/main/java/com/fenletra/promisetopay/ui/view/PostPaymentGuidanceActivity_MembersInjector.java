/*
 * Fills the presenter field of a PostPaymentGuidanceActivity after the activity already exists,
 * because the field is set by direct assignment rather than through a constructor. injectMembers
 * asks the stored provider for a presenter and hands it to the static setter. Other code that
 * already holds a presenter can call that setter directly.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class PostPaymentGuidanceActivity_MembersInjector
    implements MembersInjector<PostPaymentGuidanceActivity> {
  private final Provider<PostPaymentGuidancePresenter> postPaymentGuidancePresenterProvider;

  public PostPaymentGuidanceActivity_MembersInjector(
      Provider<PostPaymentGuidancePresenter> postPaymentGuidancePresenterProvider) {
    this.postPaymentGuidancePresenterProvider = postPaymentGuidancePresenterProvider;
  }

  public static MembersInjector<PostPaymentGuidanceActivity> create(
      Provider<PostPaymentGuidancePresenter> postPaymentGuidancePresenterProvider) {
    return new PostPaymentGuidanceActivity_MembersInjector(
        postPaymentGuidancePresenterProvider);
  }

  @Override
  public void injectMembers(PostPaymentGuidanceActivity instance) {
    // A new get() is made on every call, so whether two activities share one presenter depends on
    // how the provider is scoped, not on this class.
    injectPostPaymentGuidancePresenter(instance, postPaymentGuidancePresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.PostPaymentGuidanceActivity.postPaymentGuidancePresenter")
  public static void injectPostPaymentGuidancePresenter(
      PostPaymentGuidanceActivity instance,
      PostPaymentGuidancePresenter postPaymentGuidancePresenter) {
    // The field is written directly, so it must be visible to other classes in this package, not
    // private.
    instance.postPaymentGuidancePresenter = postPaymentGuidancePresenter;
  }
}
