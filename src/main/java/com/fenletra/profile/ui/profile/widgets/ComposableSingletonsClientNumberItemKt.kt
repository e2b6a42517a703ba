/*
 * Keeps six composable lambdas as fields of one object, so each instance is built once when the
 * object initializes and the same one is returned on every read. The fields are internal and
 * mutable, and @JvmField exposes each as a plain static field with no getter or setter. The first
 * three draw pieces of a client number row: a logo, a shimmering placeholder bar and a "copied"
 * confirmation. The last three render a full ClientNumberItem in the Loading, Success and Error
 * states.
 */
package com.fenletra.profile.ui.profile.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.profile.ui.R as ProfileR
import com.fenletra.profile.ui.profile.viewitem.ClientNumberItemState
import com.fenletra.profile.ui.profile.viewitem.ProfileUpliftItem

@Suppress("MaxLineLength", "StringLiteralDuplication")
object ComposableSingletonsClientNumberItemKt {
    /**
     * The RowScope receiver means this lambda can only be invoked inside a Row's content block.
     * The logo is sized to the theme's regular icon size and has an empty content description.
     */
    @JvmField
    internal var lambda1: @Composable (RowScope.() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.logo_beacon_cba32),
            contentDescription = "",
            modifier = Modifier.size(LumenTheme.dimensions.sizingIconRegular)
        )
    }

    /**
     * The shimmer is switched on by the literal true, so this bar always shimmers wherever it is
     * drawn. Its width is sizing1600 and its height is spacing200 from the theme dimensions.
     */
    @JvmField
    internal var lambda2: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .size(
                        width = LumenTheme.dimensions.sizing1600,
                        height = LumenTheme.dimensions.spacing200
                    )
                    .shimmer(true)
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this lambda can only run as the content of an
     * AnimatedVisibility block. The row starts at the leading edge and centers the text and the
     * icon vertically.
     */
    @JvmField
    internal var lambda3: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the theme's success color so the text matches the success icon drawn after it.
            Text(
                text = stringResource(ProfileR.string.profile_copied),
                modifier =
                    Modifier.padding(
                        LumenTheme.dimensions.spacing050
                    ),
                color = LumenTheme.colors.successBase
            )

            Image(
                painter = painterResource(id = LumenIcon.Success.size24),
                contentDescription = ""
            )
        }
    }

    /**
     * Loading carries no number, so this renders the item with no data. The empty trailing lambda
     * does nothing when invoked.
     */
    @JvmField
    internal var lambda4: @Composable () -> Unit = {
        ClientNumberItem(
            item =
                ProfileUpliftItem.ClientNumberItem(
                    state = ClientNumberItemState.Loading
                )
        ) {}
    }

    /**
     * The fixed number "12345678" drives the Success state, so the item renders with real-looking
     * content.
     */
    @JvmField
    internal var lambda5: @Composable () -> Unit = {
        ClientNumberItem(
            item =
                ProfileUpliftItem.ClientNumberItem(
                    state = ClientNumberItemState.Success("12345678")
                )
        ) {}
    }

    /**
     * Renders the Error state, which carries no number.
     */
    @JvmField
    internal var lambda6: @Composable () -> Unit = {
        ClientNumberItem(
            item =
                ProfileUpliftItem.ClientNumberItem(
                    state = ClientNumberItemState.Error
                )
        ) {}
    }
}
