/*
 * Fills the three injected fields of a CategoryChartDrilldownActivity from Dagger providers.
 * injectMembers takes one value from each provider and passes it to a static setter. Each setter
 * can also be called on its own to set a single field. Because the setters assign the fields
 * directly, those fields must be non-private and reachable from this package.
 */
package com.fenletra.categorybudget.ui.screens.category.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav;
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound;
import com.fenletra.categorybudget.ui.screens.category.presenter.CategoryChartDrilldownPresenter;

public final class CategoryChartDrilldownActivity_MembersInjector implements MembersInjector<CategoryChartDrilldownActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * yields a new object or a shared one depends on how the type is bound.
   */
  private final Provider<CategoryChartDrilldownPresenter> categoryChartDrilldownPresenterProvider;

  private final Provider<CategorySpendLimitOutbound> categorySpendLimitOutboundProvider;

  private final Provider<CategorySpendLimitNav> categorySpendLimitNavProvider;

  public CategoryChartDrilldownActivity_MembersInjector(
      Provider<CategoryChartDrilldownPresenter> categoryChartDrilldownPresenterProvider,
      Provider<CategorySpendLimitOutbound> categorySpendLimitOutboundProvider,
      Provider<CategorySpendLimitNav> categorySpendLimitNavProvider) {
    this.categoryChartDrilldownPresenterProvider = categoryChartDrilldownPresenterProvider;
    this.categorySpendLimitOutboundProvider = categorySpendLimitOutboundProvider;
    this.categorySpendLimitNavProvider = categorySpendLimitNavProvider;
  }

  /**
   * Static factory equivalent to the constructor; it only wraps the three providers and resolves
   * none of them yet.
   */
  public static MembersInjector<CategoryChartDrilldownActivity> create(
      Provider<CategoryChartDrilldownPresenter> categoryChartDrilldownPresenterProvider,
      Provider<CategorySpendLimitOutbound> categorySpendLimitOutboundProvider,
      Provider<CategorySpendLimitNav> categorySpendLimitNavProvider) {
    return new CategoryChartDrilldownActivity_MembersInjector(categoryChartDrilldownPresenterProvider, categorySpendLimitOutboundProvider, categorySpendLimitNavProvider);
  }

  @Override
  public void injectMembers(CategoryChartDrilldownActivity instance) {
    injectCategoryChartDrilldownPresenter(instance, categoryChartDrilldownPresenterProvider.get());
    injectCategorySpendLimitOutbound(instance, categorySpendLimitOutboundProvider.get());
    injectCategorySpendLimitNav(instance, categorySpendLimitNavProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Passing null is not
   * checked here, so the field simply becomes null.
   */
  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity.categoryChartDrilldownPresenter")
  public static void injectCategoryChartDrilldownPresenter(
      CategoryChartDrilldownActivity instance,
      CategoryChartDrilldownPresenter categoryChartDrilldownPresenter) {
    instance.categoryChartDrilldownPresenter = categoryChartDrilldownPresenter;
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity.categorySpendLimitOutbound")
  public static void injectCategorySpendLimitOutbound(CategoryChartDrilldownActivity instance,
      CategorySpendLimitOutbound categorySpendLimitOutbound) {
    instance.categorySpendLimitOutbound = categorySpendLimitOutbound;
  }

  @InjectedFieldSignature("com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity.categorySpendLimitNav")
  public static void injectCategorySpendLimitNav(CategoryChartDrilldownActivity instance,
      CategorySpendLimitNav categorySpendLimitNav) {
    instance.categorySpendLimitNav = categorySpendLimitNav;
  }
}
