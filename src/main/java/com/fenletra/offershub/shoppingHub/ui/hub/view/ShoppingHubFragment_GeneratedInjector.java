/*
 * Declares the single hook that injects dependencies into a ShoppingHubFragment instance.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view;

public interface ShoppingHubFragment_GeneratedInjector {
  void injectShoppingHubFragment(ShoppingHubFragment shoppingHubFragment);
}
