/*
 * Fills MonthlySummaryDetailsFragment's two navigation fields from providers: injectMembers asks
 * each provider once per call and hands the result to a static setter, which writes the fragment
 * field directly, so those fields must stay visible to this package.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav;
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;

public final class MonthlySummaryDetailsFragment_MembersInjector implements MembersInjector<MonthlySummaryDetailsFragment> {
  /**
   * Read on each injectMembers call; the provider decides whether that yields a shared or a new
   * instance.
   */
  private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

  private final Provider<CategorySummaryNav> categorySummaryNavProvider;

  public MonthlySummaryDetailsFragment_MembersInjector(
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<CategorySummaryNav> categorySummaryNavProvider) {
    this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
    this.categorySummaryNavProvider = categorySummaryNavProvider;
  }

  public static MembersInjector<MonthlySummaryDetailsFragment> create(
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<CategorySummaryNav> categorySummaryNavProvider) {
    return new MonthlySummaryDetailsFragment_MembersInjector(categoryDrillDownNavProvider, categorySummaryNavProvider);
  }

  @Override
  public void injectMembers(MonthlySummaryDetailsFragment instance) {
    // Drill-down navigation is set before summary navigation; neither setter reads the other
    // field, so the order has no effect on the result.
    injectCategoryDrillDownNav(instance, categoryDrillDownNavProvider.get());
    injectCategorySummaryNav(instance, categorySummaryNavProvider.get());
  }

  public static void injectCategoryDrillDownNav(MonthlySummaryDetailsFragment instance,
      CategoryDrillDownNav categoryDrillDownNav) {
    instance.categoryDrillDownNav = categoryDrillDownNav;
  }

  public static void injectCategorySummaryNav(MonthlySummaryDetailsFragment instance,
      CategorySummaryNav categorySummaryNav) {
    instance.categorySummaryNav = categorySummaryNav;
  }
}
