/*
 * Builds CategorySpendLimitInboundImpl directly through its constructor, using a
 * CategorySpendLimitNav taken from a provider. Unlike the module-backed factories, it involves no
 * module and no null check.
 */
package com.fenletra.categorybudget.ui.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategorySpendLimitInboundImpl_Factory implements Factory<CategorySpendLimitInboundImpl> {
  private final Provider<CategorySpendLimitNav> categorySpendLimitNavProvider;

  public CategorySpendLimitInboundImpl_Factory(
      Provider<CategorySpendLimitNav> categorySpendLimitNavProvider) {
    this.categorySpendLimitNavProvider = categorySpendLimitNavProvider;
  }

  @Override
  public CategorySpendLimitInboundImpl get() {
    // Each call constructs a new CategorySpendLimitInboundImpl, even if the provider hands back
    // the same nav object.
    return newInstance(categorySpendLimitNavProvider.get());
  }

  public static CategorySpendLimitInboundImpl_Factory create(
      Provider<CategorySpendLimitNav> categorySpendLimitNavProvider) {
    return new CategorySpendLimitInboundImpl_Factory(categorySpendLimitNavProvider);
  }

  public static CategorySpendLimitInboundImpl newInstance(CategorySpendLimitNav categorySpendLimitNav) {
    return new CategorySpendLimitInboundImpl(categorySpendLimitNav);
  }
}
