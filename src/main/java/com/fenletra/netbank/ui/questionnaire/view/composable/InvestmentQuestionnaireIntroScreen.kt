/*
 * Shows the opening page of an investment questionnaire. A stateful entry point collects intro
 * content from a Hilt-provided view model and passes it to a stateless layout. That layout stacks
 * an image, a title, an HTML body and a primary button in a scrolling column under a top bar with
 * a back arrow. Pressing the button reports a primary-action event to the view model before the
 * navigation callback runs.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.dto.investmentquestionnaire.QuestionnaireIntro
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireIntroViewModel

/**
 * Only the height is fixed here; the image's width is left to its own measurement.
 */
val IntroImageHeight = 192.dp

@Composable
fun InvestmentQuestionnaireIntroScreen(
    model: QuestionnaireIntroViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToQuestion: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen through the delegate.
    val state by model.viewState.collectAsStateWithLifecycle()
    QuestionnaireIntroScreen(
        introPage = state.introPage,
        navigateUp = navigateUp,
        navigateToQuestion = {
            model.onUiEvent(InvestmentQuestionnaire.QuestionnaireIntroEvent.PrimaryAction)
            navigateToQuestion()
        }
    )
}

@Composable
private fun QuestionnaireIntroScreen(
    introPage: QuestionnaireIntro,
    navigateUp: () -> Unit,
    navigateToQuestion: () -> Unit
) {
    DefaultTopAppBarScaffold(
        title = "",
        navigationIcon = LumenIcon.ArrowLeft,
        onBackClicked = navigateUp,
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_edi_quiz),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(IntroImageHeight)
                    .padding(bottom = LumenTheme.dimensions.paddingPageHorizontal)
                    .testTag(stringResource(R.string.qq_tt_intro_image))
            )

            TextHeadingPrimary(
                text = introPage.title,
                modifier = Modifier.testTag("heading")
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

            HtmlContentView(htmlString = introPage.body)

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))

            ButtonPrimary(
                text = introPage.primaryButtonActionText,
                onClick = navigateToQuestion
            )

            // This spacer keeps a gap below the button when scrolled to the end.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
        }
    }
}

/**
 * Draws the stateless layout in the app theme with no-op callbacks, so no view model is needed.
 */
@Previews
@Composable
private fun QuestionnaireIntroScreenPreview(
    viewState: InvestmentQuestionnaire.IntroViewState
) {
    FenletraTheme {
        QuestionnaireIntroScreen(
            introPage = viewState.introPage,
            navigateUp = {},
            navigateToQuestion = {}
        )
    }
}
