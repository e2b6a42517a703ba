/*
 * Keeps composable lambdas for the manual-address screen as static fields of one object. One is a
 * lazy-list item showing a critical error message followed by a spacer. The others build two
 * chains, each running from a Scaffold to a padded Surface to ManualAddressScreenContent. The
 * chains differ only in their ManualAddressUiState: one has no errors, while the other sets
 * hasError and an empty-field error for all four inputs. Every callback passed to the screen
 * content does nothing.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.util.ErrorTypes
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressDisplayState
import com.fenletra.profile.ui.contactdetails.viewmodel.ManualAddressUiState

@Suppress("VariableNaming")
object ComposableSingletonsManualAddressScreenKt {
    /**
     * Lazy-list item that shows the manual-address error text as a Critical contextual message.
     * Below it sits a gap whose height is the theme's spacing300.
     */
    @JvmField
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        MessageContextual(
            ContextualMessage.Critical,
            stringResource(
                R.string.contact_details_manual_address_error
            )
        )

        Spacer(
            modifier = Modifier.height(LumenTheme.dimensions.spacing300)
        )
    }

    /**
     * Uses LoadedState with no submission in progress, hasError false and all four field errors
     * null. saveAddressAction ignores its four arguments. The content gets empty PaddingValues,
     * which leaves the padding to the enclosing Surface.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ManualAddressScreenContent(
            paddingValues = PaddingValues(),
            state = ManualAddressUiState(
                displayState = ManualAddressDisplayState.LoadedState,
                isSubmitting = false,
                hasError = false,
                addressError = null,
                suburbError = null,
                stateError = null,
                postcodeError = null
            ),
            addressInputAction = {},
            suburbInputAction = {},
            stateInputAction = {},
            postcodeInputAction = {},
            saveAddressAction = { _, _, _, _ -> },
            backAction = {}
        )
    }

    /**
     * Applies the Scaffold's inner padding and the theme's default surface color around lambda_2.
     */
    @JvmField
    val lambda_3: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Surface(
            modifier = Modifier.padding(paddingValues),
            color = LumenTheme.colors.surfaceDefault,
            content = lambda_2,
        )
    }

    /**
     * Entry point of the error-free chain, with the Scaffold content set to lambda_3.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = { Scaffold(content = lambda_3) }

    /**
     * Same as lambda_2 but with hasError true. Each field error is set to its matching empty
     * value: EMPTY_ADDRESS, EMPTY_SUBURB, EMPTY_STATE and EMPTY_POSTCODE.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
        ManualAddressScreenContent(
            paddingValues = PaddingValues(),
            state = ManualAddressUiState(
                displayState = ManualAddressDisplayState.LoadedState,
                isSubmitting = false,
                hasError = true,
                addressError = ErrorTypes.EMPTY_ADDRESS,
                    suburbError = ErrorTypes.EMPTY_SUBURB,
                    stateError = ErrorTypes.EMPTY_STATE,
                    postcodeError = ErrorTypes.EMPTY_POSTCODE
            ),
            addressInputAction = {},
            suburbInputAction = {},
            stateInputAction = {},
            postcodeInputAction = {},
            saveAddressAction = { _, _, _, _ -> },
            backAction = {}
        )
    }

    /**
     * Wraps lambda_5 with the Scaffold padding and the default surface color, mirroring lambda_3.
     */
    @JvmField
    val lambda_6: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Surface(
            modifier = Modifier.padding(paddingValues),
            color = LumenTheme.colors.surfaceDefault,
            content = lambda_5,
        )
    }

    /**
     * Entry point of the all-errors chain, with the Scaffold content set to lambda_6.
     */
    @JvmField
    val lambda_7: @Composable () -> Unit = { Scaffold(content = lambda_6) }
}
