/*
 * Renders the partner consent screen from a UserConsentMappedData. A header row of the bank logo,
 * a looping animation and the partner logo is always shown. Below it, the screen either hands off
 * to AuthenticateScreen when authFlow is set, or lists the details to be shared with policy links
 * and continue/cancel buttons. The only state held here is openDialog, which routes the consent
 * view's cancel button through a Yes/No confirmation before onClickCancel fires. Every other
 * action is forwarded straight to the caller's callbacks.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.business.digitalidentity.model.UserConsentMappedData
import com.fenletra.netbank.ui.digitalidentity.R
import kotlin.collections.emptyList

/**
 * Screen asking the user to consent to sharing their details with a partner.
 */
@Composable
internal fun UserConsentScreen(
    content: UserConsentMappedData,
    onClickCheckNow: () -> Unit,
    onClickReadBusinessPolicy: (url: String?) -> Unit,
    onClickCbaPolicy: () -> Unit,
    onClickContinue: () -> Unit,
    onClickCancel: () -> Unit
) {
    // Loads the animation from a raw resource; the delegated composition stays null until parsing
    // finishes, so the animation slot draws nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.business_logo_connect_dots))

    // remember keeps the flag across recompositions only; a configuration change that recreates
    // the composition resets it to false and hides an open dialog.
    var openDialog by remember { mutableStateOf(false) }

    // Both actions clear openDialog, so the dialog leaves composition on the next recomposition;
    // Yes calls onClickCancel first, then clears the flag.
    if (openDialog) {
        DialogAlert(
            title = stringResource(R.string.dialog_alert_title),
            message = stringResource(R.string.dialog_alert_message),
            affirmativeAction = DialogAlertAction(
                label = stringResource(R.string.yes_text),
                action = {
                    onClickCancel()
                    openDialog = false
                }
            ),
            dismissiveAction = DialogAlertAction(
                label = stringResource(R.string.no_text),
                action = {
                    openDialog = false
                })
        )
    }

    // The empty topBar leaves the bar slot blank; the Scaffold still supplies inner padding, which
    // the column below must apply.
    Scaffold(
        topBar = {},
        containerColor = HoneycombTheme.colors.background,
    ) {
        // Applying the Scaffold padding keeps content out of reserved areas; the scroll covers the
        // header and body together, so a long claim list scrolls everything.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {

            // Header row shared by both branches; its three items are centred vertically against
            // one another.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                // contentDescription is null, so accessibility services skip this logo.
                Image(
                    painterResource(com.fenletra.honeycomb.R.drawable.logo_beacon_cba40),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing3x)
                )

                // IterateForever keeps the animation looping for as long as it stays in
                // composition.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = HoneycombTheme.dimensions.spacing0_5x, end = HoneycombTheme.dimensions.spacing0_5x),
                    iterations = LottieConstants.IterateForever
                )
                // Coil loads whatever partnerLogo holds; the fixed sizing40 size reserves the
                // space up front, so the row does not shift when the image arrives.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(content.partnerLogo)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing40)
                )

            }

            // In the auth flow only the header is kept; onClickCancel is passed straight through,
            // so the confirmation dialog here is never shown on that path.
            if (content.authFlow) {
                AuthenticateScreen(
                    authOnly = content.authOnly,
                    onClickReadBusinessPolicy = onClickReadBusinessPolicy,
                    onClickContinue = onClickContinue,
                    onClickCancel = onClickCancel
                )
            } else {
                // Main Content
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing3x
                        )
                ) {
                    // Nullable text fields go through orEmpty, so a missing value renders as blank
                    // text; the heading semantics let screen-reader users jump to the title.
                    Text24EmphasisLeft(
                        value = content.shareDetailsTitle.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing3x)
                            .semantics { heading() }
                    )
                    Text16Left(
                        value = content.purposeStatement.orEmpty(), modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .fillMaxWidth()
                    )
                    Text20EmphasisLeft(
                        value = content.consentListHeading,
                        modifier = Modifier.padding(
                            top = HoneycombTheme.dimensions.spacing3x,
                            bottom = HoneycombTheme.dimensions.spacing2x
                        )
                    )
                    // Either a null claim container or a null list yields an empty list, leaving
                    // the heading with no claim rows beneath it; two claims produce two
                    // label/value blocks.
                    val mandatoryClaims = content.customerClaimHashData?.mandatoryClaimsData ?: emptyList()
                    mandatoryClaims.forEach {
                        // Each claim block is its label, a spacing0_5x gap, the value in the
                        // secondary text colour, then a spacing2x gap before the next claim.
                        Column(
                            modifier = Modifier,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text16EmphasisLeft(
                                value = it.claimDisplayText.orEmpty(),
                                modifier = Modifier.wrapContentSize()

                            )
                            Spacer(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .height(HoneycombTheme.dimensions.spacing0_5x)
                            )
                            Text14Left(
                                value = it.claimValue.orEmpty(),
                                modifier = Modifier.wrapContentSize(),
                                textColor = HoneycombTheme.colors.textSecondary
                            )
                            Spacer(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .height(HoneycombTheme.dimensions.spacing2x)
                            )
                        }

                    }
                    // Introduces the Check now action that follows; the text spans the full width
                    // so it wraps inside the side padding.
                    Text16Left(
                        value = content.checkUserDetailsTitle, modifier = Modifier
                            .fillMaxWidth()
                    )

                    // A missing label becomes an empty string, but the button still invokes
                    // onClickCheckNow with no arguments.
                    ButtonActionSubtleLeft(
                        text = content.checkNowButton.label.orEmpty(),
                        onClickAction = onClickCheckNow,
                    )

                    Text16Left(
                        value = content.partnerPrivacyPolicyDisclaimer.orEmpty(), modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = HoneycombTheme.dimensions.spacing3x)
                    )
                    // The lambda passes actionUrl as is, possibly null, matching the callback's
                    // nullable parameter; handling a null URL is left to the caller.
                    ButtonActionSubtleLeft(
                        text = content.partnerPrivacyPolicyButton.label.orEmpty(),
                        onClickAction = { onClickReadBusinessPolicy(content.partnerPrivacyPolicyButton.actionUrl) }
                    )

                    // Unlike the partner policy button, this one sends no URL; the caller supplies
                    // the destination.
                    ButtonActionSubtleLeft(
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                        text = content.cbaPrivacyPolicyButton.label.orEmpty(),
                        onClickAction = onClickCbaPolicy
                    )

                    // Disclaimer shown just above the decision buttons, separated by a spacing3x
                    // gap.
                    Text16Left(
                        value = content.shareDetailsDisclaimer, modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing3x)
                            .fillMaxWidth()
                    )

                    // Continue goes straight to onClickContinue with no confirmation; the
                    // sizing128 minimum width stops a short label from producing a narrow button.
                    ButtonActionEmphasisCenter(
                        text = content.primaryButton.label.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .widthIn(min = HoneycombTheme.dimensions.sizing128),
                        onClickAction = onClickContinue
                    )

                    // This button does not cancel directly; setting openDialog recomposes the
                    // screen with the DialogAlert shown, and only its Yes action reaches
                    // onClickCancel.
                    ButtonActionDefaultCenter(
                        text = content.secondaryButton.label.orEmpty(),
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing1x)
                            .widthIn(min = HoneycombTheme.dimensions.sizing128),
                        onClickAction = {
                            openDialog = true
                        }
                    )
                    // Unlike the header images, this badge has a content description, so screen
                    // readers announce it; ContentScale.Fit scales it without cropping.
                    Image(
                        painter = painterResource(R.drawable.logo_verified_by_connect_id),
                        contentDescription = stringResource(R.string.verified_connect_id),
                        modifier = Modifier.padding(
                            top = HoneycombTheme.dimensions.spacing4x,
                            bottom = HoneycombTheme.dimensions.spacing0_5x
                        ),
                        contentScale = ContentScale.Fit
                    )

                }
            }


        }
    }

}
