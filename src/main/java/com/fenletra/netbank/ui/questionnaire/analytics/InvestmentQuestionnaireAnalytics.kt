package com.fenletra.netbank.ui.questionnaire.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import javax.inject.Inject

/**
 * Every event sent from here is tagged with the same investing section, everyday-investing
 * subsection and product ID.
 */
class InvestmentQuestionnaireAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Helper method to wrap the [Analytics.trackInteractionV2] API to avoid having to manually set the section and
     * product ID values in each method below.
     */
    private fun trackAction(interaction: String, page: String, contextData: Map<ContextDataKey, String> = mapOf()) {
        // Context data defaults to an empty map, so plain interactions send no extra keys.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                page = page,
                subSection = SUB_SECTION_EVERYDAY_INVESTING,
                interaction = interaction,
                productId = PRODUCT_ID_EVERYDAY_INVESTING,
                contextData = contextData
            )
        )
    }

    /**
     * Helper method to wrap the [Analytics.trackPageV2] API to avoid having to manually set the  section and product ID
     * values in each method below.
     */
    private fun trackPage(page: String, contextData: Map<ContextDataKey, String> = mapOf()) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_INVESTING,
                page = page,
                subSection = SUB_SECTION_EVERYDAY_INVESTING,
                productId = PRODUCT_ID_EVERYDAY_INVESTING,
                contextData = contextData
            )
        )
    }

    /**
     * Page load for the questionnaire confirmation
     */
    fun trackConfirmationPageLoad() {
        trackPage(PAGE_QUESTIONNAIRE_CONFIRMATION)
    }

    /**
     * Action for the questionnaire page Submit button
     */
    fun trackConfirmationPageSubmitAction() {
        trackAction(INTERACTION_SUBMIT, PAGE_QUESTIONNAIRE_CONFIRMATION)
    }

    /**
     * Action for the questionnaire page Update button.
     */
    fun trackConfirmationPageUpdateAction() {
        trackAction(INTERACTION_UPDATE, PAGE_QUESTIONNAIRE_CONFIRMATION)
    }

    /**
     * Page load for when an error occurs during the questionnaire
     */
    fun trackErrorPageLoad() {
        // The error values are fixed, so every questionnaire error reports the same generic type,
        // message and milestone.
        trackPage(
            PAGE_QUESTIONNAIRE_ERROR,
            mapOf(
                ContextDataKey(KEY_ERROR_TYPE) to CONTENT_ERROR_TYPE,
                ContextDataKey(KEY_ERROR_MESSAGE) to CONTENT_ERROR_MESSAGE,
                ContextDataKey(KEY_ERROR_MILESTONE) to CONTENT_ERROR_MILESTONE
            )
        )
    }

    /**
     * Page load for the questionnaire introduction
     */
    fun trackIntroPageLoad() {
        trackPage(PAGE_QUESTIONNAIRE_INTRO)
    }

    /**
     * Action for the introduction page primary CTA
     */
    fun trackIntroPagePrimaryAction() {
        trackAction(INTERACTION_GET_STARTED, PAGE_QUESTIONNAIRE_INTRO)
    }

    /**
     * Action for the questionnaire page Next button
     */
    fun trackQuestionNextAction(questionId: String, answerId: String?) {
        // The page name carries the question ID, so each question is reported as a separate page.
        // For example, question "q3" with answer "a2" is sent on page "questionnaire-question-q3"
        // with pagedetail "questionnaire-answer-a2". A null answer is sent as
        // "questionnaire-answer-null".
        trackAction(
            INTERACTION_NEXT,
            "$PAGE_QUESTIONNAIRE_QUESTION-$questionId",
            mapOf(ContextDataKey(KEY_PAGE_DETAIL) to "$PAGE_DETAIL_ANSWER_PREFIX-$answerId")
        )
    }

    /**
     * Page load for the questionnaire page when an answer hasn't been selected
     */
    fun trackQuestionNoAnswerChosen() {
        trackPage(PAGE_QUESTIONNAIRE_QUESTION_NO_ANSWER)
    }

    /**
     * Page load for each question within the questionnaire
     */
    fun trackQuestionPageLoad(questionId: String) {
        // This uses the same "questionnaire-question-<id>" name as trackQuestionNextAction, so the
        // page load and the Next action line up.
        trackPage("$PAGE_QUESTIONNAIRE_QUESTION-$questionId")
    }

    /**
     * Page load for the result screen if the user is in target market for the Fund.
     */
    fun trackResultPageEligibleForFund(fundName: String) {
        trackPage(
            PAGE_RESULT_ELIGIBLE_FOR_FUND,
            mapOf(ContextDataKey(KEY_PAGE_DETAIL) to (FUND_NAME_MAP[fundName] ?: fundName))
        )
    }

    /**
     * Action for the result screen if the user is in target market for the Fund and presses invest.
     */
    fun trackResultPageEligibleForFundAction(fundName: String) {
        trackAction(
            INTERACTION_INVEST,
            PAGE_RESULT_ELIGIBLE_FOR_FUND,
            mapOf(ContextDataKey(KEY_PAGE_DETAIL) to (FUND_NAME_MAP[fundName] ?: fundName))
        )
    }

    /**
     * Page load for the result screen if the user is in target market for funds other than the Fund.
     */
    fun trackResultPageEligibleForOtherFund(eligibleFunds: Set<String>) {
        trackPage(
            PAGE_RESULT_ELIGIBLE_FOR_OTHER_FUND,
            mapOf(
                ContextDataKey(KEY_PAGE_DETAIL) to eligibleFunds.map {
                    // Each fund is mapped before the join, so the BALANCED and GROWTH codes become
                    // "balanced,growth". The order follows the Set's iteration order.
                    FUND_NAME_MAP[it] ?: it
                }.joinToString(",")
            )
        )
    }

    /**
     * Action for the result screen if the user is in target market for funds other than the Fund and presses ok.
     */
    fun trackResultPageEligibleForOtherFundAction(eligibleFunds: Set<String>) {
        // Unlike the page load, these codes are joined without going through FUND_NAME_MAP, so raw
        // fund codes are sent.
        trackAction(
            INTERACTION_OK,
            PAGE_RESULT_ELIGIBLE_FOR_OTHER_FUND,
            mapOf(ContextDataKey(KEY_PAGE_DETAIL) to eligibleFunds.joinToString(","))
        )
    }

    /**
     * Page load for the result screen in all other cases.
     */
    fun trackResultPageNotEligibleForFund(fundName: String) {
        trackPage(
            PAGE_RESULT_NOT_ELIGIBLE_FOR_FUND,
            mapOf(ContextDataKey(KEY_PAGE_DETAIL) to (FUND_NAME_MAP[fundName] ?: fundName))
        )
    }

    /**
     * Action for the result screen in all other cases.
     */
    fun trackResultPageNotEligibleForFundAction(fundName: String) {
        trackAction(
            INTERACTION_OK,
            PAGE_RESULT_NOT_ELIGIBLE_FOR_FUND,
            mapOf(ContextDataKey(KEY_PAGE_DETAIL) to (FUND_NAME_MAP[fundName] ?: fundName))
        )
    }

    // region Companion

    companion object {

        /**
         * Product string sent with every event; its value is passed through as it stands.
         */
        const val PRODUCT_ID_EVERYDAY_INVESTING = ";FE114,;931868"

        const val SECTION_INVESTING = "Investing"
        const val SUB_SECTION_EVERYDAY_INVESTING = "everyday-investing"

        private const val CONTENT_ERROR_MESSAGE = "theres-a-problem-on-our-end"
        private const val CONTENT_ERROR_MILESTONE = "error-occurred"

        private const val CONTENT_ERROR_TYPE = "generic-error"
        private const val KEY_ERROR_MESSAGE = "errormessage"
        private const val KEY_ERROR_MILESTONE = "milestone"
        private const val KEY_ERROR_TYPE = "errortype"

        const val KEY_PAGE_DETAIL = "pagedetail"

        const val INTERACTION_GET_STARTED = "get-started"
        const val INTERACTION_INVEST = "invest"
        const val INTERACTION_NEXT = "next"
        const val INTERACTION_OK = "ok"
        const val INTERACTION_SUBMIT = "submit"
        const val INTERACTION_UPDATE = "update"

        const val PAGE_QUESTIONNAIRE_CONFIRMATION = "questionnaire-review"
        private const val PAGE_QUESTIONNAIRE_ERROR = "questionnaire-error"
        const val PAGE_QUESTIONNAIRE_INTRO = "questionnaire-introduction"
        const val PAGE_QUESTIONNAIRE_QUESTION = "questionnaire-question"
        /**
         * This text is the page name reported to analytics, so changing it changes the reported
         * page.
         */
        const val PAGE_QUESTIONNAIRE_QUESTION_NO_ANSWER = "choose-a-answer-to-continue"
        const val PAGE_RESULT_ELIGIBLE_FOR_FUND = "result-in-target-market"
        const val PAGE_RESULT_ELIGIBLE_FOR_OTHER_FUND = "result-in-other-target-market"
        const val PAGE_RESULT_NOT_ELIGIBLE_FOR_FUND = "result-not-in-target-market"

        const val PAGE_DETAIL_ANSWER_PREFIX = "questionnaire-answer"

        /**
         * Only the BALANCED, GROWTH and HIGH_GROWTH codes have readable names here.
         */
        val FUND_NAME_MAP = mapOf(
            EverydayInvestingAssetType.BALANCED.code to "balanced",
            EverydayInvestingAssetType.GROWTH.code to "growth",
            EverydayInvestingAssetType.HIGH_GROWTH.code to "high-growth"
        )

        // endregion companion
    }
}
