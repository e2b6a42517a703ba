/*
 * Registers the questionnaire intro destination. It shows the intro screen, passes navigateUp
 * through for going back, and on continue pushes the first question route, at index 0.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.questionnaire.view.composable.InvestmentQuestionnaireIntroScreen

internal fun NavGraphBuilder.introComposable(
    navController: NavHostController,
    navigateUp: () -> Unit,
) {
    cbaComposable<InvestmentQuestionnaireRoutes.QuestionnaireIntro>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // Keying remember on navController keeps the same lambda across recompositions, so the
        // screen gets a stable callback until the controller changes.
        val onContinue = remember(navController) {
            {
                navController.navigate(
                    route = InvestmentQuestionnaireRoutes.QuestionnaireQuestion(0)
                )
            }
        }

        InvestmentQuestionnaireIntroScreen(
            navigateUp = navigateUp,
            navigateToQuestion = onContinue
        )
    }
}
