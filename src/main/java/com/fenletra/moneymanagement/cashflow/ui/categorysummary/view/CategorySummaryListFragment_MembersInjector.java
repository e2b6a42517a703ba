/*
 * Fills a CategorySummaryListFragment's two navigation helpers: injectMembers takes one value from
 * each Provider and passes it to a static setter that assigns the field. create is a static
 * factory with the same effect as the constructor.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav;
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;

/**
 * Sets the category summary list fragment's navigation fields; the fields must stay non-private
 * because they are written directly.
 */
public final class CategorySummaryListFragment_MembersInjector implements MembersInjector<CategorySummaryListFragment> {
  /**
   * Asked with get() on each injectMembers call; the binding's scope decides whether fragments
   * share the result.
   */
  private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

  private final Provider<CategorySummaryNav> categorySummaryNavProvider;

  public CategorySummaryListFragment_MembersInjector(
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<CategorySummaryNav> categorySummaryNavProvider) {
    this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
    this.categorySummaryNavProvider = categorySummaryNavProvider;
  }

  public static MembersInjector<CategorySummaryListFragment> create(
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<CategorySummaryNav> categorySummaryNavProvider) {
    return new CategorySummaryListFragment_MembersInjector(categoryDrillDownNavProvider, categorySummaryNavProvider);
  }

  @Override
  public void injectMembers(CategorySummaryListFragment instance) {
    // Drill-down navigation is set first, then summary navigation; neither value is null-checked.
    injectCategoryDrillDownNav(instance, categoryDrillDownNavProvider.get());
    injectCategorySummaryNav(instance, categorySummaryNavProvider.get());
  }

  public static void injectCategoryDrillDownNav(CategorySummaryListFragment instance,
      CategoryDrillDownNav categoryDrillDownNav) {
    // Overwrites any value the field already holds.
    instance.categoryDrillDownNav = categoryDrillDownNav;
  }

  public static void injectCategorySummaryNav(CategorySummaryListFragment instance,
      CategorySummaryNav categorySummaryNav) {
    instance.categorySummaryNav = categorySummaryNav;
  }
}
