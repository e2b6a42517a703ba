package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.questionnaire.view.composable.InvestmentQuestionnaireQuestionsScreen
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes.QuestionnaireConfirmation
import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes.QuestionnaireQuestion
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireQuestionsViewModel

/**
 * One destination serves every question; the index in the route picks which question is shown.
 */
internal fun NavGraphBuilder.questionsComposable(
    navController: NavHostController,
    navigateUp: () -> Unit,
) = cbaComposable<QuestionnaireQuestion>(
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    navController = navController,
) {
    // Each navigation to the next question creates its own back stack entry with its own index.
    val questionIndex: Int = it.toRoute<QuestionnaireQuestion>().index
    // share viewModel across all questions through the first question's entry
    val parentEntry = remember(it) { navController.getBackStackEntry(QuestionnaireQuestion(0)) }
    // getBackStackEntry throws if QuestionnaireQuestion(0) is not on the stack, so question 0 must
    // always be entered first. Answers live as long as that entry.
    val viewModel = hiltViewModel<QuestionnaireQuestionsViewModel>(viewModelStoreOwner = parentEntry)

    // Finishing the last question opens confirmation. Going back from there returns to the last
    // question pushed.
    InvestmentQuestionnaireQuestionsScreen(
        viewModel = viewModel,
        index = questionIndex,
        navigateUp = navigateUp,
        navigateToReview = {
            navController.navigate(QuestionnaireConfirmation)
        },
        navigateToNext = { currentIndex ->
            // push the next view in the stack
            // when you navigate with the navigate method,
            // push the init new view on top of the current view // user can back to current view
            navController.navigate(QuestionnaireQuestion(currentIndex))
        },
    )
}
