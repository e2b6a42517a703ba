/*
 * Builds a profile header: a tappable avatar, a title line, a log-off button, an optional
 * switch-profile button and a closing divider, stacked in a horizontally centred column.
 * ProfileHeaderItem turns the optional image Uri into a Coil painter and passes it to
 * ProfileImage. ProfileImage shows either that loaded picture or a default profile icon, plus an
 * optional edit badge. The composables hold no state of their own beyond the remembered painter,
 * and every user action leaves through the caller's lambdas. One flag, showEditIcon, both shows
 * the badge and decides whether avatar taps reach the caller.
 */
package com.fenletra.profile.ui.profile.widgets

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.profile.ui.R

/**
 * The caller supplies every label and callback, and these decide what is drawn; showSwitchProfile
 * has no default, so callers must always pass it.
 */
@Composable
fun ProfileHeaderItem(
    modifier: Modifier = Modifier,
    title: String,
    uri: Uri?,
    showEditIcon: Boolean = false,
    onProfileImageAction: () -> Unit,
    onLogOffAction: () -> Unit,
    showSwitchProfile: Boolean,
    onSwitchProfileAction: () -> Unit,
) {
    // A null uri gives a null painter, which makes ProfileImage fall back to the built-in profile
    // icon instead of trying to load anything.
    val imageLoader = uri?.let {
        rememberAsyncImagePainter(
            model = it,
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Bottom padding is zero so that the title's top padding alone sets the gap between avatar
        // and name.
        ProfileImage(
            modifier = Modifier
                .testTag("profileImageIcon")
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = 0.dp,
                ),
            showEditIcon = showEditIcon,
            painter = imageLoader,
            // The image only reacts to clicks while editing is offered
            onProfileImageClicked = {
                if (showEditIcon) {
                    onProfileImageAction()
                }
            },
        )
        Text(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacingContainerSmall,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing200,
                ),
            text = title,
            style = headingPrimaryStyle,
        )
        // Top padding is zero because the title's bottom spacing already separates the text from
        // the buttons.
        Row(
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal,
                top = 0.dp,
                bottom = LumenTheme.dimensions.spacing300,
            ),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingButtonHorizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Log-off is always offered, and it sits first in the row ahead of the optional
            // secondary button.
            ButtonPrimary(
                text = stringResource(R.string.profile_log_off),
                onClick = onLogOffAction,
            )
            // When false, the row holds only the log-off button and stays centred by the column.
            if (showSwitchProfile) {
                ButtonSecondary(
                    text = stringResource(R.string.profile_switch_profile),
                    onClick = onSwitchProfileAction,
                )
            }
        }

        // The divider closes the header so the content below starts visually separate.
        Divider(type = DividerType.LARGE_PRIMARY)
    }
}

/**
 * Passing no painter, as the preview path does with a null Uri, selects the placeholder icon
 * branch.
 */
@Composable
fun ProfileImage(
    modifier: Modifier = Modifier,
    showEditIcon: Boolean,
    painter: AsyncImagePainter? = null,
    onProfileImageClicked: () -> Unit,
) {
    Box(
        modifier = modifier.wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The avatar is a fixed 100 dp themed button, so both the icon and a loaded photo share
        // the same tappable area and colours.
        IconButton(
            modifier = Modifier.size(100.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = LumenTheme.colors.primaryDefault,
                contentColor = LumenTheme.colors.onPrimaryDefault,
            ),
            onClick = onProfileImageClicked,
        ) {
            // The branch depends only on whether a painter exists, not on whether loading
            // succeeded, so a painter still loading takes the Image branch.
            if (painter == null) {
                Icon(
                    modifier = Modifier.size(LumenTheme.dimensions.sizing700),
                    painter = painterResource(LumenIcon.Profile.size24),
                    contentDescription = stringResource(com.fenletra.lumen.R.string.profile_top_app_bar_profile_accessibility),
                )
            } else {
                // ContentScale.Crop keeps the photo's aspect ratio, fills the button bounds and
                // trims whatever overflows.
                Image(
                    modifier = Modifier.matchParentSize(),
                    painter = painter,
                    contentDescription = stringResource(com.fenletra.lumen.R.string.profile_top_app_bar_profile_accessibility),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // The badge sits over the avatar's bottom-end corner and uses the same click handler, so
        // tapping either one triggers the same profile-image action.
        if (showEditIcon) {
            IconButton(
                modifier = Modifier
                    .padding(all = LumenTheme.dimensions.spacing050)
                    .size(LumenTheme.dimensions.sizing300)
                    .align(Alignment.BottomEnd),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = LumenTheme.colors.primaryDefault,
                    contentColor = LumenTheme.colors.onPrimaryDefault,
                ),
                onClick = onProfileImageClicked,
            ) {
                // The edit icon gets its own accessibility text, separate from the avatar's
                // description.
                Icon(
                    modifier = Modifier.size(LumenTheme.dimensions.sizing200),
                    painter = painterResource(LumenIcon.Edit.size24),
                    contentDescription = stringResource(com.fenletra.lumen.R.string.profile_edit_profile_photo_button_a11y),
                )
            }
        }
    }
}

/**
 * With uri null and showEditIcon left at false, the preview shows the placeholder icon without a
 * badge, and taps on the avatar do nothing.
 */
@Preview
@Composable
fun ProfileScreenPreview() {
    FenletraTheme {
        ProfileHeaderItem(
            title = "Test name",
            uri = null,
            onProfileImageAction = {},
            onLogOffAction = {},
            showSwitchProfile = true,
            onSwitchProfileAction = {},
        )
    }
}
