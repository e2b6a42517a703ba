/*
 * Registers the questionnaire landing screen as a deep-linkable destination whose only job is to
 * route onward. It reads the landing state from a Hilt view model and shows a shimmer placeholder
 * while that state is Loading. Once the state names a screen, it sends ClearNavigateResult and
 * navigates there, removing the landing entry from the back stack. The shimmer composables draw a
 * top bar with a back arrow above three grey placeholder lines.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink

import com.fenletra.core.navigation.cbaComposable
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.questionnaire.contract.InvestmentQuestionnaire
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireLandingViewModel

fun NavGraphBuilder.landingComposable(navController: NavHostController, navigateUp: () -> Unit) {
    val deepLinks = listOf(
        navDeepLink<InvestmentQuestionnaireRoutes.QuestionnaireLanding>("bankapp://everydayinvesting.example/questionnaire")
    )

    cbaComposable<InvestmentQuestionnaireRoutes.QuestionnaireLanding>(
        navController = navController,
        deepLinks = deepLinks,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        val viewModel = hiltViewModel<QuestionnaireLandingViewModel>()
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value

        // Only Loading draws anything here; every other state leaves this destination empty while
        // the effect below navigates away.
        if (uiState.landingState == InvestmentQuestionnaire.LandingState.Loading) {
            LandingShimmer(navigateUp)
        }

        // Keyed on landingState, so the effect restarts only when the state changes. For example,
        // Loading followed by Result launches it again and routes to QuestionnaireResult.
        LaunchedEffect(uiState.landingState) {
            val destination = when (uiState.landingState) {
                is InvestmentQuestionnaire.LandingState.QuizStart ->
                    InvestmentQuestionnaireRoutes.QuestionnaireIntro
                is InvestmentQuestionnaire.LandingState.Reconfirm ->
                    InvestmentQuestionnaireRoutes.QuestionnaireConfirmation
                is InvestmentQuestionnaire.LandingState.Result ->
                    InvestmentQuestionnaireRoutes.QuestionnaireResult
                is InvestmentQuestionnaire.LandingState.Error ->
                    InvestmentQuestionnaireRoutes.QuestionnaireError
                // Mapping Loading to null keeps the user on the shimmer until the view model
                // supplies a real state.
                InvestmentQuestionnaire.LandingState.Loading ->
                    null
            }
            if (destination != null) {
                // The event is sent before navigating and only when a destination exists.
                viewModel.onUiEvent(InvestmentQuestionnaire.QuestionnaireLandingEvent.ClearNavigateResult)
                navController.navigateWithClearStack(destination)
            }
        }
    }
}

/**
 * Takes Any because the type-safe routes here are plain objects rather than strings.
 */
private fun NavHostController.navigateWithClearStack(destinationRoute: Any) {
    navigate(destinationRoute) {
        // With inclusive set, the landing entry itself is popped along with anything above it, so
        // pressing back from the target screen skips the landing screen.
        popUpTo(InvestmentQuestionnaireRoutes.QuestionnaireLanding::class) {
            inclusive = true
        }
    }
}

@Composable
fun LandingShimmer(navigateUp: () -> Unit) {
    // The empty title leaves a bar holding only the back arrow, which calls navigateUp.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateUp,
        navigationIcon = LumenIcon.ArrowLeft,
        showDivider = false
    ) {
        ShimmerParagraphText()
    }
}

@Previews
@Composable
private fun LandingShimmerPreview() {
    FenletraTheme {
        LandingShimmer {}
    }
}

@Composable
private fun ShimmerLineBreak() {
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
}

@Composable
private fun ShimmerParagraphText() {
    // Each of the three placeholder lines is followed by a spacing200 gap, and one extra
    // spacing300 gap closes the block.
    repeat(3) {
        ShimmerText()
        ShimmerLineBreak()
    }
    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
}

@Composable
internal fun ShimmerText(size: Float = 1f) {
    Box(
        modifier = Modifier
            .fillMaxWidth(size)
            .height(LumenTheme.dimensions.spacing150)
            .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadius025))
            .background(LumenTheme.colors.surfaceContainerBase)
            .shimmer()
    )
}
