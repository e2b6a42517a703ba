/*
 * Renders a home-buying appointment tile: the lender photo, the meeting header and lender name,
 * the day, time and optional location, an optional cancel button, and a success icon.
 * AppointmentTile animates between content objects and wraps each one in a ConstraintLayout whose
 * Surface holds the Row of helper composables. The showCancelProgressBar flag drives several
 * things at once: it dims the tile, marks it disabled for accessibility, blocks the cancel click,
 * and overlays a focused spinner. Focus moves in two ways: to the appointment row after a delay
 * when TalkBack is on and no cancel is running, and to the spinner at once when one is.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentTileMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CancelCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ErrorContent
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import kotlinx.coroutines.delay

/**
 * Callers own the cancelling state and pass it in as showCancelProgressBar; this tile only reports
 * a cancel tap through onCancelAppointmentClick. Passing a content object that is not equal to the
 * previous one starts a new transition.
 */
@Composable
fun AppointmentTile(
        appointmentTileMappedContent: AppointmentTileMappedContent,
        showCancelProgressBar: Boolean,
        onCancelAppointmentClick: () -> Unit
) {
    // Taken outside the animation so the spinner's spoken description can be resolved from
    // resources.
    val context = LocalContext.current
    // Remembered outside AnimatedContent, so the same requester is handed to the cancel button in
    // every animated state.
    val cancelButtonFocusReq = remember { FocusRequester() }

    // The new content slides in from the right: the offset lambda returns the full width, so the
    // tile starts one width off-screen. The slide begins after a 500 ms delay, while the old
    // content fades out on a soft spring.
    AnimatedContent(
            targetState = appointmentTileMappedContent,
            transitionSpec = {
                slideInHorizontally(animationSpec = tween(delayMillis = 500)) { difference: Int ->
                    difference
                } togetherWith fadeOut(animationSpec = spring(stiffness = 200f))
            },
            label = "appointmentTile"
    ) { targetState ->
        val delayAccessibilityFocus = 1_000L
        // The tile and the spinner share one ConstraintLayout, which lets the spinner be drawn on
        // top of the tile.
        ConstraintLayout {
            val (tile, spinner) = createRefs()
            // Read again on each recomposition, so the delayed focus request below follows the
            // current TalkBack state.
            val isTalkBackEnabled = AccessibilityUtils.isTalkBackEnabled(LocalContext.current)
            // The alpha is 0.5 while a cancel is running and 1 otherwise. It fades the whole tile,
            // the lender photo and button included.
            Surface(
                    modifier =
                            Modifier.alpha(
                                            alpha =
                                                    if (showCancelProgressBar) DisabledAlpha
                                                    else EnabledAlpha
                                    )
                                    .constrainAs(tile) { top.linkTo(parent.top) }
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                    shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                    color = HoneycombTheme.colors.background,
                    elevation = HoneycombTheme.dimensions.spacing0x
            ) {
                // Remembered inside the animated content, so each animated state gets its own
                // requester for the appointment row.
                val focusReqAppointment = remember { FocusRequester() }
                // With mergeDescendants the row is read as a single node by accessibility
                // services, so TalkBack speaks the whole appointment at once.
                Row(
                        modifier =
                                Modifier.focusRequester(focusReqAppointment)
                                        .focusable()
                                        .padding(
                                                start = HoneycombTheme.dimensions.spacing3x,
                                                top = HoneycombTheme.dimensions.spacing3x,
                                                end = HoneycombTheme.dimensions.spacing3x,
                                                bottom = HoneycombTheme.dimensions.spacing1_5x
                                        )
                                        .semantics(mergeDescendants = true) {
                                            // Marks the merged node as disabled while cancelling,
                                            // which matches the dimmed look.
                                            if (showCancelProgressBar) {
                                                disabled()
                                            }
                                        }
                ) {
                    // The photo URL comes from the content that is animating in, not from the
                    // parameter, so outgoing and incoming tiles each show their own lender.
                    AppointmentLenderImage(targetState.photoUrl)
                    Column(
                            modifier =
                                    Modifier.padding(
                                            horizontal = HoneycombTheme.dimensions.spacing2x
                                    )
                    ) {
                        AppointmentTileBodyHeader(targetState)
                        AppointmentTileBodyDetail(targetState)
                        // The cancel button is drawn only when both the cancel content and its
                        // title are present. If either is null, the tile has no action.
                        targetState.appointmentTileCancelCta?.title?.also { cancelCtaText ->
                            AppointmentTileBodyCta(
                                    requester = cancelButtonFocusReq,
                                    title = cancelCtaText,
                                    isCancelling = showCancelProgressBar,
                                    onClick = onCancelAppointmentClick
                            )
                        }
                    }
                    // Decorative only: the null content description keeps it out of the spoken
                    // text.
                    Image(
                            modifier = Modifier.size(HoneycombTheme.dimensions.sizing16),
                            painter = painterResource(R.drawable.icon_message_success16),
                            contentDescription = null
                    )
                    // LaunchedEffect(Unit) runs when this branch enters composition. It runs again
                    // each time the condition becomes true, for example after a cancel ends, not
                    // on every recomposition.
                    if (!showCancelProgressBar && isTalkBackEnabled) {
                        LaunchedEffect(Unit) {
                            // give some time to enabling Talkback focus
                            delay(delayAccessibilityFocus)
                            // Moves accessibility focus to the appointment row so TalkBack starts
                            // reading the new tile.
                            focusReqAppointment.requestFocus()
                        }
                    }
                }
            }
            // The spinner exists only while cancelling. Its constraints link all four sides to the
            // parent, which centres it over the tile.
            if (showCancelProgressBar) {
                // A new requester is made each time the spinner enters composition, because the
                // remembered value is dropped when this branch leaves.
                val focusRequester = remember { FocusRequester() }
                Spinner(
                        modifier =
                                Modifier.constrainAs(spinner) {
                                            top.linkTo(parent.top)
                                            bottom.linkTo(parent.bottom)
                                            start.linkTo(parent.start)
                                            end.linkTo(parent.end)
                                        }
                                        .focusRequester(focusRequester)
                                        .focusable(),
                        contentDescription =
                                context.getString(
                                        AppResources.string.accessibility_cancelling_appointment
                                )
                )
                // Focus goes to the spinner with no delay, so TalkBack reads its cancelling
                // description as soon as it appears.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            }
        }
    }
}

/**
 * The placeholder is shown while the image loads, and the error image is the same avatar, so a
 * failed or empty URL still shows an avatar. Crop with CircleShape fills a 48-size round frame.
 */
@Composable
private fun AppointmentLenderImage(photoUrl: String) {
    val context = LocalContext.current

    AsyncImage(
            model = ImageRequest.Builder(context).data(photoUrl).build(),
            contentDescription = "",
            modifier =
                    Modifier.size(HoneycombTheme.dimensions.sizing48)
                            .clip(CircleShape)
                            .background(HoneycombTheme.colors.backgroundPressedAlt),
            placeholder = painterResource(AppResources.drawable.profile_avatar_placeholder),
            error = painterResource(AppResources.drawable.profile_avatar_placeholder),
            contentScale = ContentScale.Crop
    )
}

/**
 * Shows the meeting header above the emphasised lender name. The test tags let UI tests find each
 * text.
 */
@Composable
private fun AppointmentTileBodyHeader(content: AppointmentTileMappedContent) {
    Column(
            modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing1x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Text14Left(
                value = content.meetingHeader,
                modifier = Modifier.testTag("appointmentTileHeader")
        )
        Text14EmphasisLeft(
                value = content.lenderName,
                modifier = Modifier.testTag("appointmentTileName")
        )
    }
}

/**
 * The day and time are always shown. The location row appears only when the location string is not
 * empty, so the tile gets shorter for meetings without a place.
 */
@Composable
private fun AppointmentTileBodyDetail(content: AppointmentTileMappedContent) {
    Column(
            verticalArrangement =
                    Arrangement.spacedBy(space = HoneycombTheme.dimensions.spacing0_5x),
            horizontalAlignment = Alignment.Start
    ) {
        Text14SecondaryLeft(
                value = content.scheduledDay,
                modifier = Modifier.testTag("appointmentTileDate"),
        )
        Text14SecondaryLeft(
                value = content.meetingTime,
                modifier = Modifier.testTag("appointmentTileTime"),
        )
        with(content) {
            // Inside with(content), meetingLocation refers to content.meetingLocation.
            if (meetingLocation.isNotEmpty()) {
                Text14SecondaryLeft(
                        value = content.meetingLocation,
                        modifier = Modifier.testTag("appointmentTileLocation"),
                )
            }
        }
    }
}

/**
 * The requester comes from AppointmentTile, so the button keeps one focus target across animated
 * states.
 */
@Composable
private fun AppointmentTileBodyCta(
        requester: FocusRequester,
        title: String,
        isCancelling: Boolean,
        onClick: () -> Unit
) {
    // Both the clickable modifier and onClickAction check isCancelling, so neither path calls
    // onClick while a cancel is running.
    ButtonActionSmallSubtleLeft(
            text = title,
            modifier =
                    Modifier.focusRequester(requester)
                            .focusable()
                            .clickable(enabled = !isCancelling) { onClick() }
                            .testTag("appointmentTileCta"),
            onClickAction = { if (!isCancelling) onClick() }
    )
}

/**
 * Alpha used for the whole tile while a cancel is running.
 */
private const val DisabledAlpha = 0.5f
/**
 * Full opacity used when no cancel is in progress.
 */
private const val EnabledAlpha = 1f

/** Sample tile for the previews (the sample the tree's compiled preview holds). */
private val mappedReservedTalkBackAppointmentTile =
        AppointmentTileMappedContent(
                "In person meeting with ",
                "Alex Morgan",
                "12 Example St Sampletown Branch, ACT",
                "9 am - 10 am",
                "Monday",
                CancelCtaContent(
                        ConfirmationContent(CtaContent(), "", CtaContent()),
                        ErrorContent(CtaContent(), "", ""),
                        "",
                        "Cancel appointment"
                ),
                "https://images.example/content/dam/assets/home-buying/lender-photos/00163954.jpg"
        )

/**
 * Both light and dark previews render with showCancelProgressBar set to true, so they show the
 * dimmed tile with the centred spinner and no delayed row focus.
 */
@Composable
@Preview("Lightmode", "Lightmode", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview("Darkmode", "Darkmode", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
fun AppointmentTilesPreview() {
    // The trailing lambda is the cancel callback, which does nothing here.
    HoneycombTheme { AppointmentTile(mappedReservedTalkBackAppointmentTile, true) {} }
}
