/*
 * Keeps composable lambdas for the confirm-address screen as static fields of one object. One is a
 * lazy-list item showing the new-address label. The others form two nested chains, each running
 * from a Scaffold to a padded Surface to ConfirmAddressScreenContent, and the chains differ only
 * in the display state they pass. In each chain the Scaffold hands its inner padding to the
 * Surface, and the Surface draws the matching state lambda.
 */
package com.fenletra.profile.ui.contactdetails.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.business.GeoCoordinatesContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.viewmodel.AddressSearchType
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressDisplayState
import com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressUiState

@Suppress("MagicNumber", "VariableNaming")
object ComposableSingletonsConfirmAddressScreenKt {
    /**
     * Lazy-list item that shows the new-address label from string resources in the body text
     * style.
     */
    @JvmField
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.contact_details_confirm_address_new_address
            ),
            style = bodyStyle
        )
    }

    /**
     * Renders the screen in LoadedState with a fixed home address, fixed coordinates, isSaving
     * false and click actions that do nothing. The content gets empty PaddingValues, so only the
     * enclosing Surface applies the Scaffold padding.
     */
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ConfirmAddressScreenContent(
            paddingValues = PaddingValues(),
            state = ConfirmAddressUiState(
                displayState = ConfirmAddressDisplayState.LoadedState,
                addressText = "1 Sample St, EXAMPLEVILLE, NSW, 2000",
                searchType = AddressSearchType.HomeAddress,
                geoCoordinates = GeoCoordinatesContent(
                    longitude = 151.186,
                    latitude = -33.81,
                ),
                isSaving = false,
            ),
            changeAddressClickAction = {},
            saveAddressClickAction = {},
        )
    }

    /**
     * Pads the Surface by the Scaffold's inner padding and fills it with the theme's default
     * surface color before drawing lambda_2.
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
     * Entry point of the LoadedState chain: a Scaffold with default slots whose content is
     * lambda_3.
     */
    @JvmField
    val lambda_4: @Composable () -> Unit = { Scaffold(content = lambda_3) }

    /**
     * Takes the same inputs as lambda_2 except that displayState is AddressAddedState. It likewise
     * passes empty PaddingValues and no-op click actions.
     */
    @JvmField
    val lambda_5: @Composable () -> Unit = {
        ConfirmAddressScreenContent(
            paddingValues = PaddingValues(),
            state = ConfirmAddressUiState(
                displayState = ConfirmAddressDisplayState.AddressAddedState,
                addressText = "1 Sample St, EXAMPLEVILLE, NSW, 2000",
                searchType = AddressSearchType.HomeAddress,
                geoCoordinates = GeoCoordinatesContent(
                    longitude = 151.186,
                    latitude = -33.81,
                ),
                isSaving = false,
            ),
            changeAddressClickAction = {},
            saveAddressClickAction = {},
        )
    }

    /**
     * Wraps lambda_5 the same way lambda_3 wraps lambda_2, applying the Scaffold padding and the
     * default surface color.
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
     * Entry point of the AddressAddedState chain, with the Scaffold content set to lambda_6.
     */
    @JvmField
    val lambda_7: @Composable () -> Unit = { Scaffold(content = lambda_6) }
}
