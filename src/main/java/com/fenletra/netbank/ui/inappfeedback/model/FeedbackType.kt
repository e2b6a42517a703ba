/*
 * Defines the feedback bar configurations. Each entry binds a FeedbackModule, whose key and pause
 * duration FeedbackManager uses to throttle the bar, to a question list and optionally a product
 * id. Most entries build their questions with the private helper at the bottom, which gives a
 * first question and a more-feedback follow-up. FIXED_RATE_RETENTION and MERCHANTS build their
 * lists by hand. The pageName, section, subSection and extras overrides return the same values for
 * every entry.
 */
package com.fenletra.netbank.ui.inappfeedback.model

import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.ui.inappfeedback.R
import java.util.HashMap

/**
 * Only CARDLESS_CASH passes a product id; every other entry keeps the constructor default.
 */
internal const val CARDLESS_CASH_PRODUCT_ID = "SS987"
/**
 * Key for a driver entry; the four constants below are the summary driver values.
 */
internal const val EXTRAS_FEEDBACK_DRIVER = "driver"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_PROCESS: String = "process-easy"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_NEEDS: String = "meets-needs"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_HELPFUL: String = "helpful"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_SIMPLE: String = "simple"

/**
 * The feedback bars that the feature screens show. Each keeps its last-feedback time under its
 * module's key; the question texts are this module's feedback_*_q1/_q2 strings.
 */
enum class FeedbackType(
    override val module: FeedbackModule,
    override val questions: List<Question>,
    override val productId: String = "",
) : FeedbackBarConfiguration {
    /**
     * These five entries share the account-details questions but have distinct modules, so each
     * gets its own preference key and pause timer.
     */
    ACCOUNT_DETAILS(FeedbackModule.AccountDetails, questions(R.string.feedback_account_details_q1, R.string.feedback_account_details_q2)),
    SAVINGS(FeedbackModule.Savings, questions(R.string.feedback_account_details_q1, R.string.feedback_account_details_q2)),
    PERSONAL_LOAN(FeedbackModule.PersonalLoan, questions(R.string.feedback_account_details_q1, R.string.feedback_account_details_q2)),
    HOME_LOAN(FeedbackModule.HomeLoan, questions(R.string.feedback_account_details_q1, R.string.feedback_account_details_q2)),
    HOME_LOAN_PHASE2(FeedbackModule.HomeLoanV2, questions(R.string.feedback_account_details_q1, R.string.feedback_account_details_q2)),
    /**
     * Entries on FeedbackModule.Default share one preference key. Feedback on any of them, e.g.
     * BILL_HUB, pauses every other Default entry for that module's duration.
     */
    BILL_HUB(FeedbackModule.Default, questions(R.string.feedback_bill_hub_q1, R.string.feedback_bill_hub_q2)),
    BUSINESS_CASH_FLOW(FeedbackModule.BusinessCashFlow, questions(R.string.feedback_business_cash_flow_view_q1, R.string.feedback_business_cash_flow_view_q2)),
    BUSINESS_INSIGHTS(FeedbackModule.BusinessInsights, questions(R.string.feedback_business_insights_q1, R.string.feedback_business_insights_q2)),
    BUSINESS_INSIGHTS_CUSTOMERS(FeedbackModule.BusinessInsightsCustomers, questions(R.string.feedback_business_insights_customer_q1, R.string.feedback_business_insights_customer_q2)),
    BUSINESS_PROFILE_DASHBOARD(FeedbackModule.BusinessProfileDashboard, questions(R.string.feedback_business_profile_dashboard_q1, R.string.feedback_business_profile_dashboard_q2)),
    CARD_ACTIVATION(FeedbackModule.Default, questions(R.string.feedback_card_activation_q1, R.string.feedback_card_activation_q2)),
    CARDLESS_CASH(FeedbackModule.Default, questions(R.string.feedback_cardless_cash_q1, R.string.feedback_cardless_cash_q2), CARDLESS_CASH_PRODUCT_ID),
    CASHFLOW(FeedbackModule.CashFlow, questions(R.string.feedback_cash_flow_view_q1, R.string.feedback_cash_flow_view_q2)),
    CATEGORY_SPEND_LIMIT(FeedbackModule.Default, questions(R.string.feedback_category_spend_limit_q1, R.string.feedback_category_spend_limit_q2)),
    CATEGORY_SUMMARY(FeedbackModule.CategorySummary, questions(R.string.feedback_category_summary_q1, R.string.feedback_category_summary_q2)),
    /**
     * COVID_RESPONSE has no case in FeedbackManager's switch map. Like DEALS_AND_REWARDS,
     * HOME_BUYING_COMPANION and YELLO, it is gated only by the shared Default pause.
     */
    COVID_RESPONSE(FeedbackModule.Default, questions(R.string.feedback_covid_response_q1, R.string.feedback_covid_response_q2)),
    /**
     * DASHBOARD also has no feature switch case, so it is gated only by its own module's pause.
     */
    DASHBOARD(FeedbackModule.Dashboard, questions(R.string.feedback_dashboard_q1, R.string.feedback_dashboard_q2)),
    DEALS_AND_REWARDS(FeedbackModule.Default, questions(R.string.feedback_deals_and_rewards_q1, R.string.feedback_deals_and_rewards_q2)),
    /**
     * Single question built by hand: it carries a survey deep link to the fixed-rate-retention
     * folder plus the more-feedback interaction, instead of using the two-question helper.
     */
    FIXED_RATE_RETENTION(FeedbackModule.Default, listOf(Question(Content.ResourceContent(R.string.feedback_fixed_rate_retention_q1),
        Question.surveyDeepLink(FeedbackFolder.FIXED_RATE_RETENTION), Question.INTERACTION_MORE_FEEDBACK))),
    /**
     * Each fraud flow pair has its own questions but shares one feature switch and the Default
     * pause key.
     */
    FRAUD_CONFIRM_LOGON_FRAUD_FLOW(FeedbackModule.Default, questions(R.string.feedback_fraud_confirm_logon_fraud_flow_q1, R.string.feedback_fraud_confirm_logon_fraud_flow_q2)),
    FRAUD_CONFIRM_LOGON_GENUINE_FLOW(FeedbackModule.Default, questions(R.string.feedback_fraud_confirm_logon_genuine_flow_q1, R.string.feedback_fraud_confirm_logon_genuine_flow_q2)),
    FRAUD_REMOTE_ACCESS_FRAUD_FLOW(FeedbackModule.Default, questions(R.string.feedback_fraud_remote_access_fraud_flow_q1, R.string.feedback_fraud_remote_access_fraud_flow_q2)),
    FRAUD_REMOTE_ACCESS_GENUINE_FLOW(FeedbackModule.Default, questions(R.string.feedback_fraud_remote_access_genuine_flow_q1, R.string.feedback_fraud_remote_access_genuine_flow_q2)),
    HELP_REFRESH(FeedbackModule.Help, questions(R.string.feedback_help_q1, R.string.feedback_help_q2)),
    HOME_BUYING_COMPANION(FeedbackModule.Default, questions(R.string.feedback_home_buying_companion_q1, R.string.feedback_home_buying_companion_q2)),
    INTEREST_RATE_INFORMATION(FeedbackModule.Default, questions(R.string.feedback_interest_rate_response_q1, R.string.feedback_interest_rate_response_q2)),
    INVESTING_HUB(FeedbackModule.InvestingHub, questions(R.string.feedback_investing_hub_q1, R.string.feedback_investing_hub_q2)),
    /**
     * Only one question with no follow-up; Merchants has its own module and so its own pause
     * timer.
     */
    MERCHANTS(FeedbackModule.Merchants, listOf(Question(Content.ResourceContent(R.string.feedback_merchant_page_question)))),
    MONEY_PLAN(FeedbackModule.Default, questions(R.string.feedback_money_plan_q1, R.string.feedback_money_plan_q2)),
    PAYID(FeedbackModule.Default, questions(R.string.feedback_payid_q1, R.string.feedback_payid_q2)),
    PAYTO(FeedbackModule.PayTo, questions(R.string.feedback_payto_q1, R.string.feedback_payto_q2)),
    PROFILE_FEEDBACK(FeedbackModule.Profile, questions(R.string.feedback_profile_q1, R.string.feedback_profile_q2)),
    /**
     * The goal saver and netbank saver variants are identical in questions, module and feature
     * switch; only the enum name tells them apart.
     */
    SAVINGS_TRACKER_GOAL_SAVER(FeedbackModule.Default, questions(R.string.feedback_savings_tracker_q1, R.string.feedback_savings_tracker_q2)),
    SAVINGS_TRACKER_NETBANK_SAVER(FeedbackModule.Default, questions(R.string.feedback_savings_tracker_q1, R.string.feedback_savings_tracker_q2)),
    SECURITY_CHECKUP(FeedbackModule.Default, questions(R.string.feedback_security_checkup_q1, R.string.feedback_security_checkup_q2)),
    SMART_SAVINGS(FeedbackModule.SmartSavings, questions(R.string.feedback_intelligent_saving_q1, R.string.feedback_intelligent_saving_q2)),
    YELLO(FeedbackModule.Default, questions(R.string.feedback_loyalty_hub_q1, R.string.feedback_loyalty_hub_q2));

    /** The key under which the module keeps the last feedback time. */
    val preferenceKey: String get() = module.preferenceKey
    override val pageName: String get() = "cardiff"
    override val section: String get() = ""
    override val subSection: String get() = ""
    /**
     * Always null for every entry, so callers must handle a missing map.
     */
    override val extras: HashMap<String, String>? get() = null
}

/** A first question, then a second that asks for more feedback. */
private fun questions(q1: Int, q2: Int) = listOf(
    Question(Content.ResourceContent(q1)),
    Question(Content.ResourceContent(q2), interaction = Question.INTERACTION_MORE_FEEDBACK),
)
