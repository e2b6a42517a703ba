/*
 * Shows the outcome of an investment questionnaire submission, driven by the view state of a
 * Hilt-provided view model. The public screen collects that state and shows a full-screen spinner
 * while it is Loading. It shows a scaffolded result on Success and an error screen on Error, and
 * draws nothing for any other state. The success content checks whether the selected fund is in
 * the eligible set; that one flag picks the status style, whether fund lists appear and where the
 * primary button leads.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireResultViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun InvestmentQuestionnaireResultScreen(
    model: QuestionnaireResultViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToOrderPad: (QuestionnaireParameter) -> Unit,
) {
    // Collection follows the lifecycle, so state changes are not collected while the screen is
    // below the started state.
    val viewState = model.viewState.collectAsStateWithLifecycle().value
    // The spinner sits outside the when, so its visibility depends only on the Loading state.
    // Dismissing it leaves the screen.
    SpinnerFullScreenModal(
        isVisible = viewState == InvestmentQuestionnaire.ResultViewState.Loading,
        onDismissRequest = navigateUp,
        label = stringResource(R.string.qq_submitting_your_answers)
    )
    when (viewState) {
        is InvestmentQuestionnaire.ResultViewState.Success -> {
            DefaultTopAppBarScaffold(
                title = "",
                onBackClicked = navigateUp,
                navigationIcon = LumenIcon.ArrowLeft,
                showDividerOnScroll = false
            ) {
                // Both wrapped callbacks send PrimaryAction to the view model first and only then
                // call the caller's navigation.
                QuestionnaireResultContent(
                    modifier = Modifier.padding(it),
                    viewState = viewState,
                    navigateUp = {
                        model.onUiEvent(InvestmentQuestionnaire.QuestionnaireResultEvent.PrimaryAction)
                        navigateUp()
                    },
                    navigateToOrderPad = { parameter ->
                        model.onUiEvent(InvestmentQuestionnaire.QuestionnaireResultEvent.PrimaryAction)
                        navigateToOrderPad(parameter)
                    }
                )
            }
        }

        // Error is matched by equality, not by type, unlike Success above.
        InvestmentQuestionnaire.ResultViewState.Error -> {
            InvestmentQuestionnaireErrorScreen(onDismissClicked = navigateUp)
        }

        else -> Unit
    }
}

/**
 * The preview calls the content directly, with no scaffold, view model or inner padding.
 */
@Previews
@Composable
private fun InvestmentQuestionnaireResultScreenPreview(
    viewState: InvestmentQuestionnaire.ResultViewState.Success,
) {
    FenletraTheme {
        QuestionnaireResultContent(
            viewState = viewState,
            navigateUp = {},
            navigateToOrderPad = {},
        )
    }
}

@Composable
private fun QuestionnaireResultContent(
    modifier: Modifier = Modifier,
    viewState: InvestmentQuestionnaire.ResultViewState.Success,
    navigateUp: () -> Unit,
    navigateToOrderPad: (QuestionnaireParameter) -> Unit,
) {
    // For example, with eligible funds {A, B} and selected fund C this is false. The result is
    // then shown with Info status, and the button navigates up instead of opening the order pad.
    val isEligibleForSelectedFund = viewState.eligibleFunds.contains(viewState.selectedFund)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No buttons are passed here because the single primary button is drawn below the fund
        // lists.
        ResultTemplate(
            status = if (isEligibleForSelectedFund) ResultStatus.Success else ResultStatus.Info,
            heading = viewState.pageContent.title,
            modifier = Modifier.horizontalContainerPadding(),
            buttons = persistentListOf(),
        ) {
            Text(text = viewState.pageContent.body)
        }
        // The fund lists need both sets to be non-empty. If no fund is eligible, only the heading
        // and body text appear before the button.
        if (!isEligibleForSelectedFund &&
            viewState.eligibleFunds.isNotEmpty() &&
            viewState.ineligibleFunds.isNotEmpty()
        ) {
            // Arguments are positional and the label parameters are declared in the opposite order
            // to the sets. The ineligible copy must stay third and the eligible copy fourth.
            ResultContent(
                viewState.eligibleFunds,
                viewState.ineligibleFunds,
                viewState.pageContent.ineligibleFundCopy,
                viewState.pageContent.eligibleFundCopy
            )
        }
        Spacer(Modifier.height(LumenTheme.dimensions.spacing400))
        // Its target is fixed by the same eligibility flag as the status. It receives the wrapped
        // callbacks, so either path reports PrimaryAction.
        ButtonPrimary(
            text = viewState.pageContent.actionButtonText,
            modifier = Modifier.horizontalContainerPadding(),
            onClick = {
                if (isEligibleForSelectedFund) {
                    navigateToOrderPad(viewState.questionnaireParameter)
                } else {
                    navigateUp()
                }
            }
        )
        Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
    }
}

/**
 * Emits straight into the caller's Column with no layout of its own, so labels and items stack
 * vertically there. Funds appear in the iteration order of each set.
 */
@Composable
private fun ResultContent(
    eligibleFunds: Set<EverydayInvestingAssetType>,
    ineligibleFunds: Set<EverydayInvestingAssetType>,
    ineligibleFundLabel: String,
    eligibleFundLabel: String,
) {
    TextBodyBold(eligibleFundLabel, Modifier.horizontalContainerPadding())
    eligibleFunds.forEach { FundItem(it) }
    Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
    // This inline padding uses the same dimension as horizontalContainerPadding.
    TextBodyBold(
        ineligibleFundLabel,
        Modifier.padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
    )
    ineligibleFunds.forEach { FundItem(it) }
}

/**
 * The pictogram has no content description, so only the fund name is offered to accessibility
 * services.
 */
@Composable
private fun FundItem(fund: EverydayInvestingAssetType) {
    // This list item draws no divider, so listed funds have no separators between them.
    ListItem(
        leadingContent = {
            Image(
                painterResource(fund.pictogramRes),
                contentDescription = null,
                modifier = Modifier.size(LumenTheme.dimensions.sizingAssetRegular)
            )
        },
        content = {
            TextBody(fund.fullFundName)
        },
    )
}

/**
 * Applies the shared large container padding horizontally on top of the receiver modifier.
 */
@Composable
private fun Modifier.horizontalContainerPadding(): Modifier =
    padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
