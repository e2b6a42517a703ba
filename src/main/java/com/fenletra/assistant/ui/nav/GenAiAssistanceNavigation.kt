/*
 * Defines a three-screen graph of chat, disclosure and help, keyed by serializable route objects
 * and starting at chat. Each destination gets its own Hilt view model and finishes the activity on
 * session timeout. Chat can replace itself with the disclosure screen or push help on top of
 * itself, and disclosure returns to chat by replacing itself. Disclosure and help dismiss through
 * one shared back handler, and links and feedback open through the host activity.
 */
package com.fenletra.assistant.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.assistant.ui.view.ChatScreen
import com.fenletra.assistant.ui.view.disclosure.DisclosureScreen
import com.fenletra.assistant.ui.view.disclosure.HelpInfoScreen
import com.fenletra.assistant.ui.viewmodel.ChatViewModel
import com.fenletra.assistant.ui.viewmodel.DisclaimerInfoViewModel
import com.fenletra.assistant.ui.viewmodel.HelpInfoViewModel
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import kotlinx.serialization.Serializable

/**
 * Deep link to the feedback survey, with folder, version and product id carried as query
 * parameters.
 */
const val GEN_AI_FEEDBACK_DEEPLINK = "cba.fenletra.phone://feedback/survey?folder=genai-copilot&version=v1-0&productId=FE141"

class GenAiAssistanceNavigation : TypeSafeComponentNavigation {

    /**
     * Routes without arguments, which is why every destination below passes an empty typeMap.
     */
    @Serializable
    object Main

    @Serializable
    object Disclosure

    @Serializable
    object HelpInfo

    override val startDestination: Any get() = Main

    override fun NavGraphBuilder.buildNavGraph(
        navController: NavHostController,
    ) {
        val activity = navController.context as? ComposeNavigationHostActivity
        // Leaves the host activity once there is nothing left to navigate back to
        val onBackClicked: () -> Unit = {
            if (!navController.navigateUp()) {
                activity?.finish()
            }
        }
        // Main is the only destination here with a deep link, so external entry always lands on
        // chat.
        cbaComposable<Main>(
            navController = navController,
            typeMap = emptyMap(),
            deepLinks = listOf(navDeepLink { uriPattern = "app.example.phone://genaiassistant" }),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val viewModel: ChatViewModel = hiltViewModel()
            ChatScreen(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onLearnMoreClicked = {
                    navController.navigate(Disclosure) {
                        // Inclusive removes Main, so disclosure replaces chat, e.g. the stack goes
                        // from [Main] to [Disclosure].
                        popUpTo(Main) {
                            inclusive = true
                        }
                    }
                },
                onHelpClicked = {
                    navController.navigate(HelpInfo) {
                        // Non-inclusive keeps Main under help, e.g. [Main] becomes [Main,
                        // HelpInfo], so back from help returns to chat.
                        popUpTo(Main) {
                            inclusive = false
                        }
                    }
                },
                onLinkClicked = { url ->
                    activity?.apply {
                        openLink(url)
                    }
                },
                onFeedbackClicked = {
                    activity?.apply {
                        // Opens the feedback survey deep link through the host activity rather
                        // than the nav controller, since it is not a destination of this graph.
                        openLink(
                            "app.example.phone://feedback/survey?folder=genai-copilot&version=v1-0&productId=FE141",
                        )
                    }
                },
            )
        }

        cbaComposable<Disclosure>(
            navController = navController,
            typeMap = emptyMap(),
            deepLinks = listOf(),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val viewModel: DisclaimerInfoViewModel = hiltViewModel()
            DisclosureScreen(
                viewModel = viewModel,
                showChatInterface = {
                    navController.navigate(Main) {
                        // Reverses the learn-more step: after Main, learn more, then accept, the
                        // stack goes [Main], [Disclosure], [Main].
                        popUpTo(Disclosure) {
                            inclusive = true
                        }
                    }
                },
                onDismiss = onBackClicked,
            )
        }

        cbaComposable<HelpInfo>(
            navController = navController,
            typeMap = emptyMap(),
            deepLinks = listOf(),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val viewModel: HelpInfoViewModel = hiltViewModel()
            HelpInfoScreen(
                viewModel = viewModel,
                onDismiss = onBackClicked,
            )
        }
    }
}
