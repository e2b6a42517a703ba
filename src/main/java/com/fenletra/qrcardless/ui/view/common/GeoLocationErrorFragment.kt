/*
 * Shows a geo-location error for either a deposit or a withdrawal. The fragment reads its
 * navigation arguments to choose the title. It draws a scaffold with a close bar above
 * LocationBasedSecurityErrorPage. The page's settings action opens a settings link, and its close
 * action navigates back.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.qrcardless.ui.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoLocationErrorFragment : Hilt_GeoLocationErrorFragment(), Deeplinking {
    override val sessionName: String = "GeoLocationErrorScreen"

    /**
     * Resolved lazily from the navigation arguments, so they are first read when ComposableContent
     * runs.
     */
    private val geoLocationArgs by navArgs<GeoLocationErrorFragmentArgs>()

    /**
     * Opens the settings link first and then pops this screen with navigateUp, so the error is no
     * longer on the back stack afterwards.
     */
    private fun openGeoLocationSetting() {
        openLink(this, "exampleapp.phone://settings/geolocation")
        findNavController().navigateUp()
    }

    @Composable
    override fun ComposableContent() {
        Scaffold(
            modifier = Modifier
                .background(HoneycombTheme.colors.background),
            topBar = {
                NavigationBar(
                    icon = LumenIcon.Close,
                    onBackClicked = { navigateBack() },
                )
            },
        ) {
            // The title depends on the flag, but both flows share the same description string.
            val titleId = if (geoLocationArgs.isDepositError) {
                R.string.geo_location_error_title_deposit
            } else {
                R.string.geo_location_error_title_withdrawal
            }
            // The scaffold's content padding is passed on, which keeps the page below the top bar.
            LocationBasedSecurityErrorPage(
                modifier = Modifier.padding(it),
                heading = stringResource(titleId),
                errorDescription = stringResource(R.string.geo_location_error_message),
                onSettingsClick = {
                    openGeoLocationSetting()
                },
                onCloseClick = {
                    navigateBack()
                },
            )
        }
    }
}
