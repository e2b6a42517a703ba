/*
 * Renders a dismissible appointment nudge card: a remote icon chosen by the system theme, a title,
 * a description with a deposit threshold filled in, a booking button and a close icon. The public
 * tile wraps its content in HoneycombTheme and a rounded Surface, then places the image, a text
 * column and the close icon in one horizontal Row. The tile keeps no state of its own. CTA and
 * close taps go straight to the caller's lambdas, so whether the card is shown is decided by the
 * caller. The preview supplies sample data and callbacks that do nothing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Loads the nudge icon from a URL. The warning drawable shows while the image loads and again if
 * the load fails.
 */
@Composable
private fun AppointmentNudgeImage(appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo) {
    val isDarkMode = isSystemInDarkTheme()
    // isSystemInDarkTheme is read on every recomposition, so a change of system theme switches the
    // request between darkIconURL and iconURL.
    val iconPath = if (isDarkMode) {
        appointmentNudgeInfo.darkIconURL
    } else {
        appointmentNudgeInfo.iconURL
    }

    // The fixed 32 size, the circular clip and ContentScale.Crop together fill a round slot,
    // whatever the aspect ratio of the source image.
    val adaptiveIcon = Modifier
        .size(HoneycombTheme.dimensions.sizing32)
        .clip(CircleShape)
        .testTag("nudgeIcon")

    val context = LocalContext.current

    // contentDescription is null, so accessibility services treat the icon as decorative and do
    // not announce it.
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(iconPath)
            .build(),
        contentDescription = null,
        modifier = adaptiveIcon,
        placeholder = painterResource(R.drawable.icon_notification_warning32),
        error = painterResource(R.drawable.icon_notification_warning32),
        contentScale = ContentScale.Crop
    )
}

/**
 * Stateless card. minDepositThresholdInfo only fills the description placeholder, and the two
 * lambdas are the card's only outputs.
 */
@Composable
fun AppointmentNudgeTile(
    appointmentNudgeInfo: HomeSaverAppointmentNudgeInfo,
    minDepositThresholdInfo: Int,
    ctaClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    HoneycombTheme {
        Surface(
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            color = HoneycombTheme.colors.background,
            elevation = HoneycombTheme.dimensions.spacing0x,
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                        end = HoneycombTheme.dimensions.spacing2x,
                        top = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing1_5x
                    )
                ) {
                    AppointmentNudgeImage(appointmentNudgeInfo)

                    // weight(1f) gives the text column all the width left over after the icon and
                    // the close image, which pushes the close icon to the trailing edge.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = HoneycombTheme.dimensions.spacing2x
                            )
                    ) {
                        Text16EmphasisLeft(
                            value = appointmentNudgeInfo.title,
                            modifier = Modifier
                                .testTag("appointmentNudgeTitle")
                        )
                        // Replaces every literal ${minimumDepositThreshold} token with the
                        // integer; the backslash stops Kotlin from treating the token as a
                        // template. With 5, "You've got ${minimumDepositThreshold}% or more"
                        // becomes "You've got 5% or more". A description without the token is
                        // shown unchanged.
                        Text14SecondaryLeft(
                            value = appointmentNudgeInfo.description.replace(
                                "\${minimumDepositThreshold}",
                                minDepositThresholdInfo.toString()
                            ),
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing1x)
                                .testTag("appointmentNudgeDesc")
                        )
                        // The button calls ctaClicked directly. The url and interaction-key fields
                        // of the info object are not read anywhere in this tile.
                        ButtonActionSubtleLeft(
                            text = appointmentNudgeInfo.bookAppointCardCTA,
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing1x)
                                .testTag("appointmentNudgeCTA"),
                            onClickAction = ctaClicked
                        )
                    }

                    // The close control is a plain Image made clickable. The localized close
                    // string serves as its description for screen readers.
                    Image(
                        painter = painterResource(
                            R.drawable.icon_control_close24
                        ),
                        contentDescription = stringResource(
                            BaseResources.string.btn_close
                        ),
                        modifier = Modifier
                            .testTag("nudgeCloseButton")
                            .clickable {
                                // This only notifies the caller. The tile does not hide itself, so
                                // the caller has to stop composing it to dismiss the card.
                                onCloseClicked()
                            }
                    )
                }
            }
        )
    }
}


/**
 * Preview only (the sample the tree's compiled preview holds); the placeholder in the description
 * is escaped, so it stays literal text.
 */
@Preview
@Composable
fun AppointmentNudgeTilePreview() {
    HoneycombTheme {
        // The positional arguments map in order: 5 is minDepositThresholdInfo, the first empty
        // lambda is ctaClicked and the second is onCloseClicked.
        AppointmentNudgeTile(
            appointmentNudgeInfo = HomeSaverAppointmentNudgeInfo(
                title = "Get conditional pre-approval",
                description = "You've got \${minimumDepositThreshold}% or more deposit saved. " +
                        "Chat to one of our lending specialists",
                bookAppointCardCTA = "Book appointment",
                url = "url",
                iconURL = "url",
                darkIconURL = "url",
                bookAppointmentInteractionKey = "key",
                closeButtonInteractionKey = "key"
            ),
            5,
            {
            },
            {
            }
        )
    }
}
