/*
 * Provides three result screen preview states, each a Success that shares the same questionnaire
 * parameters. They cover three outcomes: the current fund matches the assessment, only another
 * fund is eligible, or no fund is eligible. Each state pairs a selected fund with eligible and
 * ineligible fund sets and the matching page content from the shared preview result page.
 */
package com.fenletra.netbank.ui.questionnaire.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.dto.investmentquestionnaire.QuestionnairePreviewData
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire

/**
 * The first state takes every entry as eligible and the last takes every entry as ineligible. The
 * middle state lists BALANCED as eligible and GROWTH and HIGH_GROWTH as ineligible, so its
 * selected GROWTH falls on the ineligible side.
 */
class InvestmentQuestionnaireResultProvider :
    PreviewParameterProvider<InvestmentQuestionnaire.ResultViewState> {

    /**
     * All states are built eagerly when the companion is first accessed, and other previews can
     * reference them by name.
     */
    companion object {
        /**
         * This value is private and identical in all three states, so only the selected fund, the
         * fund sets and the page content tell the previews apart. productId comes from the
         * EverydayInvesting product type, and assetName comes from BALANCED's full fund name.
         */
        private val questionnaireParameter = QuestionnaireParameter(
            accountNumber = "91001030",
            productId = InvestmentProductType.EverydayInvesting.productId,
            assetName = EverydayInvestingAssetType.BALANCED.fullFundName,
            clientRelationship = "IndividualOwner",
            settlementAccountBsb = "062692",
            settlementAccountNumber = "10068869",
            hasMultipleAccounts = false
        )

        // User's current fund is matching the assessment result.
        val resultViewStateEligible = InvestmentQuestionnaire.ResultViewState.Success(
            selectedFund = EverydayInvestingAssetType.BALANCED,
            eligibleFunds = EverydayInvestingAssetType.entries.toSet(),
            ineligibleFunds = emptySet(),
            pageContent = QuestionnairePreviewData.resultPage.eligibleForCurrentFund,
            questionnaireParameter = questionnaireParameter
        )

        // User's current fund is not matching the assessment result.
        val resultViewStateEligibleForOtherFund = InvestmentQuestionnaire.ResultViewState.Success(
            selectedFund = EverydayInvestingAssetType.GROWTH,
            eligibleFunds = setOf(
                EverydayInvestingAssetType.BALANCED
            ),
            ineligibleFunds = setOf(
                EverydayInvestingAssetType.GROWTH,
                EverydayInvestingAssetType.HIGH_GROWTH
            ),
            pageContent = QuestionnairePreviewData.resultPage.eligibleForOtherFund,
            questionnaireParameter = questionnaireParameter
        )

        // User is not eligible for any fund.
        val resultViewStateNotEligible = InvestmentQuestionnaire.ResultViewState.Success(
            selectedFund = EverydayInvestingAssetType.HIGH_GROWTH,
            eligibleFunds = emptySet(),
            ineligibleFunds = EverydayInvestingAssetType.entries.toSet(),
            pageContent = QuestionnairePreviewData.resultPage.notEligibleForAnyFund,
            questionnaireParameter = questionnaireParameter
        )
    }

    /**
     * Previews follow this order: current fund match, then other fund match, then not eligible.
     */
    override val values = sequenceOf(
        resultViewStateEligible,
        resultViewStateEligibleForOtherFund,
        resultViewStateNotEligible,
    )
}
