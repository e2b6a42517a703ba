/*
 * Defines the onboarding flow's navigation destinations as a sealed hierarchy of singleton route
 * objects. Each object passes a route template to ComponentRoute, and all of them share one route
 * group. Placeholders appear in braces, either as path segments ("/{Key}") or as query parameters
 * ("/?Key={Key}"). Objects whose templates take arguments expose a navigate helper. The helper
 * hands the caller's ContextRoute and key-value pairs to withParams and passes the result to
 * NavController.navigate. Each helper uses keys spelled exactly like the placeholders in its own
 * template, and every argument value, including flags such as "false", travels as a String.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Stable
import androidx.navigation.NavController
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode

/**
 * Subclasses pass only their route text; the constructor always pairs it with ZPORouteGroup, so no
 * destination can sit in another group.
 */
sealed class ZPORoutes(route: String) :
    ComponentRoute(routeGroup = ZPORouteGroup, route = route) {

        companion object {
            /**
             * A single RouteGroup instance is shared by every destination below; its name is the
             * only value given to it here.
             */
            val ZPORouteGroup = RouteGroup("ZeroProductOrigination")

            /**
             * This is the errorMode default for ZPOErrorScreen.navigate, read from the type string
             * of ZpoErrorMode.TRY_AGAIN, so callers that omit the mode get the try-again variant.
             */
            val TRY_AGAIN_MODE_DEFAULT = ZpoErrorMode.TRY_AGAIN.type
        }

    /**
     * IntentIdKey is a query parameter (after "/?"), unlike ZPOCheckpointStepTwo, which takes its
     * token as a required path segment.
     */
    @Stable
    object ZPOCheckpointStartOnboarding : ZPORoutes(route = "ZPOCheckpointStartOnboarding/?IntentIdKey={IntentIdKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            intentId: String,
        ) {
            navController.navigate(
                route = this.withParams(contextRoute,
                    "IntentIdKey" to intentId))
        }
    }

    /**
     * The IDP token is inserted as a path segment, so navigate always requires a non-null
     * idpToken.
     */
    @Stable
    object ZPOCheckpointStepTwo : ZPORoutes(route = "ZeroCheckpointStepTwo/{IdpTokenKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            idpToken: String,
        ) {
            navController.navigate(
                route = this.withParams(contextRoute,
                    "IdpTokenKey" to idpToken)
            )
        }
    }

    /**
     * This object has neither placeholders nor a navigate helper, and its route text differs from
     * the object name.
     */
    @Stable
    object ZPOCheckpointCompleteOnboarding: ZPORoutes(route = "ZPOCheckpointOnboardingComplete")


    @Stable
    object ZPOWelcomeBack : ZPORoutes("ZPOWelcomeBack")

    @Stable
    object ZPOWelcome : ZPORoutes("ZPOWelcome")

    @Stable
    object ZPOWelcomeChooseCustomerType : ZPORoutes("ZPOWelcomeChooseCustomer")

    @Stable
    object ZPOWelcomeRecoverProfile : ZPORoutes("ZPOWelcomeRecoverProfile")

    /**
     * ZPOProductDetails and ZPOProductDetailsTnc use the same optional ProductPageIdKey query key
     * and identical navigate bodies; only the route prefix differs.
     */
    @Stable
    object ZPOProductDetails : ZPORoutes(route = "ZPOProductDetails/?ProductPageIdKey={ProductPageIdKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            productPageId: String,
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "ProductPageIdKey" to productPageId,
                )
            )
        }
    }

    @Stable
    object ZPOProductDetailsTnc : ZPORoutes(route = "ZPOProductDetailsTnc/?ProductPageIdKey={ProductPageIdKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            productPageId: String,
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "ProductPageIdKey" to productPageId,
                )
            )
        }
    }

    /**
     * Six query placeholders are listed here, and navigate fills every one. For example,
     * navigate(nav, ctx) sends null title and body, TRY_AGAIN_MODE_DEFAULT, "false" for back and
     * TnC, and "generic-error-tnc" under ErrorPostIdvKey.
     */
    @Stable
    object ZPOErrorScreen : ZPORoutes(
        route = "ZPOErrorScreen/?ErrorTitleKey={ErrorTitleKey}&ErrorBodyKey={ErrorBodyKey}&ErrorModeKey={ErrorModeKey}&ErrorBackKey={ErrorBackKey}&ErrorPostIdvKey={ErrorPostIdvKey}&ErrorTncKey={ErrorTncKey}"
    ) {
        /**
         * Only title and body are nullable. The remaining parameters are non-null strings with
         * defaults, and errorPageKey is sent under the ErrorPostIdvKey name.
         */
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            title: String? = null,
            body: String? = null,
            errorMode: String = TRY_AGAIN_MODE_DEFAULT,
            hasBackButton: String = "false",
            errorPageKey: String = "generic-error-tnc",
            isTncError: String = "false",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "ErrorTitleKey" to title,
                    "ErrorBodyKey" to body,
                    "ErrorModeKey" to errorMode,
                    "ErrorBackKey" to hasBackButton,
                    "ErrorPostIdvKey" to errorPageKey,
                    "ErrorTncKey" to isTncError,
                )
            )
        }
    }

    /**
     * ErrorBackKey is part of the template, but navigate hard-codes it to "false", so callers can
     * only choose the page key.
     */
    @Stable
    object ZPOErrorVisitBranch : ZPORoutes(route = "ZPOErrorVisitBranch/{ErrorPostIdvKey}/{ErrorBackKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            errorPageKey: String = "generic-error-tnc",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "ErrorPostIdvKey" to errorPageKey,
                    "ErrorBackKey" to "false",
                )
            )
        }
    }

    /**
     * This route has the same two-segment shape and the same fixed "false" back flag as
     * ZPOErrorVisitBranch, but its default page key is "generic-error-unable-to-create-profile".
     */
    @Stable
    object ZPODupCIFError : ZPORoutes(route = "ZPODupCifError/{ErrorPostIdvKey}/{ErrorBackKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            errorPageKey: String = "generic-error-unable-to-create-profile",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "ErrorPostIdvKey" to errorPageKey,
                    "ErrorBackKey" to "false",
                )
            )
        }
    }

    @Stable
    object ZPOTermsAndConditionsInfo : ZPORoutes("ZeroTermsAndConditionsInfo")

    @Stable
    object ZPOTermsAndConditionsFullView : ZPORoutes("ZeroTermsAndConditionsFullView")

    @Stable
    object ZPOIntentProducts : ZPORoutes("ZPOIntentProducts")

    @Stable
    object ZPOProfileCreation : ZPORoutes("ZPOProfileCreation")

    /**
     * This route and the next three take an IsEditDetailsRouteKey path segment that defaults to
     * "false". Passing "true" sends the same screens a different flag value through an otherwise
     * identical navigate call.
     */
    @Stable
    object ZPOManualEntry : ZPORoutes(route = "ZPOManualEntry/{IsEditDetailsRouteKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            isEditDetailsRoute: String = "false",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "IsEditDetailsRouteKey" to isEditDetailsRoute,
                )
            )
        }
    }

    @Stable
    object ZPOManualEntryMoreInfo : ZPORoutes(route = "ZPOManualEntryMoreInfo/{IsEditDetailsRouteKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            isEditDetailsRoute: String = "false",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "IsEditDetailsRouteKey" to isEditDetailsRoute,
                )
            )
        }
    }

    @Stable
    object ZPOReviewPersonalDetails : ZPORoutes(route = "ZPOReviewPersonalDetails/{IsEditDetailsRouteKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            isEditDetailsRoute: String = "false",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "IsEditDetailsRouteKey" to isEditDetailsRoute,
                )
            )
        }
    }

    @Stable
    object ZPOContactInfo : ZPORoutes(route = "ZPOContactInfo/{IsEditDetailsRouteKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            isEditDetailsRoute: String = "false",
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "IsEditDetailsRouteKey" to isEditDetailsRoute,
                )
            )
        }
    }

    /**
     * The mobile number and email are both path segments, so navigate needs both as non-null
     * strings.
     */
    @Stable
    object ZPOReviewContact : ZPORoutes(route = "ZPOReviewContact/{MobileNumberKey}/{EmailKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            mobileNumber: String,
            email: String,
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "MobileNumberKey" to mobileNumber,
                    "EmailKey" to email,
                )
            )
        }
    }

    /**
     * This is the only navigate helper here that also edits the back stack.
     */
    @Stable
    object ZPOProfileSuccess : ZPORoutes(route = "ZPOProfileSuccess/{ClientIdKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            clientId: String,
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "ClientIdKey" to clientId,
                )
            ) {
                // popUpTo ZPOWelcome.route with inclusive = true pops the welcome destination
                // itself along with every destination above it before showing the success screen.
                // Pressing back from success therefore cannot reach those onboarding screens.
                popUpTo(route = ZPOWelcome.route) {
                    inclusive = true
                }
            }
        }
    }

    @Stable
    object ZPOBeginInfo : ZPORoutes("ZPOBeginInfo")

    @Stable
    object ZPOPassword : ZPORoutes("ZPOPassword")

    @Stable
    object ZPOPin : ZPORoutes("ZPOPin")

    /**
     * The pin argument is carried in the route as a path segment, so navigate requires a non-null
     * pin.
     */
    @Stable
    object ZPOConfirmPin : ZPORoutes(route = "ZPOConfirmPin/{PinKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            pin: String,
        ) {
            navController.navigate(
                route = this.withParams(
                    contextRoute,
                    "PinKey" to pin
                )
            )
        }
    }

    @Stable
    object ZPOPasswordStrength : ZPORoutes(route = "ZPOPasswordStrength")

    @Stable
    object ZPOSecureProfile : ZPORoutes(route = "ZPOSecureProfile")

    /**
     * This is the only helper whose product page id is nullable, defaulting to null. It reuses the
     * ProductPageIdKey query name from the product details routes.
     */
    @Stable
    object ZpoMigrantRedirect : ZPORoutes(route = "ZPOMigrantRedirect/?ProductPageIdKey={ProductPageIdKey}") {
        fun navigate(
            navController: NavController,
            contextRoute: ContextRoute,
            productPageId: String? = null,
        ) {
            navController.navigate(
                route = this.withParams(contextRoute,
                    "ProductPageIdKey" to productPageId)
            )
        }
    }

}
