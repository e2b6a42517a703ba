/*
 * Shared Compose building blocks for onboarding screens: a label-over-value detail block, a
 * link-styled button, the brand logo and a top bar that holds only a navigation icon. Each
 * composable only wraps design-system components with fixed styling and forwards the caller's
 * modifier or callback, so none of them holds state.
 */
package com.fenletra.netbank.ui.zpoonboarding.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBar

internal const val KEY_CUSTOMER_NAME = "{customerName}"

// Font scale from which text is treated as large for accessibility
internal const val ACCESSIBILITY_LARGE_FONT_SCALE_VALUE: Float = 1.3f

/**
 * Shows a bold label with its value beneath it, both aligned to the start.
 */
@Composable
internal fun DetailsInfo(
    label: String,
    value: String,
    useDefaultColor: Boolean = false
) {
    // semantics(true) merges the children, so accessibility services read the label and the value
    // as one node.
    Column(
        modifier = Modifier
            .padding(vertical = LumenTheme.dimensions.spacing100)
            .semantics(true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBodyBold(text = label)
        // When true, TextBody keeps its own default color. Otherwise the value is muted with
        // onSurfaceVariant.
        if (useDefaultColor) {
            TextBody(
                text = value
            )
        } else {
            TextBody(
                color = LumenTheme.colors.onSurfaceVariant,
                text = value
            )
        }
    }
}

/**
 * A button styled as a link, using tertiary styling
 */
@Composable
internal fun LinkButton(
    modifier: Modifier = Modifier,
    label: String,
    onLinkClick: () -> Unit,
) {
    ButtonTertiary(
        modifier = modifier,
        text = label,
        onClick = { onLinkClick() }
    )
}

@Composable
fun Logo(
    modifier: Modifier = Modifier
) {
    // The drawable comes from the honeycomb R class, but the spoken description comes from the
    // onboarding module's R.
    Image(
        painter = painterResource(R.drawable.logo_beacon_cba64),
        contentDescription = stringResource(id = com.fenletra.netbank.ui.zpoonboarding.R.string.fenletra_logo_talkback),
        modifier = modifier
            .size(LumenTheme.dimensions.sizingAsset6x)
    )
}

@Composable
fun Toolbar(
    onBackPressed: () -> Unit,
    icon: LumenIcon = LumenIcon.ArrowLeft
) {
    // An empty title leaves only the navigation icon. Tapping it calls onBackPressed.
    DefaultTopAppBar(
        title = "",
        onBackClicked = onBackPressed,
        navigationIcon = icon
    )
}
