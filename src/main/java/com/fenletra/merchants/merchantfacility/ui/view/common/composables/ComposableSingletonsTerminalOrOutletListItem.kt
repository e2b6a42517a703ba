/*
 * Holds three reusable composable lambdas for TerminalOrOutletListItem: a leading EFTPOS pictogram
 * and a trailing chevron, both written for RowScope slots, plus a sample item in its alert state.
 * Each lambda is created once when the object loads and is returned unchanged on every read.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

internal object ComposableSingletonsTerminalOrOutletListItem {
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1353103021,
        false,
        @Composable fun RowScope.() {
            // The size40 pictogram is drawn at sizing500, so the modifier and not the asset sets
            // its on-screen size, and the test tag lets UI tests find it.
            Image(
                painter = painterResource(
                    id = LumenPictogram.ProductsEftpos.size40,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(LumenTheme.dimensions.sizing500)
                    .testTag("OVERVIEW_LIST_ITEM_IMAGE")
            )
        }
    ) as @Composable RowScope.() -> Unit

    @JvmField
    var lambda2: @Composable RowScope.() -> Unit = composableLambdaInstance(
        313527273,
        false,
        @Composable fun RowScope.() {
            // Modifier.align here comes from the lambda's RowScope receiver and centres the
            // chevron vertically within the row.
            Chevron(
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    ) as @Composable RowScope.() -> Unit

    @JvmField
    var lambda3: @Composable () -> Unit = composableLambdaInstance(
        -1941501498,
        false,
        @Composable {
            // shouldShowAlert is true so the sample shows the alert variant, and onClick does
            // nothing.
            TerminalOrOutletListItem(
                title = "Sunshine Cafe Bondi",
                shouldShowAlert = true,
                message = "2 terminals",
                onClick = {},
            )
        }
    ) as @Composable () -> Unit
}
