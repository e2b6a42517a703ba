/*
 * Registers the questionnaire confirmation destination in a navigation graph. Inside the
 * destination it installs SessionHandler with a finish-activity timeout action, gets a
 * Hilt-provided QuestionnaireConfirmationViewModel and gives the screen its navigation callbacks.
 * The error route pops back to the outermost graph of the current destination, while the result
 * and intro routes pop back to the Questionnaire route.
 */
package com.fenletra.netbank.ui.questionnaire.view.navigation

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.ui.unit.IntSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.fenletra.core.navigation.SessionHandler
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.questionnaire.view.composable.InvestmentQuestionnaireConfirmationScreen
import com.fenletra.netbank.ui.questionnaire.viewmodel.QuestionnaireConfirmationViewModel

/**
 * Extension function to add the confirmation composable to the navigation graph.
 *
 * @param navController The navigation controller to navigate between composables.
 * @param navigateUp A callback to navigate to the parent.
 */
fun NavGraphBuilder.confirmationComposable(
    navController: NavHostController,
    navigateUp: () -> Unit,
) {
    val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    composable<InvestmentQuestionnaireRoutes.QuestionnaireConfirmation>(
        // Size changes between destinations snap without clipping
        sizeTransform = {
            object : SizeTransform {
                override val clip: Boolean = false

                /**
                 * snap() applies the target size at once, so there is no animated resize.
                 */
                override fun createAnimationSpec(
                    initialSize: IntSize,
                    targetSize: IntSize,
                ): FiniteAnimationSpec<IntSize> = snap()
            }
        },
    ) {
        SessionHandler(sessionTimeoutAction, navController)
        // hiltViewModel scopes the ViewModel to this back stack entry, so it survives
        // recomposition and is cleared when the entry is popped.
        val viewModel: QuestionnaireConfirmationViewModel = hiltViewModel()
        InvestmentQuestionnaireConfirmationScreen(
            viewModel = viewModel,
            navigateUp = navigateUp,
            navigateToError = {
                navController.navigate(InvestmentQuestionnaireRoutes.QuestionnaireError) {
                    // hierarchy walks from the current destination up through its parent graphs,
                    // so lastOrNull is the outermost graph. For example, for Confirmation inside
                    // the questionnaire graph inside the root graph, it picks the root graph. If
                    // there is no current destination, nothing is popped and the error screen is
                    // simply pushed.
                    navController.currentDestination?.hierarchy?.lastOrNull()?.id?.let { rootId ->
                        popUpTo(rootId)
                    }
                }
            },
            navigateToResult = {
                navController.navigate(InvestmentQuestionnaireRoutes.QuestionnaireResult) {
                    // popUpTo is not inclusive here, so Questionnaire stays on the stack below the
                    // result screen.
                    popUpTo(InvestmentQuestionnaireRoutes.Questionnaire)
                }
            },
            navigateToIntro = {
                navController.navigate(InvestmentQuestionnaireRoutes.QuestionnaireIntro) {
                    popUpTo(InvestmentQuestionnaireRoutes.Questionnaire)
                }
            },
        )
    }
}
