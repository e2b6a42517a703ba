/*
 * Registers the questionnaire error destination on a navigation graph with FINISH_ACTIVITY as its
 * session timeout action; when the QuestionnaireError route is shown it renders the error screen.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.questionnaire.view.composable.InvestmentQuestionnaireErrorScreen

internal fun NavGraphBuilder.errorComposable(
    navController: NavHostController,
    navigateUp: () -> Unit
) {
    cbaComposable<InvestmentQuestionnaireRoutes.QuestionnaireError>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // Dismissing only runs the caller's navigateUp, so this destination does no navigation of
        // its own.
        InvestmentQuestionnaireErrorScreen(
            onDismissClicked = navigateUp
        )
    }
}
