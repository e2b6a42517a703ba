/*
 * Registers five destinations on a navigation graph and ties each screen's events to moves between
 * them, starting at Conversations. BusinessCashFlowCoachNavigation builds the graph and passes two
 * callbacks it creates once, a back action and a link opener, to private route composables. Each
 * route gets its view model from hiltViewModel and turns screen callbacks into navigate calls.
 * Five of the six forward moves clear entries from the back stack, so the stack usually holds a
 * single screen, with Settings over a Conversation the one layered case.
 */
package com.fenletra.businesscashflowcoach.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionViewModel
import com.fenletra.businesscashflowcoach.ui.accountselection.view.AccountSelectionScreen
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationViewModel
import com.fenletra.businesscashflowcoach.ui.conversation.view.ConversationScreen
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsViewModel
import com.fenletra.businesscashflowcoach.ui.conversations.view.ConversationsScreen
import com.fenletra.businesscashflowcoach.ui.disclosure.DisclosureViewModel
import com.fenletra.businesscashflowcoach.ui.disclosure.view.DisclosureScreen
import com.fenletra.businesscashflowcoach.ui.settings.SettingsViewModel
import com.fenletra.businesscashflowcoach.ui.settings.view.SettingsScreen
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

class BusinessCashFlowCoachNavigation : TypeSafeComponentNavigation {
    override fun NavGraphBuilder.buildNavGraph(
        navController: NavHostController,
    ) {
        // The controller must be hosted in a ComposeNavigationHostActivity, because the cast
        // throws a ClassCastException for any other context; the activity is then used for
        // finishing and for opening links.
        val activity = navController.context as ComposeNavigationHostActivity
        // Closes the activity once there is nothing left to pop.
        val navigateBack = {
            if (!navController.popBackStack()) {
                activity.finish()
            }
        }
        // All three routes that open links (Conversation, Disclosure, Settings) get this same
        // lambda, so links always go through the hosting activity.
        val openLink: (String) -> Unit = { link -> activity.openLink(link) }

        // Every destination is registered with the same FINISH_ACTIVITY timeout action and the
        // same back callback.
        cbaComposable<BusinessCashFlowCoachRoutes.Conversations>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            ConversationsRoute(
                navController = navController,
                onBack = navigateBack,
            )
        }
        // Only this destination receives its back stack entry, since its route type carries a
        // conversation id.
        cbaComposable<BusinessCashFlowCoachRoutes.Conversation>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) { backStackEntry ->
            ConversationRoute(
                navController = navController,
                onBack = navigateBack,
                openLink = openLink,
                backStackEntry = backStackEntry,
            )
        }
        cbaComposable<BusinessCashFlowCoachRoutes.Disclosure>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            DisclosureRoute(
                navController = navController,
                onBack = navigateBack,
                openLink = openLink,
            )
        }
        cbaComposable<BusinessCashFlowCoachRoutes.AccountSelection>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            AccountSelectionRoute(
                navController = navController,
                onBack = navigateBack,
            )
        }
        cbaComposable<BusinessCashFlowCoachRoutes.Settings>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            SettingsRoute(
                navController = navController,
                onBack = navigateBack,
                openLink = openLink,
            )
        }
    }

    /**
     * Conversations is the first screen; a caller that wants another first screen must change this
     * getter.
     */
    override val startDestination: Any
        get() = BusinessCashFlowCoachRoutes.Conversations
}

@Composable
private fun ConversationsRoute(
    navController: NavHostController,
    onBack: () -> Unit,
) {
    val viewModel: ConversationsViewModel = hiltViewModel()
    // Conversations is popped inclusively, so opening conversation "abc" leaves only
    // Conversation("abc") on the stack rather than Conversations followed by it.
    val onConversationClick: (String) -> Unit = { conversationId ->
        navController.navigate(BusinessCashFlowCoachRoutes.Conversation(conversationId)) {
            popUpTo(BusinessCashFlowCoachRoutes.Conversations) { inclusive = true }
        }
    }
    // Disclosure and AccountSelection replace Conversations the same way, so neither is stacked
    // above a Conversations entry.
    val onOpenDisclosure = {
        navController.navigate(BusinessCashFlowCoachRoutes.Disclosure) {
            popUpTo(BusinessCashFlowCoachRoutes.Conversations) { inclusive = true }
        }
    }
    val onOpenAccountSelection = {
        navController.navigate(BusinessCashFlowCoachRoutes.AccountSelection) {
            popUpTo(BusinessCashFlowCoachRoutes.Conversations) { inclusive = true }
        }
    }

    ConversationsScreen(
        viewModel = viewModel,
        navigateToConversation = onConversationClick,
        showDisclosure = onOpenDisclosure,
        startNewConversation = onOpenAccountSelection,
        navigateBack = onBack,
    )
}

@Composable
private fun ConversationRoute(
    navController: NavHostController,
    onBack: () -> Unit,
    openLink: (String) -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    backStackEntry.toRoute<BusinessCashFlowCoachRoutes.Conversation>()
    val viewModel: ConversationViewModel = hiltViewModel()
    // Settings is pushed without popping anything, so back from Settings pops it and shows this
    // Conversation again.
    val onOpenSettings = {
        navController.navigate(BusinessCashFlowCoachRoutes.Settings)
    }

    ConversationScreen(
        viewModel = viewModel,
        navigateBack = onBack,
        navigateToLink = openLink,
        openSettings = onOpenSettings,
    )
}

@Composable
private fun DisclosureRoute(
    navController: NavHostController,
    onBack: () -> Unit,
    openLink: (String) -> Unit,
) {
    val viewModel: DisclosureViewModel = hiltViewModel()
    // Agreeing removes Disclosure and pushes a new Conversations entry; Conversations was already
    // popped when Disclosure opened, so this entry gets a new view model scope from hiltViewModel.
    val onContinue = {
        navController.navigate(BusinessCashFlowCoachRoutes.Conversations) {
            popUpTo(BusinessCashFlowCoachRoutes.Disclosure) { inclusive = true }
        }
    }

    // onDismiss uses the shared back action, not onContinue, so dismissing does not push
    // Conversations.
    DisclosureScreen(
        viewModel = viewModel,
        onAgree = onContinue,
        onDismiss = onBack,
        navigateToLink = openLink,
    )
}

@Composable
private fun AccountSelectionRoute(
    navController: NavHostController,
    onBack: () -> Unit,
) {
    val viewModel: AccountSelectionViewModel = hiltViewModel()
    val onLinked = { conversationId: String ->
        navController.navigate(BusinessCashFlowCoachRoutes.Conversation(conversationId)) {
            // AccountSelection is removed, so back from the new Conversation finishes the
            // activity, as it does for a conversation opened from Conversations.
            popUpTo(BusinessCashFlowCoachRoutes.AccountSelection) { inclusive = true }
        }
    }

    AccountSelectionScreen(
        viewModel = viewModel,
        navigateBack = onBack,
        onStartConversation = onLinked,
    )
}

@Composable
private fun SettingsRoute(
    navController: NavHostController,
    onBack: () -> Unit,
    openLink: (String) -> Unit,
) {
    val viewModel: SettingsViewModel = hiltViewModel()
    // Popping up to the graph's own id inclusively removes every entry, including Settings and the
    // Conversation under it, before pushing the new Conversation; with the stack
    // Conversation("a"), Settings and the id "b", the result is Conversation("b") alone.
    val onConversationDeleted = { conversationId: String ->
        navController.navigate(BusinessCashFlowCoachRoutes.Conversation(conversationId)) {
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }

    // onSaveChanges is wired to the full stack reset above, while onSpeakToHuman goes straight to
    // the shared link opener and leaves the stack unchanged.
    SettingsScreen(
        viewModel = viewModel,
        navigateBack = onBack,
        onSaveChanges = onConversationDeleted,
        onSpeakToHuman = openLink,
    )
}
