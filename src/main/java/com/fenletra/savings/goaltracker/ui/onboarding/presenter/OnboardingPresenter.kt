/*
 * Drives the goal onboarding confirmation screen: it records analytics, picks the get-started
 * wording from the automation mode, and then either shows a three-page pager or closes the flow
 * with the goal account. onViewCreated must run first, because it stores the OnboardingData that
 * every later handler reads. pagerPageShown and onLastPageActionClick report on that pager.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics.Companion.INT_GET_STARTED
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics.Companion.INT_START_STAGE
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics.Companion.PAGE_GOAL_CONFIRMATION
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics.Companion.PAGE_GOAL_ONBOARDING_OFF_STRACK
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics.Companion.PAGE_GOAL_ONBOARDING_STAGES
import com.fenletra.savings.goaltracker.ui.onboarding.analytics.OnboardingAnalytics.Companion.PAGE_GOAL_ONBOARDING_WEEKLY_AMOUNT
import com.fenletra.savings.goaltracker.ui.onboarding.domain.OnboardingData
import com.fenletra.savings.goaltracker.ui.onboarding.view.OnboardingView

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(private val analytics: OnboardingAnalytics) : BaseMvpPresenter<OnboardingView>() {

    /**
     * Set only by onViewCreated, so any handler called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onboardingData: OnboardingData

    fun onViewCreated(onboardingData: OnboardingData) {
        this.onboardingData = onboardingData

        // Tracking
        analytics.trackPage(PAGE_GOAL_CONFIRMATION)

        // Set the get started text
        when (onboardingData.automationMode) {
            AutomationMode.AUTOMATED, AutomationMode.ALREADY_AUTOMATED -> {
                view.showGetStarted(view.getString(R.string.goal_onboarding_get_started_automation))
            }
            AutomationMode.NON_AUTOMATED -> {
                view.showGetStarted(view.getString(R.string.goal_onboarding_get_started_no_automation))
            }
        }
    }

    fun onGetStartedActionClick() {
        // Tracking
        analytics.trackInt(PAGE_GOAL_CONFIRMATION, INT_GET_STARTED)

        // Without detailed onboarding the pager is skipped and the flow closes straight away with
        // the goal account, which may be null.
        if (onboardingData.detailedOnboarding) {
            val thirdPageText: String
            val payDate = onboardingData.payDate

            when (onboardingData.automationMode) {
                AutomationMode.AUTOMATED -> {
                    val future = view.getString(R.string.goal_onboarding_pager_page3_scheduled_payment)
                    // toInt truncates, so 1250.75 is formatted from 1250, and a null amount gives
                    // an empty string.
                    val payAmount = onboardingData.payAmount?.let { FormatUtil.formatIntegerWithComma(it.toInt()) }.orEmpty()

                    val calendar: Calendar = Calendar.getInstance()
                    // The base is today's midnight, with all time fields cleared.
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0

                    // Counts whole days from today's midnight to the pay date, truncated toward
                    // zero. A pay date three days and five hours ahead gives 3, a past date gives
                    // a negative count, and a missing date gives 0.
                    val days = if (payDate != null) {
                        TimeUnit.MILLISECONDS.toDays(payDate.timeInMillis - calendar.timeInMillis)
                    } else {
                        0L
                    }

                    // The day count chooses the plural wording that fills the third slot of the
                    // scheduled-payment string.
                    val payDays = view.getQuantityString(R.plurals.goal_onboarding_pager_page3_scheduled_payment_days, days.toInt())
                    // Arguments fill the format in order: the pay period in lower case (passed as
                    // null if unset), the pay amount, then the day wording.
                    thirdPageText = String.format(
                        future,
                        onboardingData.payPeriod?.value?.lowercase(Locale.getDefault()),
                        payAmount,
                        payDays,
                    )
                }
                // Both modes without a new schedule share one text built from the weekly amount,
                // which is truncated the same way as the pay amount.
                AutomationMode.ALREADY_AUTOMATED, AutomationMode.NON_AUTOMATED -> {
                    val future = view.getString(R.string.goal_onboarding_pager_page3_no_scheduled_payment)
                    val weeklyAmount = onboardingData.weeklyAmount?.let { FormatUtil.formatIntegerWithComma(it.toInt()) }.orEmpty()

                    thirdPageText = String.format(future, weeklyAmount)
                }
            }

            view.showViewPager(
                view.getString(R.string.goal_onboarding_pager_page1),
                view.getString(R.string.goal_onboarding_pager_page2),
                thirdPageText,
                automationMode = onboardingData.automationMode,
            )
        } else {
            view.closeFlow(onboardingData.goalAccount)
        }
    }

    /**
     * Positions 0 to 2 match the three pager pages in order, and any other position records
     * nothing.
     */
    fun pagerPageShown(position: Int) {
        when (position) {
            0 -> analytics.trackPage(PAGE_GOAL_ONBOARDING_STAGES)
            1 -> analytics.trackPage(PAGE_GOAL_ONBOARDING_OFF_STRACK)
            2 -> analytics.trackPage(PAGE_GOAL_ONBOARDING_WEEKLY_AMOUNT)
        }
    }

    /**
     * Reached from the last pager page, this records the start-stage interaction and closes the
     * flow the same way as the non-detailed path.
     */
    fun onLastPageActionClick() {
        // Tracking
        analytics.trackInt(PAGE_GOAL_ONBOARDING_WEEKLY_AMOUNT, INT_START_STAGE)

        view.closeFlow(onboardingData.goalAccount)
    }
}
