/*
 * Fills the presenter field of a CollectionsPostPaymentOptionsActivity from a Dagger Provider. The
 * constructor, or create, keeps the provider. Each injectMembers call asks the provider for a
 * presenter and hands it to the static setter, which writes it straight into the activity field.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class CollectionsPostPaymentOptionsActivity_MembersInjector implements MembersInjector<CollectionsPostPaymentOptionsActivity> {
  /**
   * The provider is asked once per injectMembers call, so whether two activities share a presenter
   * depends on how the provider was bound.
   */
  private final Provider<CollectionsPostPaymentOptionsPresenter> collectionsPostPaymentOptionsPresenterProvider;

  public CollectionsPostPaymentOptionsActivity_MembersInjector(
      Provider<CollectionsPostPaymentOptionsPresenter> collectionsPostPaymentOptionsPresenterProvider) {
    this.collectionsPostPaymentOptionsPresenterProvider = collectionsPostPaymentOptionsPresenterProvider;
  }

  public static MembersInjector<CollectionsPostPaymentOptionsActivity> create(
      Provider<CollectionsPostPaymentOptionsPresenter> collectionsPostPaymentOptionsPresenterProvider) {
    return new CollectionsPostPaymentOptionsActivity_MembersInjector(collectionsPostPaymentOptionsPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionsPostPaymentOptionsActivity instance) {
    injectCollectionsPostPaymentOptionsPresenter(instance, collectionsPostPaymentOptionsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.CollectionsPostPaymentOptionsActivity.collectionsPostPaymentOptionsPresenter")
  public static void injectCollectionsPostPaymentOptionsPresenter(
      CollectionsPostPaymentOptionsActivity instance,
      CollectionsPostPaymentOptionsPresenter collectionsPostPaymentOptionsPresenter) {
    // A plain assignment with no null check; the field has to be reachable from this package, so
    // it cannot be private.
    instance.collectionsPostPaymentOptionsPresenter = collectionsPostPaymentOptionsPresenter;
  }
}
