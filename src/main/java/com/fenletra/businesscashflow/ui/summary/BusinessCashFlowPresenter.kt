/*
 * Drives the business cash-flow summary screen. It answers feature-flag questions, forwards menu
 * and CTA clicks to analytics, and reacts to preference changes. Flag values are read from the
 * switch and the coach flag on every call rather than kept. onUserPreferenceChanged touches the
 * view, so it needs a view attached to the presenter.
 */
package com.fenletra.businesscashflow.ui.summary

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class BusinessCashFlowPresenter @Inject constructor(
    private val model: BusinessCashFlowModel,
    private val analytics: BusinessCashFlowSummaryAnalytics,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val businessCashFlowCoachFlag: BusinessCashFlowCoachFlag
) : BaseMvpPresenter<BusinessCashFlowSummaryView>() {

  fun isBusinessCashFlowEnabled(): Boolean {
    return businessCashFlowSwitch.isBusinessCashFlowEnabled()
  }

  fun isBusinessCashFlowCoachEnabled(): Boolean {
    // Coach availability is exactly the flag's variation value.
    return businessCashFlowCoachFlag.variation()
  }

  /**
   * This is true if either period type is on, e.g. weekly off and quarterly on gives true; it is
   * false only when both are off.
   */
  fun isTimePeriodFeatureEnabled(): Boolean {
    return businessCashFlowSwitch.isBusinessCashFlowTimePeriodsWeeklyEnabled() ||
        businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()
  }

  fun onUserPreferenceChanged() {
    // The view is redrawn first, then the model's dashboard widget cache is invalidated so data
    // cached before the change is dropped.
    view.showData()
    model.invalidateDashboardWidgetCache()
  }

  fun trackBusinessCashFlowSettingsMenuClicked(fragmentTag: String) {
    analytics.trackBusinessCashFlowSettingsMenuClicked(fragmentTag)
  }

  fun trackBusinessCashFlowSettingsCtaClicked() {
    analytics.trackBusinessCashFlowSettingsCtaClicked()
  }

  fun trackBusinessCashFlowCoachMenuClicked() {
    analytics.trackBusinessCashFlowCoachMenuClicked()
  }
}
