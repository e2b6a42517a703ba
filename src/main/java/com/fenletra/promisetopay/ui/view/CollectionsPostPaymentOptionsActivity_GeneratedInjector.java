/*
 * Declares the single method that the Hilt activity base casts its component to and calls to
 * inject a CollectionsPostPaymentOptionsActivity.
 */
package com.fenletra.promisetopay.ui.view;

public interface CollectionsPostPaymentOptionsActivity_GeneratedInjector {
  void injectCollectionsPostPaymentOptionsActivity(
      CollectionsPostPaymentOptionsActivity collectionsPostPaymentOptionsActivity);
}
