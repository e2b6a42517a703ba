/*
 * Defines the navigation destinations of an investment questionnaire: deep-link strings built from
 * constants, and serializable route types for its screens. The query template's parameter names
 * are the same strings as the QuestionnaireLanding field names.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import kotlinx.serialization.Serializable

object InvestmentQuestionnaireRoutes {
    const val DEEPLINK_SCHEME = "app.example"
    const val DEEPLINK_HOST = "everydayinvesting"
    const val DEEPLINK_ROOT = "questionnaire"
    const val PARAM_ACCOUNT_NUMBER = "accountNumber"
    const val PARAM_SETTLEMENT_ACCOUNT_BSB = "settlementAccountBsb"
    const val PARAM_SETTLEMENT_ACCOUNT_NUMBER = "settlementAccountNumber"
    const val PARAM_PRODUCT_ID = "productId"
    const val PARAM_STOCK_CODE = "stockCode"
    const val PARAM_CLIENT_RELATIONSHIP = "clientRelationship"
    const val PARAM_HAS_MULTIPLE_ACCOUNTS = "hasMultipleAccounts"

    const val DEEPLINK_QUESTIONNAIRE_LANDING = "$DEEPLINK_SCHEME://$DEEPLINK_HOST/questionnaire"
    /**
     * Builds a query string in which each key's value is a placeholder in braces with the same
     * name, for example
     * "?accountNumber={accountNumber}&settlementAccountBsb={settlementAccountBsb}&…", ending with
     * hasMultipleAccounts.
     */
    const val DEEPLINK_QUESTIONNAIRE_LANDING_PARAM = "?" +
            "$PARAM_ACCOUNT_NUMBER={$PARAM_ACCOUNT_NUMBER}&" +
            "$PARAM_SETTLEMENT_ACCOUNT_BSB={$PARAM_SETTLEMENT_ACCOUNT_BSB}&" +
            "$PARAM_SETTLEMENT_ACCOUNT_NUMBER={$PARAM_SETTLEMENT_ACCOUNT_NUMBER}&" +
            "$PARAM_PRODUCT_ID={$PARAM_PRODUCT_ID}&" +
            "$PARAM_STOCK_CODE={$PARAM_STOCK_CODE}&" +
            "$PARAM_CLIENT_RELATIONSHIP={$PARAM_CLIENT_RELATIONSHIP}&" +
            "$PARAM_HAS_MULTIPLE_ACCOUNTS={$PARAM_HAS_MULTIPLE_ACCOUNTS}"

    /**
     * Every field defaults to null, so this route can be built with any subset of the seven
     * parameters.
     */
    @Serializable
    data class QuestionnaireLanding(
        val accountNumber: String? = null,
        val settlementAccountBsb: String? = null,
        val settlementAccountNumber: String? = null,
        val productId: String? = null,
        val stockCode: String? = null,
        val clientRelationship: String? = null,
        val hasMultipleAccounts: Boolean? = null,
    )

    @Serializable
    object Questionnaire

    @Serializable
    data object QuestionnaireIntro

    @Serializable
    data object QuestionnaireResult

    /**
     * The index picks the question to show; no range is checked here.
     */
    @Serializable
    data class QuestionnaireQuestion(val index: Int)

    @Serializable
    data object QuestionnaireConfirmation

    @Serializable
    data object QuestionnaireError

}
