/*
 * Declares the feedback prompt modules as singleton data objects, each binding a stored-time
 * preference key to a pause length. Callers pick a module and read its preferenceKey and
 * pauseDuration; the class holds no mutable state, and each object's equality and toString come
 * from its data object declaration.
 */
package com.fenletra.netbank.business.inappfeedback.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * Each module keeps its own last-feedback time under preferenceKey and waits pauseDuration before
 * prompting again; unless overridden, the pause is 90 days. Features outside this package declare
 * their own modules (payments, SurePay, contact details), so the class is abstract rather than sealed.
 */
abstract class FeedbackModule(
  val preferenceKey: String,
  val pauseDuration: Duration = defaultPauseDuration,
) {
  /**
   * Default and ForYou both store under "lastFeedbackTime", so one recorded time serves both,
   * while Default waits 90 days and ForYou waits none.
   */
  data object Default : FeedbackModule(preferenceKey = DEFAULT_LAST_FEEDBACK_TIME_PREFERENCE_KEY)
  /**
   * Dashboard, AccountDetails, Help, the loan modules, ForYou and Savings pass Duration.ZERO
   * instead of the 90-day default.
   */
  data object Dashboard :
    FeedbackModule(preferenceKey = "dashboardLastFeedbackTimeV2", pauseDuration = Duration.ZERO)
  data object AccountDetails :
    FeedbackModule(preferenceKey = "NewAccountDetailsLastFeedbackTime", pauseDuration = Duration.ZERO)
  /**
   * Modules with no pauseDuration argument get the file-private 90-day value through the
   * constructor default, which also applies to subclasses declared elsewhere.
   */
  data object SmartSavings : FeedbackModule(preferenceKey = "SmartSavingLastFeedbackTime")
  data object Profile : FeedbackModule(preferenceKey = "ProfileLastFeedbackTime")
  data object Help : FeedbackModule(preferenceKey = "HelpLastFeedbackTime", pauseDuration = Duration.ZERO)
  data object PayTo : FeedbackModule(preferenceKey = "PayToLastFeedbackTime")
  data object InvestingHub : FeedbackModule(preferenceKey = "investingHubLastFeedbackTime")
  data object PersonalLoan : FeedbackModule(preferenceKey = "PersonalLoanLastFeedbackTime", pauseDuration = Duration.ZERO)
  data object HomeLoan : FeedbackModule(preferenceKey = "HomeLoanLastFeedbackTime", pauseDuration = Duration.ZERO)
  data object HomeLoanV2 : FeedbackModule(preferenceKey = "HomeLoanPhase2LastFeedbackTime", pauseDuration = Duration.ZERO)
  /**
   * CategorySummary and CashFlow use 60 days, shorter than the default.
   */
  data object CategorySummary : FeedbackModule(preferenceKey = "CategorySummaryFeedbackTime", pauseDuration = 60.days)
  data object CashFlow : FeedbackModule(preferenceKey = "CashFlowViewFeedbackTime", pauseDuration = 60.days)
  data object ForYou : FeedbackModule(preferenceKey = "lastFeedbackTime", pauseDuration = Duration.ZERO)
  data object Savings : FeedbackModule(preferenceKey = "SavingsLastFeedbackTime", pauseDuration = Duration.ZERO)
  data object Merchants : FeedbackModule(preferenceKey = "MerchantsAccountFeedbackTime")
  data object BusinessCashFlow : FeedbackModule(preferenceKey = "BusinessCashFlowLastFeedbackTime")
  data object BusinessInsights : FeedbackModule(preferenceKey = "BusinessInsightsLastFeedbackTime")
  /**
   * The pause is read from FeedbackModuleConfig, so changing that config entry changes this
   * module's wait.
   */
  data object BusinessProfileDashboard : FeedbackModule(
    preferenceKey = "BusinessProfileDashboardLastFeedbackTime",
    pauseDuration = FeedbackModuleConfig.BUSINESS_PROFILE_DASHBOARD.pauseDuration,
  )
  data object BusinessInsightsCustomers : FeedbackModule(preferenceKey = "BusinessInsightsCustomersLastFeedbackTime")
}

/**
 * ForYou repeats this key as a literal, so renaming only this constant would split the stored
 * times of the two modules.
 */
const val DEFAULT_LAST_FEEDBACK_TIME_PREFERENCE_KEY = "lastFeedbackTime"

/**
 * Default pause duration if one isn't specified.
 */
private val defaultPauseDuration = 90.days
