/*
 * Registers the questionnaire result destination, which finishes the activity on session timeout.
 * It hands the callbacks supplied by the graph builder unchanged to the result screen.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.dto.investmentquestionnaire.QuestionnaireParameter
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.questionnaire.view.composable.InvestmentQuestionnaireResultScreen
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes.QuestionnaireResult

/**
 * navigateToOrderPad receives the QuestionnaireParameter reported by the result screen. The caller
 * decides whether it opens anything.
 */
internal fun NavGraphBuilder.resultComposable(
    navController: NavHostController,
    navigateUp: () -> Unit,
    navigateToOrderPad: (QuestionnaireParameter) -> Unit,
) = cbaComposable<QuestionnaireResult>(
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    navController = navController,
) {
    InvestmentQuestionnaireResultScreen(
        navigateUp = navigateUp,
        navigateToOrderPad = navigateToOrderPad,
    )
}
