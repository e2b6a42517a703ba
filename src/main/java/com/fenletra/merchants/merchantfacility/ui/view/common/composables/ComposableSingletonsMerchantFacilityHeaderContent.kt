/*
 * Holds three composable lambdas for the merchant facility header, each created once when the
 * object loads and then reused: a facility-id icon for a Row slot, a copy-confirmation row shown
 * inside AnimatedVisibility, and a sample header with a fixed facility id. The receiver types
 * decide where each lambda can be called, so lambda1 only fits RowScope content and lambda2 only
 * AnimatedVisibility content.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.merchants.merchantfacility.ui.R

internal object ComposableSingletonsMerchantFacilityHeaderContent {
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1600630278,
        false,
        @Composable fun RowScope.() {
            // A null contentDescription marks the icon as decorative for accessibility, and the
            // FACILITY_ID_ICON tag lets UI tests locate it.
            Image(
                painter = painterResource(id = R.drawable.ic_facility_id),
                contentDescription = null,
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing550)
                    .testTag("FACILITY_ID_ICON"),
            )
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * The row enters and leaves with the surrounding AnimatedVisibility animation and pairs the
     * copied text with a success icon, start-aligned and vertically centred.
     */
    @JvmField
    var lambda2: @Composable AnimatedVisibilityScope.() -> Unit = composableLambdaInstance(
        -1382712558,
        false,
        @Composable fun AnimatedVisibilityScope.() {
            // Success content for copy action
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.copied),
                    modifier = Modifier.padding(
                        LumenTheme.dimensions.spacing050,
                    ),
                    color = LumenTheme.colors.successBase,
                )
                Image(
                    painter = painterResource(id = LumenIcon.Success.size24),
                    contentDescription = "",
                )
            }
        }
    ) as @Composable AnimatedVisibilityScope.() -> Unit

    @JvmField
    var lambda3: @Composable () -> Unit = composableLambdaInstance(
        -1768003061,
        false,
        @Composable {
            // The empty showFacilityList callback means the sample renders with no action attached
            // to showing the facility list.
            MerchantFacilityHeaderContent(
                facilityId = "12345678",
                showFacilityList = { },
            )
        }
    ) as @Composable () -> Unit
}
