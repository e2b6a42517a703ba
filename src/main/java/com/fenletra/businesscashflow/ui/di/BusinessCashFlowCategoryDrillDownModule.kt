/*
 * Turns the navigation arguments stored in the view model's SavedStateHandle into launch
 * parameters for the category drill-down screen and the change-category screen. The uplift flag
 * decides how the drill-down parameters are read. When it is on, they are built from separate
 * string and boolean arguments. When it is off, they come from a single stored params object.
 */
package com.fenletra.businesscashflow.ui.di

import androidx.lifecycle.SavedStateHandle

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.YearMonth

@InstallIn(ViewModelComponent::class)
@Module
class BusinessCashFlowCategoryDrillDownModule {
  @Provides
  fun provideBusinessCashFlowCategoryDrillDownParams(
    savedStateHandle: SavedStateHandle,
    businessCashFlowUpliftFlag: BusinessCashFlowUpliftFlag
  ): BusinessCashFlowNav.CategoryDrillDownLaunchParams {
    // Only an explicit true selects the per-argument path; false or null reads the stored params
    // object instead.
    return if (businessCashFlowUpliftFlag.variation() == true) {
      // categoryName is URL-decoded as UTF-8, so "Office%20Supplies" becomes "Office Supplies",
      // and a missing name stays null. The period argument must be present in ISO year-month form
      // for YearMonth.parse.
      BusinessCashFlowNav.CategoryDrillDownLaunchParams(
        categoryName = savedStateHandle.get<String>(
        "categoryName"
      )?.let { URLDecoder.decode(it, StandardCharsets.UTF_8.name()) },
        period = YearMonth.parse(
          savedStateHandle.get<String>("period")
        ),
        moneySummary = savedStateHandle.get<String>(
        "periodDetailType"
      ),
        isCurrentTimePeriod = savedStateHandle.get<Boolean>("isCurrentTimePeriod") ?: false
      )
    } else {
      // If no params object was stored under this key, default-constructed params are returned
      // instead of null.
      savedStateHandle.get<BusinessCashFlowNav.CategoryDrillDownLaunchParams>("CATEGORY_DRILLDOWN_PARAMETERS")
        ?: BusinessCashFlowNav.CategoryDrillDownLaunchParams()
    }
  }

  @Provides
  fun provideChangeBusinessCategoryLaunchParams(
    savedStateHandle: SavedStateHandle,
  ): BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams {
    // Reading the arguments is left to the params type itself.
    return BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams
      .fromSavedStateHandle(savedStateHandle)
  }
}
