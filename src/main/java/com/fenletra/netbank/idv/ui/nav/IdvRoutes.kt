/*
 * Defines the identity verification screens as singleton route objects that share one route group,
 * each with a pattern whose {placeholders} are filled by withParams. Routes that take arguments
 * expose navigate helpers that build the concrete route from a ContextRoute and call
 * NavController.navigate. Some helpers also trim the back stack to an earlier route, pass
 * NavOptions through, or hand extra data to the new screen through its saved state handle.
 */
package com.fenletra.netbank.idv.ui.nav

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanInfoType
import kotlin.text.Charsets
import java.net.URLEncoder

/**
 * Contains all possible component routes.
 */
sealed class IdvRoutes(route: String) : ComponentRoute(IdvRouteGroup, route) {

    companion object {

        /**
         * Every route passes this one group to ComponentRoute through the sealed base constructor.
         */
        val IdvRouteGroup = RouteGroup(ROUTE_IDV_GROUP)
    }

    /**
     * Show the available document selection
     *
     */
    object IdvDocSelection : IdvRoutes(ROUTE_IDV_DOC_SELECTION)

    /**
     * Show the user journey to allow the user to self-enter details
     */
    object ManualEntry : IdvRoutes(ROUTE_IDV_MANUAL_ENTRY) {

        fun navigate(navController: NavController, contextRoute: ContextRoute, fieldType: String) {
            // The key matches the {ManualEntryFieldType} placeholder in the route pattern, which
            // is how fieldType lands in the route.
            navController.navigate(route = withParams(contextRoute, "ManualEntryFieldType" to fieldType))
        }
    }

    /**
     * Show the user journey to scan a document type
     *
     */
    object DocumentScan : IdvRoutes(ROUTE_IDV_DOCUMENT_SCAN) {

        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            documentType: String,
            isBackSide: Boolean,
            restartScanning: Boolean = false
        ) {
            // isBackSide is turned into the string "true" or "false" to fill {IS_BACKSIDE},
            // alongside the document type.
            navController.navigate(route = withParams(contextRoute, "DOCUMENT_TYPE" to documentType, "IS_BACKSIDE" to isBackSide.toString())) {
                if (restartScanning) {
                    // With inclusive = false, everything above ScanInstructions is popped but
                    // ScanInstructions stays, so back from the restarted scan returns to the
                    // instructions instead of an earlier scan attempt.
                    popUpTo(ScanInstructions.route) { inclusive = false }
                }
            }
        }
    }

    object DocumentScanBackPrompt : IdvRoutes(ROUTE_IDV_DOCUMENT_BACK_SCAN_PROMPT) {

        fun navigate(navController: NavController, contextRoute: ContextRoute, documentType: String) {
            // Carries only the document type; unlike DocumentScan there is no side flag and no
            // back stack trimming.
            navController.navigate(route = withParams(contextRoute, "DOCUMENT_TYPE" to documentType))
        }
    }

    /**
     * Show the user journey to let the user check the scanned document
     *
     */
    object DocumentScanReview : IdvRoutes(ROUTE_IDV_DOCUMENT_SCAN_REVIEW) {

        fun navigate(navController: NavController, contextRoute: ContextRoute, documentType: String) {
            navController.navigate(route = withParams(contextRoute, "DOCUMENT_TYPE" to documentType))
        }
    }

    /**
     * Show the user journey to edit a particular document details
     */
    object DocumentScanEdit : IdvRoutes(ROUTE_IDV_DOCUMENT_SCAN_EDIT) {

        fun navigate(navController: NavController, contextRoute: ContextRoute, documentType: String) {
            navController.navigate(route = withParams(contextRoute, "DOCUMENT_TYPE" to documentType))
        }
    }

    /**
     * Show the user journey to show a soft fail
     */
    object DocumentScanReviewSoftFail : IdvRoutes(ROUTE_IDV_DOCUMENT_SCAN_REVIEW_SOFT_FAIL)

    /**
     * Show the user journey to enter document details
     */
    object DocumentScanComplete : IdvRoutes(ROUTE_IDV_DOCUMENT_SCAN_COMPLETE) {

        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            scanInfo: ScanInfoType,
            navOptions: NavOptions?,
            nextStep: IdvStep? = null
        ) {
            // Navigation happens first so currentBackStackEntry is already the new
            // DocumentScanComplete entry when NextStep is written; writing before it would put the
            // value on the caller's entry. A null nextStep is still stored under the key.
            navController.navigate(
                route = withParams(contextRoute, "ScanInfoType" to scanInfo.type),
                navOptions = navOptions
            )
            // Hand the next step over through the back stack entry's saved state
            navController.currentBackStackEntry?.savedStateHandle?.set("NextStep", nextStep)
        }
    }

    object BirthCertificateNumber : IdvRoutes(ROUTE_IDV_BIRTH_CERTIFICATE_NUMBER_SCREEN)

    object BirthCertificateDetails : IdvRoutes(ROUTE_IDV_BIRTH_CERTIFICATE_DETAILS) {

        fun navigate(navController: NavController, popStack: Boolean = false) {
            // With popStack, every entry above IdvDocSelection is removed before the details
            // screen is pushed, so back leads straight to document selection.
            navController.navigate(route) {
                if (popStack) {
                    popUpTo(IdvDocSelection.route) { inclusive = false }
                }
            }
        }
    }

    /**
     * Route to face scan 'consent'
     *
     */
    object FaceScanConsent : IdvRoutes(ROUTE_IDV_FACE_SCAN_CONSENT) {

        fun navigate(navController: NavController, contextRoute: ContextRoute, navOptions: NavOptions) {
            // NavOptions is required here, whereas ScanInstructions and DocumentScanComplete
            // accept null.
            navController.navigate(route = withParams(contextRoute), navOptions = navOptions)
        }
    }

    /**
     * Route to face scan failure screen
     *
     */
    object FaceScanFail : IdvRoutes(ROUTE_IDV_FACE_SCAN_FAIL)

    /**
     * Route to show scan instructions
     *
     */
    object ScanInstructions : IdvRoutes(ROUTE_IDV_SCAN_INSTRUCTIONS) {

        /**
         * scanInfo.type fills {ScanInfoType}; a null navOptions leaves NavController's default
         * behaviour.
         */
        fun navigate(navController: NavController, contextRoute: ContextRoute, scanInfo: ScanInfoType, navOptions: NavOptions?) {
            navController.navigate(
                route = withParams(contextRoute, "ScanInfoType" to scanInfo.type),
                navOptions = navOptions
            )
        }
    }

    /**
     * Route to face scan screen
     *
     */
    object FaceScan : IdvRoutes(ROUTE_IDV_FACE_SCAN)

    /**
     * Route to idv failure screen
     *
     */
    object OverallFailure : IdvRoutes(ROUTE_IDV_OVERALL_FAILURE) {

        fun navigate(navController: NavController, contextRoute: ContextRoute, creditBureaus: List<String>, navOptions: NavOptions) {
            // The bureaus are joined with joinToString's default ", " separator and URL-encoded as
            // UTF-8, so the comma and space survive as a query value; for example ["A", "B"]
            // becomes "A%2C+B", and an empty list gives an empty string.
            val exitCreditBureau = URLEncoder.encode(creditBureaus.joinToString(), Charsets.UTF_8.name())

            navController.navigate(
                route = withParams(contextRoute, "CreditBureaus" to exitCreditBureau),
                navOptions = navOptions
            )
        }
    }

    /**
     * Route for the Visa Check failed screen
     */
    object VisaCheckFail : IdvRoutes(ROUTE_IDV_VISA_CHECK_FAIL)
}

/**
 * Name of the group that IdvRouteGroup wraps and that every route shares.
 */
private const val ROUTE_IDV_GROUP = "IdvGroup"

/**
 * CreditBureaus is a query parameter rather than a path segment, which is why OverallFailure
 * URL-encodes its value.
 */
private const val ROUTE_IDV_OVERALL_FAILURE = "IdvOverallFailure/?CreditBureaus={CreditBureaus}"

private const val ROUTE_IDV_DOC_SELECTION = "IdvDocSelection"

private const val ROUTE_IDV_MANUAL_ENTRY = "IdvManualEntry/{ManualEntryFieldType}"

private const val ROUTE_IDV_DOCUMENT_SCAN = "IdvDocumentScan{DOCUMENT_TYPE}/{IS_BACKSIDE}"

private const val ROUTE_IDV_DOCUMENT_BACK_SCAN_PROMPT = "IdvDocumentBackScanPrompt/{DOCUMENT_TYPE}"

private const val ROUTE_IDV_DOCUMENT_MEDICARE_REFERENCE_NUMBER = "IdvDocumentMedicareReferenceNumber/{DOCUMENT_TYPE}"

private const val ROUTE_IDV_BIRTH_CERTIFICATE_NUMBER_SCREEN = "IdvDocumentBirthCertificateNumberScreen"

private const val ROUTE_IDV_BIRTH_CERTIFICATE_DETAILS = "IdvDocumentBirthCertificateDetails"

private const val ROUTE_IDV_DOCUMENT_SCAN_REVIEW = "IdvDocumentScanReview/{DOCUMENT_TYPE}"

private const val ROUTE_IDV_DOCUMENT_SCAN_REVIEW_SOFT_FAIL = "IdvDocumentScanReviewSoftFail"

private const val ROUTE_IDV_DOCUMENT_SCAN_EDIT = "IdvDocumentScanEdit/{DOCUMENT_TYPE}"

private const val ROUTE_IDV_DOCUMENT_SCAN_COMPLETE = "IdvDocumentScanComplete/{ScanInfoType}"

private const val ROUTE_IDV_FACE_SCAN_CONSENT = "IdvFaceScanConsent/{ScanInfoType}"

private const val ROUTE_IDV_FACE_SCAN_FAIL = "RouteIdvFaceScanFail"

private const val ROUTE_IDV_SCAN_INSTRUCTIONS = "IdvScanInstructions/{ScanInfoType}"

private const val ROUTE_IDV_FACE_SCAN = "IdvFaceScan"

/**
 * Like the other failure routes, this pattern has no placeholders, so it is reached by its plain
 * route string.
 */
private const val ROUTE_IDV_VISA_CHECK_FAIL = "RouteIdvVisaCheckFail"
