/*
 * Registers one conversation destination in a navigation graph and starts it with a route built
 * from the conversation id given to the constructor. The destination can also be opened by deep
 * link; it decodes its route from the back stack entry, logs the id, and shows the conversation
 * screen in the theme with a Hilt view model. Back presses pop the graph first and finish the host
 * activity only when nothing is left, while link clicks go to the host activity.
 */
package com.fenletra.assistant.ui.nav

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenletra.assistant.ui.view.ConversationScreen
import com.fenletra.assistant.ui.viewmodel.ConversationViewModel
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import timber.log.Timber

class ConversationManagerNavigation(private val conversationId: String = "") :
	TypeSafeComponentNavigation {

	override fun NavGraphBuilder.buildNavGraph(
		navController: NavHostController,
	) {
		// The as? cast yields null when the context is not the host activity, so the finish and
		// openLink calls below then do nothing.
		val navHostActivity = navController.context as? ComposeNavigationHostActivity
		// Closes the activity only when popBackStack returns false; otherwise back stays inside the nav
		// graph.
		val onBackClicked = {
			if (!navController.popBackStack()) {
				navHostActivity?.finish()
			}
		}

		cbaComposable<ConversationAI>(
			sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
			navController = navController,
			deepLinks = listOf(navDeepLink<ConversationAI>(basePath = "cba.fenletra.phone://disputeassistant")),
		) { backStackEntry ->
			val conversationAI: ConversationAI = backStackEntry.toRoute()
			// The decoded id is only logged in this block; the screen gets its data from the view
			// model.
			Timber.d("ConversationId received: ${conversationAI.conversationId}")

			FenletraTheme {
				val conversationViewModel = hiltViewModel<ConversationViewModel>()

				// Keying remember on the activity keeps one lambda instance across recompositions
				// until the activity reference changes.
				val onLinkClicked: (String) -> Unit = remember(navHostActivity) {
					{
						navHostActivity?.openLink(it)
					}
				}
				ConversationScreen(
					viewModel = conversationViewModel,
					navigateUp = onBackClicked,
					onLinkClicked = onLinkClicked,
				)
			}
		}
	}

	/**
	 * Built anew on each read from the id passed to the constructor.
	 */
	override val startDestination: Any
		get() = ConversationAI(conversationId)
}
