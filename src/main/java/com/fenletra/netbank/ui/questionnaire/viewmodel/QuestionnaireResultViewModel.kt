/*
 * Builds the investment questionnaire result screen from values already held in the repository and
 * reports analytics for it. On creation a one-shot flow reads the result content, eligible fund
 * codes, expiration date and mandatory parameters, and turns them into a Success state that
 * replaces the initial Loading state; any exception along the way becomes the Error state instead.
 * One three-way test picks the outcome: eligible for the selected fund, eligible only for other
 * funds, or eligible for none. That same test drives page-view analytics at load and action
 * analytics when the primary action arrives.
 */
package com.fenletra.netbank.ui.questionnaire.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dto.investmentquestionnaire.QuestionnaireResult
import com.fenletra.dto.investmentquestionnaire.decode
import com.fenletra.dto.investmentquestionnaire.toPageContent
import com.fenletra.dto.investmenttrading.dto.content.QuestionnaireResultContent
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import com.fenletra.netbank.ui.questionnaire.analytics.InvestmentQuestionnaireAnalytics
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.QuestionnaireResultEvent
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire.ResultViewState
import com.fenletra.repository.investmentquestionnaire.QuestionnaireResultRepository
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Suppress("TooManyFunctions")
class QuestionnaireResultViewModel @Inject constructor(
    private val resultRepository: QuestionnaireResultRepository,
    private val analytics: InvestmentQuestionnaireAnalytics,
) :
    BaseStateViewModel<ResultViewState, QuestionnaireResultEvent>(
        ResultViewState.Loading,
    ) {

    companion object {
        private val TAG = QuestionnaireResultViewModel::class.java.simpleName
        /**
         * Literal tokens replaced in the content text: the date token only in the body of the
         * not-eligible section, the fund-name token only in the titles of the two eligible
         * sections.
         */
        const val PLACEHOLDER_DATE = "{DD MMM YYYY}"
        const val PLACEHOLDER_FUND_NAME = "{fundName}"
    }

    init {
        flow {
            // A null for a required repository value throws inside the flow, so the catch below
            // shows the error state instead of crashing.
            val questionnaireResultContent = checkNotNull(resultRepository.resultContent)
            val eligibleFunds = checkNotNull(resultRepository.eligibleFunds)
            // May be null here; it is only forced non-null in the not-eligible branch, so a
            // missing date fails just that outcome.
            val questionnaireCompletedDate = resultRepository.answerExpirationDate
            val selectedFund = checkNotNull(resultRepository.questionnaireMandatoryParameters).assetName
            val state = calculateResultState(
                selectedFund,
                eligibleFunds,
                questionnaireCompletedDate,
                questionnaireResultContent,
            )
            // Runs before emit, once per ViewModel, using codes taken from the mapped enum values
            // rather than the raw repository strings.
            triggerPageAnalytics(state.selectedFund.code, state.eligibleFunds.map { it.code }.toSet())
            emit(state)
        }
            .onEach { state ->
                updateViewState { state }
            }.catch { e ->
                Timber.tag(TAG).e(e)
                // Also catches throws from calculateResultState, so the view never stays on
                // Loading after a failure.
                updateViewState { ResultViewState.Error }
            }.launchIn(viewModelScope)
    }

    /**
     * A PrimaryAction that arrives while the state is not Success is dropped silently, and so is
     * every other event type.
     */
    override fun onUiEvent(uiEvent: QuestionnaireResultEvent) {
        when (uiEvent) {
            is QuestionnaireResultEvent.PrimaryAction -> {
                (viewState.value as? ResultViewState.Success)?.let { state ->
                    triggerActionAnalytics(state.selectedFund.code, state.eligibleFunds.map { it.code }.toSet())
                }
            }

            else -> {}
        }
    }

    private fun calculateResultState(
        selectedFund: String,
        eligibleFunds: Set<String>,
        questionnaireCompletedDate: LocalDate?,
        questionnaireResultContent: QuestionnaireResultContent,
    ): ResultViewState.Success {
        // An unrecognised selected-fund code throws here and ends as the Error state.
        val selectedFundName = checkNotNull(EverydayInvestingAssetType.fromCode(selectedFund))
        val selectedFundFullName = selectedFundName.fullFundName
        // Matching ignores case, so a selected "ab" counts as eligible when the set holds "AB".
        val isEligibleForSelectedFund = eligibleFunds.any { it.equals(selectedFund, ignoreCase = true) }
        // Codes that fromCode cannot resolve are dropped, so this set can be smaller than
        // eligibleFunds.
        val eligibleFundsAsset = eligibleFunds.mapNotNull { EverydayInvestingAssetType.fromCode(it) }.toSet()
        val allFunds = EverydayInvestingAssetType.entries.toSet()
        // All three sections must be present even though only one is shown; a missing one throws.
        val eligibleForCurrentFund =
            checkNotNull(questionnaireResultContent.eligibleForCurrentFund).toPageContent()
        val eligibleFundsForOther = checkNotNull(questionnaireResultContent.eligibleForOtherFund).toPageContent()
        val notEligibleForAnyFund = checkNotNull(questionnaireResultContent.notEligibleForAnyFund).toPageContent()
        // Only the section matching the eligibility outcome is picked and has its placeholder filled in
        val pageContent = QuestionnaireResult(
            eligibleForCurrentFund,
            eligibleFundsForOther,
            notEligibleForAnyFund,
        ).run {
            // Branch order matters. With eligible codes {A, B}, a selected B takes the first
            // branch and a selected C takes the second; an empty set takes the third.
            when {
                isEligibleForSelectedFund -> {
                    eligibleForCurrentFund.copy(
                        title = eligibleForCurrentFund.title.replace(
                            PLACEHOLDER_FUND_NAME,
                            selectedFundFullName,
                        ),
                    )
                }

                // Tested on the raw codes, so a set holding only unresolvable codes still picks
                // the other-fund page.
                eligibleFunds.isNotEmpty() -> {
                    eligibleForOtherFund.copy(
                        title = eligibleForOtherFund.title.replace(
                            PLACEHOLDER_FUND_NAME,
                            selectedFundFullName,
                        ),
                    )
                }

                else -> {
                    // The pattern gives an unpadded day, an abbreviated month in UK English and a
                    // four-digit year.
                    val nextSubmissionDate = checkNotNull(questionnaireCompletedDate)
                        .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK))
                    notEligibleForAnyFund.copy(
                        body = notEligibleForAnyFund.body.replace(
                            PLACEHOLDER_DATE,
                            nextSubmissionDate,
                        ),
                    )
                }
            }
        }
        val selectedFundResultState =
            checkNotNull(EverydayInvestingAssetType.fromCode(selectedFund))
        // Every enum entry not in the eligible set, which includes the selected fund when it is
        // not eligible.
        val otherFundsAllowed = allFunds - eligibleFundsAsset

        return ResultViewState.Success(
            selectedFund = selectedFundResultState,
            eligibleFunds = eligibleFundsAsset,
            ineligibleFunds = otherFundsAllowed,
            pageContent = pageContent.decode(),
            questionnaireParameter =
            checkNotNull(resultRepository.questionnaireMandatoryParameters),
        )
    }

    /**
     * Keeps the same branch order as the page outcome, so the action event matches the page that
     * was shown; the other-fund case reports the whole eligible set.
     */
    private fun triggerActionAnalytics(selectedFund: String, eligibleFunds: Set<String>) {
        val isEligibleForSelectedFund = eligibleFunds.any { it.equals(selectedFund, ignoreCase = true) }
        when {
            isEligibleForSelectedFund -> {
                analytics.trackResultPageEligibleForFundAction(selectedFund)
            }

            eligibleFunds.isNotEmpty() -> {
                analytics.trackResultPageEligibleForOtherFundAction(eligibleFunds)
            }

            else -> {
                analytics.trackResultPageNotEligibleForFundAction(selectedFund)
            }
        }
    }

    /**
     * Called only from the init flow, so the page-view event fires once per ViewModel rather than
     * on each recomposition or event.
     */
    private fun triggerPageAnalytics(selectedFund: String, eligibleFunds: Set<String>) {
        val isEligibleForSelectedFund = eligibleFunds.any { it.equals(selectedFund, ignoreCase = true) }
        when {
            isEligibleForSelectedFund -> analytics.trackResultPageEligibleForFund(selectedFund)
            eligibleFunds.isNotEmpty() -> analytics.trackResultPageEligibleForOtherFund(eligibleFunds)
            else -> {
                analytics.trackResultPageNotEligibleForFund(selectedFund)
            }
        }
    }
}
