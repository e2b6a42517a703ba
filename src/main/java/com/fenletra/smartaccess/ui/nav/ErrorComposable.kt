/*
 * Registers the Smart Access error destination, reads its six optional string arguments and shows
 * them in ErrorPageScreen. The four text arguments arrive URL-encoded and are decoded with UTF-8
 * before display. The error type and body type are used as raw keys. The error type is handed back
 * unchanged when the primary button is pressed, so the caller can choose the follow-up action by
 * it.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.BodyType
import com.fenletra.smartaccess.ui.contract.ErrorType
import com.fenletra.smartaccess.ui.view.ErrorPageScreen
import java.net.URLDecoder

/**
 * Argument keys shared by the route declaration and the reads below. A caller building an error
 * route must use these same names, or the values fall back to their defaults.
 */
internal const val ARG_ERROR_TITLE = "errorTitle"
internal const val ARG_ERROR_BODY = "errorBody"
internal const val ARG_ERROR_PRIMARY_BUTTON_TEXT = "errorPrimaryButtonText"
internal const val ARG_ERROR_TERTIARY_BUTTON_TEXT = "errorTertiaryButtonText"
internal const val ARG_ERROR_TYPE = "errorType"
internal const val ARG_BODY_TYPE = "bodyType"

fun NavGraphBuilder.errorComposable(
    contextRoute: ContextRoute,
    onPrimaryActionClick: (errorType: String?) -> Unit,
    onTertiaryActionClick: () -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = SmartAccessRoutes.Error,
        arguments = listOf(
            navArgument(ARG_ERROR_TITLE) {
                type = NavType.StringType
                defaultValue = null
                nullable = true
            },
            navArgument(ARG_ERROR_BODY) {
                type = NavType.StringType
                defaultValue = null
                nullable = true
            },
            navArgument(ARG_ERROR_PRIMARY_BUTTON_TEXT) {
                type = NavType.StringType
                defaultValue = null
                nullable = true
            },
            navArgument(ARG_ERROR_TERTIARY_BUTTON_TEXT) {
                type = NavType.StringType
                defaultValue = null
                nullable = true
            },
            navArgument(ARG_ERROR_TYPE) {
                type = NavType.StringType
                // When no error type is given, the primary button reports TRY_AGAIN's type string
                // to onPrimaryActionClick.
                defaultValue = ErrorType.TRY_AGAIN.type
                nullable = true
            },
            navArgument(ARG_BODY_TYPE) {
                type = NavType.StringType
                // A missing body type reads as DEFAULT, which shows the body.
                defaultValue = BodyType.DEFAULT.type
                nullable = true
            }
        )
    ) { backStackEntry ->

        val errorTitle = backStackEntry.arguments?.getString(ARG_ERROR_TITLE)?.let { decodeString(it) }
        val errorBody = backStackEntry.arguments?.getString(ARG_ERROR_BODY)?.let { decodeString(it) }
        val errorPrimaryButton =
            backStackEntry.arguments?.getString(ARG_ERROR_PRIMARY_BUTTON_TEXT)
                ?.let { decodeString(it) }
        val errorTertiaryButton =
            backStackEntry.arguments?.getString(ARG_ERROR_TERTIARY_BUTTON_TEXT)?.let { decodeString(it) }
        // Not decoded, because errorType and bodyType are compared or passed on as keys rather
        // than shown as text.
        val errorType = backStackEntry.arguments?.getString(ARG_ERROR_TYPE)
        val bodyType = backStackEntry.arguments?.getString(ARG_BODY_TYPE)

        FenletraTheme {

            // Any body type other than DEFAULT, including null, leaves the body out.
            val isDefaultBodyType = bodyType == BodyType.DEFAULT.type

            // Both click lambdas wrap the callbacks, so the primary one can pass along the
            // errorType captured from this entry's arguments.
            ErrorPageScreen(
                title = errorTitle,
                body = errorBody,
                shouldShowBody = isDefaultBodyType,
                primaryButtonText = errorPrimaryButton,
                tertiaryButtonText = errorTertiaryButton,
                onPrimaryActionClick = {
                    onPrimaryActionClick.invoke(errorType)
                },
                onTertiaryActionClick = {
                    onTertiaryActionClick.invoke()
                },
            )
        }
    }
}

/**
 * Decodes form-encoded text, so 'Try%20again+later' becomes 'Try again later'. A malformed percent
 * sequence makes URLDecoder throw IllegalArgumentException, and nothing here catches it.
 */
private fun decodeString(value: String): String {
    return URLDecoder.decode(value, Charsets.UTF_8.name())
}
