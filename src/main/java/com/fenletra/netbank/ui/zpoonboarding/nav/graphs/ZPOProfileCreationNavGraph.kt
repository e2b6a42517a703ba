/*
 * Adds the profile-creation destination to the outer graph and, inside it, runs a nested NavHost
 * with its own controller for the contact, personal-details, terms and error screens. Every inner
 * screen gets one shared navigator lambda. The lambda first records each event's progress-bar and
 * back-button flags, then moves within the inner controller or hands the event to rootNavigator
 * when the flow is left or the inner stack is empty. ZPOProfileCreationContent reads those two
 * flags to draw the frame around the inner NavHost, and results reach an earlier screen through
 * "shouldRetryKey" in the saved state of the entry uncovered by a pop.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.graphs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.transitions.DefaultTransitionAnimations
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOContactInfoComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPODupCifErrorComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOErrorScreenComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOErrorVisitBranchComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOManualEntryComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOManualEntryMoreInfoComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOReviewContactComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOReviewPersonalDetailsComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOTermsAndConditionsFullViewComposable
import com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles.addZPOTermsAndConditionsInfoComposable

/**
 * contextRoute and navController belong to the outer graph; the body builds a separate inner
 * controller, so inner moves never touch the outer back stack.
 */
internal fun NavGraphBuilder.zpoProfileCreation(
    contextRoute: ContextRoute,
    navController: NavHostController,
    transitionAnimations: DefaultTransitionAnimations,
    zpoOutboundDependencyProvider: ZPOOutboundDependencyProvider,
    rootNavigator: (ZPONavigation) -> Unit
) = cbaComposable(
    contextRoute,
    ZPORoutes.ZPOProfileCreation,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
) {
    // rememberNavController keeps this inner controller across recompositions; its back stack
    // holds only the screens registered in the NavHost below.
    val internalGraphNavController: NavHostController = rememberNavController()
    // rememberSaveable keeps both flags across configuration changes and saved-state restore; they
    // start true so the first screen shows both before any event arrives.
    val showProgressBarState = rememberSaveable { mutableStateOf(true) }
    val showBackButtonState = rememberSaveable { mutableStateOf(true) }
    // Keyed remember keeps one lambda instance while these inputs are unchanged; the NavHost
    // builder below is keyed on this lambda, so a new instance would rebuild the inner graph.
    val navigator: (ZPONavigation) -> Unit = remember(
        showProgressBarState,
        showBackButtonState,
        rootNavigator,
        internalGraphNavController,
        zpoOutboundDependencyProvider,
        contextRoute
    ) {
        { navigation: ZPONavigation ->
            showProgressBarState.value = navigation.showProgressBar
            // Both flags are written before dispatch, so events that go to root or fall into the
            // else branch still update the frame.
            showBackButtonState.value = navigation.showBackButton
            when (navigation) {
                is ZPONavigation.OnQuit,
                is ZPONavigation.OnNavigateToIDV,
                is ZPONavigation.OnNavigateToLoginWithNetbankDetails -> {
                    // These events leave the inner flow, so they are passed up unchanged.
                    rootNavigator.invoke(navigation)
                }

                is ZPONavigation.OnQuitTermsAndConditions -> {
                    // Handled the same way as the three cases above.
                    rootNavigator.invoke(navigation)
                }

                is ZPONavigation.OnBack -> {
                    // popBackStack() returns false when nothing could be popped, which happens at
                    // the inner start destination; back then leaves the whole flow through
                    // rootNavigator.
                    if (!internalGraphNavController.popBackStack()) {
                        rootNavigator.invoke(navigation)
                    }
                }

                is ZPONavigation.OnContactInfoNextAction -> {
                    // variation() picks the path: true goes on to review or manual entry, false
                    // goes to the contact review screen with the entered mobile and email.
                    if (
                        zpoOutboundDependencyProvider.zpoPersonalDetailsUpliftSwitch().variation()
                    ) {
                        if (navigation.isEditDetailsRoute) {
                            // Popping the current contact screen first keeps it from sitting
                            // beneath the review screen pushed next; the string "true" is the
                            // route argument, in the same form that isEditMode.toString() produces
                            // elsewhere.
                            internalGraphNavController.popBackStack()
                            ZPORoutes.ZPOReviewPersonalDetails.navigate(
                                internalGraphNavController,
                                contextRoute,
                                "true"
                            )
                        } else {
                            ZPORoutes.ZPOManualEntry.navigate(
                                internalGraphNavController,
                                contextRoute
                            )
                        }
                    } else {
                        ZPORoutes.ZPOReviewContact.navigate(
                            internalGraphNavController,
                            contextRoute,
                            navigation.mobileNumber,
                            navigation.email
                        )
                    }
                }

                is ZPONavigation.OnNavigateToManualEntry -> {
                    // isEditMode travels as a string route argument, so "true" or "false" reaches
                    // the destination.
                    ZPORoutes.ZPOManualEntry.navigate(
                        internalGraphNavController,
                        contextRoute,
                        navigation.isEditMode.toString()
                    )
                }

                is ZPONavigation.OnNavigateToTermsAndConditionsInfo -> {
                    // Navigates by the raw route string, without contextRoute or arguments, unlike
                    // the ZPORoutes.navigate calls around it.
                    internalGraphNavController.navigate(ZPORoutes.ZPOTermsAndConditionsInfo.route)
                }

                is ZPONavigation.OnNavigateToContactInfo -> {
                    ZPORoutes.ZPOContactInfo.navigate(
                        internalGraphNavController,
                        contextRoute,
                        navigation.isEditMode.toString()
                    )
                }

                is ZPONavigation.OnNavigateToError -> {
                    // When set, the current screen is popped so the error replaces it; back from
                    // the error then lands on the screen beneath.
                    if (navigation.isPopBackStack) {
                        internalGraphNavController.popBackStack()
                    }
                    // The two Booleans are sent as strings because route arguments are passed as
                    // text here.
                    ZPORoutes.ZPOErrorScreen.navigate(
                        internalGraphNavController,
                        contextRoute,
                        errorMode = navigation.errorMode,
                        hasBackButton = navigation.hasBackButton.toString(),
                        errorPageKey = navigation.errorPageKey,
                        isTncError = navigation.isTncError.toString()
                    )
                }

                is ZPONavigation.OnNavigateToAddressLookup -> {
                    // The launcher comes with the event, so the lookup result goes back to the
                    // screen that sent it; when address is null, all four fields are passed as
                    // null.
                    navigation.addressLookupLauncher.launch(
                        zpoOutboundDependencyProvider.getAddressLookupNav().createAddressLookupIntent(
                            contentPath = "address-lookup/address-lookup-zeroproduct.jsoncnt.json",
                            streetAddress = navigation.address?.streetAddress,
                            suburb = navigation.address?.suburb,
                            state = navigation.address?.state,
                            postcode = navigation.address?.postcode,
                            section = "zero-product-onboarding",
                            productId = "FE142"
                        )
                    )
                }

                is ZPONavigation.OnNavigateToDupCifError -> {
                    // The error page key is forwarded as the only route argument.
                    ZPORoutes.ZPODupCIFError.navigate(
                        internalGraphNavController,
                        contextRoute,
                        navigation.errorPageKey
                    )
                }

                is ZPONavigation.OnNavigateToVisitBranchError -> {
                    ZPORoutes.ZPOErrorVisitBranch.navigate(
                        internalGraphNavController,
                        contextRoute,
                        navigation.errorPageKey
                    )
                }

                is ZPONavigation.OnManualEntryMoreInfoNextAction -> {
                    // Same switch as in the contact step; it decides whether more-info leads to
                    // personal-details review or straight to the terms info screen.
                    if (zpoOutboundDependencyProvider.zpoPersonalDetailsUpliftSwitch()
                            .variation()
                    ) {
                        if (navigation.isEditMode) {
                            // Two pops remove the more-info screen and the one below it. For
                            // example, a stack ending [Review, ManualEntry, MoreInfo] is left with
                            // Review on top, and then a fresh Review with "true" is pushed.
                            internalGraphNavController.popBackStack()
                            internalGraphNavController.popBackStack()
                            ZPORoutes.ZPOReviewPersonalDetails.navigate(
                                internalGraphNavController,
                                contextRoute,
                                "true"
                            )
                        } else {
                            // With no argument, the review screen opens with its route's default
                            // instead of "true".
                            ZPORoutes.ZPOReviewPersonalDetails.navigate(
                                internalGraphNavController,
                                contextRoute
                            )
                        }
                    } else {
                        // Without the switch, terms come right after more-info, again by raw route
                        // string.
                        internalGraphNavController.navigate(ZPORoutes.ZPOTermsAndConditionsInfo.route)
                    }
                }

                is ZPONavigation.OnBackFromError -> {
                    // After a successful pop, the current entry is the screen that opened the
                    // error; writing false tells it not to retry.
                    val isBackPopped = internalGraphNavController.popBackStack()
                    if (isBackPopped) {
                        // Safe calls mean nothing is written if there is no current entry or saved
                        // state.
                        internalGraphNavController.currentBackStackEntry?.savedStateHandle?.set(
                            "shouldRetryKey",
                            false
                        )
                    } else {
                        // With no inner entry left, a plain OnBack is sent to root, not the error
                        // event itself.
                        rootNavigator.invoke(ZPONavigation.OnBack)
                    }
                }

                is ZPONavigation.OnErrorPrimaryAction -> {
                    // Same pop-then-write pattern as OnBackFromError, but the uncovered screen
                    // receives the event's shouldRetry value.
                    val isBackPopped = internalGraphNavController.popBackStack()
                    if (isBackPopped) {
                        internalGraphNavController.currentBackStackEntry?.savedStateHandle?.set(
                            "shouldRetryKey",
                            navigation.shouldRetry
                        )
                    } else {
                        // As above, an empty inner stack exits the flow with OnBack.
                        rootNavigator.invoke(ZPONavigation.OnBack)
                    }
                }

                is ZPONavigation.OnNavigateBackFromTermsAndConditions -> {
                    // Pops every entry above the latest ManualEntryMoreInfo and keeps that entry
                    // on top; if the route is not on the stack, nothing is popped.
                    internalGraphNavController.popBackStack(
                        ZPORoutes.ZPOManualEntryMoreInfo.route,
                        false
                    )
                }

                is ZPONavigation.OnNavigateBackFromTermsAndConditionsFullView -> {
                    // Returns from the full terms view to the terms info entry and keeps it, by
                    // the same non-inclusive pop.
                    internalGraphNavController.popBackStack(
                        ZPORoutes.ZPOTermsAndConditionsInfo.route,
                        false
                    )
                }

                is ZPONavigation.OnNavigateToManualEntryMoreInfo -> {
                    // Opens more-info with the edit flag as a string argument; in edit mode the
                    // two pops in OnManualEntryMoreInfoNextAction later remove it.
                    ZPORoutes.ZPOManualEntryMoreInfo.navigate(
                        internalGraphNavController,
                        contextRoute,
                        navigation.isEditMode.toString()
                    )
                }

                else -> Unit
            }
        }
    }

    // The theme wraps both the frame and the inner NavHost.
    FenletraTheme {
        // The trailing lambda gets a modifier from the content and must apply it to the NavHost,
        // so the frame decides where the inner screens sit.
        ZPOProfileCreationContent(
            showProgressBar = showProgressBarState.value,
            showBackButton = showBackButtonState.value,
            navigator = navigator
        ) { modifier: Modifier ->
            // Inner graph hosting the profile creation screens
            NavHost(
                navController = internalGraphNavController,
                startDestination = ZPORoutes.ZPOContactInfo.route,
                modifier = modifier,
                builder = remember<NavGraphBuilder.() -> Unit>(
                    contextRoute,
                    internalGraphNavController,
                    transitionAnimations,
                    navigator,
                    zpoOutboundDependencyProvider
                ) {
                    {
                        // The builder is remembered on its inputs so the graph is not rebuilt on
                        // every recomposition; ContactInfo, the start destination, is the entry
                        // that makes an OnBack pop fail.
                        addZPOContactInfoComposable(
                            contextRoute,
                            internalGraphNavController,
                            transitionAnimations,
                            navigator
                        )
                        // Four of the ten screens take transitionAnimations; this one and the
                        // terms and error screens are registered without them.
                        addZPOReviewContactComposable(
                            contextRoute,
                            internalGraphNavController,
                            navigator
                        )
                        addZPOReviewPersonalDetailsComposable(
                            contextRoute,
                            internalGraphNavController,
                            transitionAnimations,
                            navigator
                        )
                        addZPOManualEntryComposable(
                            contextRoute,
                            internalGraphNavController,
                            transitionAnimations,
                            navigator
                        )
                        addZPOManualEntryMoreInfoComposable(
                            contextRoute,
                            internalGraphNavController,
                            transitionAnimations,
                            navigator
                        )
                        // The terms info screen is the only inner screen given the dependency
                        // provider; its rootNavigator parameter still receives the inner
                        // navigator, not the outer one.
                        addZPOTermsAndConditionsInfoComposable(
                            contextRoute = contextRoute,
                            navController = internalGraphNavController,
                            zpoDependency = zpoOutboundDependencyProvider,
                            rootNavigator = navigator
                        )
                        addZPOTermsAndConditionsFullViewComposable(
                            contextRoute = contextRoute,
                            navController = internalGraphNavController,
                            rootNavigator = navigator
                        )
                        // Error screens share the navigator, so their back and primary actions
                        // come back as OnBackFromError and OnErrorPrimaryAction.
                        addZPOErrorScreenComposable(
                            contextRoute,
                            internalGraphNavController,
                            navigator
                        )
                        addZPOErrorVisitBranchComposable(
                            contextRoute,
                            internalGraphNavController,
                            navigator
                        )
                        addZPODupCifErrorComposable(
                            contextRoute,
                            internalGraphNavController,
                            navigator
                        )
                    }
                }
            )
        }
    }
}
