/*
 * Builds the nested navigation graph for the identity verification flow and sends every screen's
 * navigation requests through one dispatcher. nestedNavigation first needs the host activity and
 * styles its status bar. It then defines the nav lambda, which turns each IdvNavigation value into
 * a NavController call, an external link, or an activity result and finish. Finally it registers
 * every screen destination with the same navController, contextRoute and lambda. The argument key
 * constants at the end name the values carried in route paths.
 */
package com.fenletra.netbank.idv.ui.nav

import android.app.Activity.RESULT_OK
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarColor
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.idv.ui.di.IdvOutboundDependencyProvider
import com.fenletra.netbank.idv.ui.nav.aml.employmentStatusIntroComposable
import com.fenletra.netbank.idv.ui.nav.aml.employmentStatusReviewComposable
import com.fenletra.netbank.idv.ui.nav.aml.selectIndustryComposable
import com.fenletra.netbank.idv.ui.nav.aml.selectOccupationComposable
import com.fenletra.netbank.idv.ui.nav.common.overallFailureScreen
import com.fenletra.netbank.idv.ui.nav.common.visaCheckFailureScreen
import com.fenletra.netbank.idv.ui.nav.doc.birthCertificateDetailsScreen
import com.fenletra.netbank.idv.ui.nav.doc.birthCertificateNumberScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentListScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentReviewSoftFailScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentScanBackPromptScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentScanCompleteScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentScanEditScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentScanReviewScreen
import com.fenletra.netbank.idv.ui.nav.doc.documentScanScreen
import com.fenletra.netbank.idv.ui.nav.doc.manualEntryScreen
import com.fenletra.netbank.idv.ui.nav.doc.scanInfoRoute
import com.fenletra.netbank.idv.ui.nav.face.faceScanConsentScreen
import com.fenletra.netbank.idv.ui.nav.face.faceScanFailScreen
import com.fenletra.netbank.idv.ui.nav.face.faceScanScreen

/**
 * Supplies the verification graph to the navigation framework. startDestination defaults to
 * document selection, and continueWithDeeplink, when not null, is opened as the last step before
 * the activity finishes on successful completion.
 */
class IdvComponentNavigation(
    private val startDestination: ComponentRoute = IdvRoutes.IdvDocSelection,
    private val continueWithDeeplink: String?
) : ComponentNavigation {

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The dispatcher needs the host activity for links, results and finish(). If the
        // controller's context is not a ComposeNavigationHostActivity, the function returns before
        // registering any destination, so this graph contributes none.
        val activity = navController.context as? ComposeNavigationHostActivity ?: return
        // The window is null-checked; without a window only the status bar step is skipped and the
        // graph is still built. The background colour is applied together with the current
        // night-mode state.
        activity.window?.let {
            it.setStatusBarColor(
                activity.getColor(R.color.background),
                activity.resources.isUsingNightModeResources()
            )
        }

        // The options are built lazily, so navController.graph is read only when the first
        // stack-clearing navigation happens, not while this graph is still being assembled; later
        // navigations reuse the same NavOptions. Popping up to the graph id inclusively removes
        // every entry of that graph, so the target becomes the only entry left on the back stack.
        val popUpOptions = lazy {
            NavOptions.Builder()
                .setPopUpTo(navController.graph.id, inclusive = true)
                .build()
        }

        // This is the single dispatcher passed to every screen below. Most branches call a route
        // object's navigate helper, which carries the event's values; others navigate by the bare
        // route string, and a few act on the activity instead. Document list, face scan consent,
        // employment status intro, overall failure and visa check failure always start a fresh
        // stack. Scan instructions and scan complete start one only when their event's flag is
        // set.
        val nav: (IdvNavigation) -> Unit = { navigation ->
            when (navigation) {
                is IdvNavigation.NavToDocList -> {
                    navController.navigate(
                        route = IdvRoutes.IdvDocSelection.route,
                        navOptions = popUpOptions.value,
                        navigatorExtras = null
                    )
                }
                is IdvNavigation.NavToDocScan -> {
                    IdvRoutes.DocumentScan.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        documentType = navigation.documentType.type,
                        isBackSide = navigation.isBackSide,
                        restartScanning = navigation.restartScanning
                    )
                }
                is IdvNavigation.NavToDocScanBackPrompt -> {
                    IdvRoutes.DocumentScanBackPrompt.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        documentType = navigation.documentType.type
                    )
                }
                // The soft-fail screen is pushed with no options, so Back returns to the screen
                // that raised it. Face scan, birth certificate number and face scan fail below are
                // pushed the same way.
                IdvNavigation.NavToDocScanReviewSoftFail -> {
                    navController.navigate(
                        route = IdvRoutes.DocumentScanReviewSoftFail.route,
                        navOptions = null,
                        navigatorExtras = null
                    )
                }
                is IdvNavigation.NavToFaceScanConsent -> {
                    IdvRoutes.FaceScanConsent.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        navOptions = popUpOptions.value
                    )
                }
                IdvNavigation.NavToFaceScan -> {
                    navController.navigate(
                        route = IdvRoutes.FaceScan.route,
                        navOptions = null,
                        navigatorExtras = null
                    )
                }
                IdvNavigation.NavToEnterBirthCertificateDetails -> {
                    IdvRoutes.BirthCertificateDetails.navigate(navController = navController)
                }
                IdvNavigation.NavToEnterBirthCertificateNumber -> {
                    navController.navigate(
                        route = IdvRoutes.BirthCertificateNumber.route,
                        navOptions = null,
                        navigatorExtras = null
                    )
                }
                // Editing makes the same call as entering, so both events land on one details
                // screen with no argument telling them apart.
                IdvNavigation.NavToEditBirthCertificateDetails -> {
                    IdvRoutes.BirthCertificateDetails.navigate(
                        navController = navController
                    )
                }
                is IdvNavigation.NavToLink -> {
                    // Links go to the host activity rather than the NavController, so the back
                    // stack is left unchanged.
                    activity.openLink(navigation.url)
                }
                // The employment questions begin on a cleared stack, so Back from the intro cannot
                // return to the verification screens before it.
                IdvNavigation.NavToEmploymentStatusIntro -> {
                    navController.navigate(
                        route = AmlRoutes.EmploymentStatusIntro.route,
                        navOptions = popUpOptions.value,
                        navigatorExtras = null,
                    )
                }
                IdvNavigation.NavToSelectIndustry -> {
                    AmlRoutes.SelectIndustry.navigate(
                        navController = navController,
                    )
                }
                is IdvNavigation.NavToSelectOccupation -> {
                    // Only the chosen industry id is passed; it becomes the single path segment of
                    // SelectRole/{IndustryId}.
                    AmlRoutes.SelectOccupation.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        industryId = navigation.industryId,
                    )
                }
                is IdvNavigation.NavToEmploymentStatusReview -> {
                    // The call uses named arguments, so listing occupationId before
                    // occupationTitle still maps each value to its right key in the helper.
                    AmlRoutes.EmploymentStatusReview.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        industryTitle = navigation.industryTitle,
                        occupationId = navigation.occupationId,
                        occupationTitle = navigation.occupationTitle,
                    )
                }
                is IdvNavigation.NavToScanInstructions -> IdvRoutes.ScanInstructions.navigate(
                    contextRoute = contextRoute,
                    navController = navController,
                    scanInfo = navigation.scanInfo,
                    navOptions = if (navigation.clearBackStack) popUpOptions.value else null
                )
                is IdvNavigation.NavToScanComplete -> IdvRoutes.DocumentScanComplete.navigate(
                    contextRoute = contextRoute,
                    navController = navController,
                    scanInfo = navigation.scanInfo,
                    navOptions = when {
                        // Example: when shouldClearBackStack is true, the scan-complete screen
                        // replaces the whole stack; when it is false, the screen is pushed and
                        // Back returns to the scan. nextStep forwards the event's idvStep to that
                        // screen.
                        navigation.shouldClearBackStack -> popUpOptions.value
                        else -> null
                    },
                    nextStep = navigation.idvStep
                )
                is IdvNavigation.NavToDocScanReview -> IdvRoutes.DocumentScanReview.navigate(
                    contextRoute = contextRoute,
                    navController = navController,
                    documentType = navigation.documentType.type
                )
                is IdvNavigation.NavToDocScanEdit -> IdvRoutes.DocumentScanEdit.navigate(
                    contextRoute = contextRoute,
                    navController = navController,
                    documentType = navigation.documentType.type
                )
                IdvNavigation.NavToIdvComplete -> {
                    // When a continuation deeplink was given, it is opened while the activity is
                    // still alive; when it is null, the flow only returns a result.
                    continueWithDeeplink?.let {
                        activity.openLink(it)
                    }
                    // RESULT_OK is set before finish() so the launching activity receives it.
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }
                IdvNavigation.NavToFaceScanFail -> navController.navigate(
                    route = IdvRoutes.FaceScanFail.route,
                    navOptions = null,
                    navigatorExtras = null
                )
                is IdvNavigation.NavToIdvOverallFailure -> {
                    // Failure screens clear the stack so Back cannot reopen any verification step;
                    // the event's creditBureaus value is forwarded as the screen's argument.
                    IdvRoutes.OverallFailure.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        creditBureaus = navigation.creditBureaus,
                        navOptions = popUpOptions.value
                    )
                }
                is IdvNavigation.NavToManualEntry -> {
                    // fieldType carries the raw type value of the manual entry field.
                    IdvRoutes.ManualEntry.navigate(
                        contextRoute = contextRoute,
                        navController = navController,
                        fieldType = navigation.manualEntryFieldType.type
                    )
                }
                IdvNavigation.NavToVisaCheckFailure -> {
                    navController.navigate(
                        route = IdvRoutes.VisaCheckFail.route,
                        navOptions = popUpOptions.value,
                        navigatorExtras = null
                    )
                }
                is IdvNavigation.NavToZpoInit -> {
                    // finish() only schedules the activity's removal, so the activity can still
                    // build and start the intent on the next lines. The started activity therefore
                    // does not sit above this flow.
                    activity.finish()

                    // A new provider is created for each event and is given the application
                    // context rather than the finishing activity.
                    val intent = IdvOutboundDependencyProvider(appContext = activity.applicationContext).getZpoOutbound().createZpoIntent()

                    activity.startActivity(intent)
                }
            }
        }

        // Each screen builder receives the same controller, context route and dispatcher, so every
        // screen's navigation events reach nav above.
        documentListScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        faceScanScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        documentScanBackPromptScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        scanInfoRoute(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        documentScanScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        documentScanCompleteScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        documentScanReviewScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        documentReviewSoftFailScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        documentScanEditScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        birthCertificateDetailsScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        birthCertificateNumberScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        manualEntryScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        employmentStatusIntroComposable(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        selectIndustryComposable(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        selectOccupationComposable(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        // This builder names its dispatcher parameter idvNavigate, but it receives the same nav
        // lambda as the others.
        employmentStatusReviewComposable(
            navController = navController,
            contextRoute = contextRoute,
            idvNavigate = nav
        )

        faceScanConsentScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        faceScanFailScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        overallFailureScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )

        visaCheckFailureScreen(
            navController = navController,
            contextRoute = contextRoute,
            rootNavigation = nav
        )
    }

    /**
     * Returns the route given at construction, which is document selection by default.
     */
    override fun startDestination() = startDestination
}

/**
 * These argument keys are public top-level constants. Route templates and argument readers that
 * use them must agree on these exact strings, including case; the AML templates do this by
 * interpolating their keys.
 */
const val ARG_DOCUMENT_TYPE = "DOCUMENT_TYPE"
const val ARG_IS_BACKSIDE = "IS_BACKSIDE"
const val ARG_SCAN_INFO_TYPE = "ScanInfoType"
const val ARG_MANUAL_ENTRY_FIELD_TYPE = "ManualEntryFieldType"
const val ARG_CREDIT_BUREAUS = "CreditBureaus"
const val ARG_NEXT_STEP_TYPE = "NextStep"
