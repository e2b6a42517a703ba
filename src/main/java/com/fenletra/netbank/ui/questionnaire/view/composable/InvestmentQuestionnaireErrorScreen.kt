/*
 * Shows a critical-status result screen with a generic error heading, a body text and a single OK
 * button for the investment questionnaire. The public entry point passes only the dismiss callback
 * to an internal overload, which builds the top-bar scaffold and the result template. The back
 * arrow and the OK button both call that same callback, so either one dismisses the screen.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireErrorViewModel
import kotlinx.collections.immutable.persistentListOf

@Composable
fun InvestmentQuestionnaireErrorScreen(
    model: QuestionnaireErrorViewModel = viewModel(),
    onDismissClicked: () -> Unit,
) {
    // A lone positional lambda cannot fill the model parameter, so this call resolves to the
    // internal overload instead of calling itself.
    InvestmentQuestionnaireErrorScreen(onDismissClicked)
}

/**
 * Holds all the layout and needs no view model, which lets the preview render it directly.
 */
@Composable
internal fun InvestmentQuestionnaireErrorScreen(
    onDismissClicked: () -> Unit,
) {
    // The title is left empty, so the bar shows only the back arrow, which
    // dismisses the same way as the OK button.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onDismissClicked,
        navigationIcon = LumenIcon.ArrowLeft,
    ) { contentPadding ->
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = stringResource(R.string.qq_generic_error_heading),
            body = stringResource(R.string.qq_generic_error_body),
            modifier =
                Modifier
                    .padding(contentPadding)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            buttons =
                persistentListOf(
                        ButtonData(
                            label = stringResource(R.string.qq_action_ok),
                            type = ButtonData.ButtonType.Primary,
                            onClick = onDismissClicked,
                        ),
                    ),
        )
    }
}

@Previews
@Composable
private fun InvestmentQuestionnaireErrorPreview() {
    FenletraTheme {
        // The trailing-lambda call prefers the overload that uses no default arguments, so no view
        // model is requested here.
        InvestmentQuestionnaireErrorScreen {}
    }
}
