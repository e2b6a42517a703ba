package com.fenletra.businesscashflow.ui.di

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowValidator
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowValidatorImpl
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Hilt module provide Business Cash Flow Summary UI modules.
 *
 * @see BusinessCashFlowPresenter
 * @see BusinessCashFlowValidator
 */
@InstallIn(ViewModelComponent::class)
@Module
class BusinessCashFlowSummaryModule {

  /**
   * Provides the presenter component for the Business Cash Flow Summary.
   *
   * @return the [BusinessCashFlowPresenter] implementation.
   */
  @Provides
  fun provideBusinessCashFlowPresenter(
    model: BusinessCashFlowModel,
    analytics: BusinessCashFlowSummaryAnalytics,
    businessCashFlowSwitch: BusinessCashFlowSwitch,
    businessCashFlowCoachFlag: BusinessCashFlowCoachFlag
  ) = BusinessCashFlowPresenter(
    model = model,
    analytics = analytics,
    businessCashFlowSwitch = businessCashFlowSwitch,
    businessCashFlowCoachFlag = businessCashFlowCoachFlag
  )

  /**
   * Provides the validation component for the Business Cash Flow Summary.
   *
   * @return the [BusinessCashFlowValidator] implementation.
   */
  @Provides
  fun provideBusinessCashFlowValidator(
    validator: BusinessCashFlowValidatorImpl
  ): BusinessCashFlowValidator {
    // Exposes the same validator implementation under the general BusinessCashFlowValidator type;
    // it is a separate binding from the weekly and monthly ones.
    return validator
  }
}
