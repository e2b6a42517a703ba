/*
 * Draws a scrollable consent screen from one AccountSharingMappedData: a partner header, then
 * either an authentication sub-screen or a step page listing the details to be shared, followed by
 * action buttons. The screen keeps no data of its own except the openDialog flag, which both
 * cancel paths set and the confirmation dialog clears. Taps are passed to the caller's callbacks,
 * and onClickCancel is called only from the dialog's dismissive action, so cancelling from either
 * branch first goes through confirmation.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.profile.business.EMPTY_STRING
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData

@Previews
@Composable
fun PreviewSecondaryNavTileLoadedState() {
    FenletraTheme {
    }
}

/**
 * Draws a group heading and its explanation for optional or account details; it shows only these
 * two texts and none of the values inside the group.
 */
@Composable
internal fun ShowOptionalAndAccount(header: String, description: String) {
    // Merging descendants makes a screen reader read the heading and description as one item.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
    ) {
        // Horizontal padding adds no visible height, so the vertical gap above the heading is
        // spacing200.
        Spacer(
            modifier = Modifier
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = 0.dp,
                )
                .height(LumenTheme.dimensions.spacing200),
        )
        TextBody(
            text = header,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = 0.dp,
            ).wrapContentWidth(),
        )
        // The description uses onSurfaceVariant, the same colour the claim values use further
        // down.
        TextBody(
            text = description,
            color = LumenTheme.colors.onSurfaceVariant,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = 0.dp,
            )
                .wrapContentWidth(),
        )
    }
}

/**
 * Chooses between the authentication sub-screen and the consent page using content.authFlow, and
 * sends each tap to a callback. Null fields in content do not stop rendering: texts fall back to
 * EMPTY_STRING and lists that are null are skipped.
 */
@Composable
internal fun UserConsentAccountSharingScreen(
    content: AccountSharingMappedData,
    onClickReadBusinessPolicy: (htmlContent: String) -> Unit,
    onClickUpdateDetails: () -> Unit,
    onClickNext: (currentPage: String, totalPage: String, nextPage: String) -> Unit,
    onClickCancel: () -> Unit,
    onClickAuthenticateNext: () -> Unit,
) {
    // The flag lives across recompositions through remember. Because it is not rememberSaveable,
    // it does not survive recreation of the hosting screen.
    var openDialog by remember { mutableStateOf(false) }

    // The dialog takes part in composition only while the flag is true, and each of its exits sets
    // the flag back to false.
    if (openDialog) {
        // If confirmationAlert is null, the heading is passed as null and the description and both
        // button labels become EMPTY_STRING. The dismissive action calls onClickCancel before it
        // closes the dialog. The affirmative action and an outside dismiss only close it, so the
        // user stays on this screen.
        AlertDialog(
            onDismissRequest = {
                openDialog = false
            },
            heading = content.confirmationAlert?.title,
            description = content.confirmationAlert?.message ?: EMPTY_STRING,
            dismissiveAction = AlertDialogAction(
                label =
                content.confirmationAlert?.dismissiveActionMessage
                    ?: EMPTY_STRING,
                action = {
                    onClickCancel()
                    openDialog = false
                },
            ),
            affirmativeAction = AlertDialogAction(
                label =
                content.confirmationAlert?.affirmativeActionMessage
                    ?: EMPTY_STRING,
                action = {
                    openDialog = false
                },
            ),
        )
    }

    // The scroll modifier comes after innerPadding, so the scaffold insets stay fixed while the
    // column contents scroll.
    Scaffold(
        topBar = {},
        containerColor = LumenTheme.colors.surfaceDefault,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The header is drawn in both branches, and a null partnerLogo becomes EMPTY_STRING.
            Header(
                partnerLogo = content.partnerLogo ?: EMPTY_STRING,
            )
            // When authFlow is true, AuthenticateScreen takes the place of the whole consent page.
            // Its cancel opens the shared confirmation dialog instead of calling onClickCancel
            // directly.
            if (content.authFlow) {
                AuthenticateScreen(
                    authOnly = content.authOnly,
                    onClickReadBusinessPolicy = onClickReadBusinessPolicy,
                    onClickContinue = onClickAuthenticateNext,
                    onClickCancel = {
                        openDialog = true
                    },
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The heading semantics let screen readers move to this title as a heading.
                    TextHeadingPrimary(
                        text = content.heading,
                        modifier = Modifier
                            .testTag("heading")
                            .padding(
                                start = LumenTheme.dimensions.paddingPageHorizontal,
                                top = LumenTheme.dimensions.spacing300,
                                end = LumenTheme.dimensions.paddingPageHorizontal,
                                bottom = 0.dp,
                            ).semantics { heading() },
                    )

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                    // The counter is built from the two step strings as they are, so currentStep
                    // "2" and totalStep "4" show "Step 2 of 4".
                    TextBody(
                        text = "Step ${content.currentStep} of ${content.totalStep}",
                        modifier = Modifier.padding(
                            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                            vertical = 0.dp,
                        ),
                    )
                    SectionHeader(
                        heading = stringResource(id = R.string.why_we_sharing_your_data),
                        modifier = Modifier.testTag("subHeading"),
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
                    // A null description leaves an empty, full-width text line between the
                    // spacers.
                    TextBody(
                        text = content.description ?: EMPTY_STRING,
                        modifier = Modifier
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = 0.dp,
                            )
                            .fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                }
                Divider(Modifier, DividerType.LARGE_PRIMARY)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    SectionHeader(
                        heading = stringResource(id = R.string.what_you_will_share),
                        modifier = Modifier.testTag("whatYouWillShare"),
                    )

                    // If customerClaimHashData or its mandatory list is null, nothing is drawn
                    // here. Otherwise each claim becomes a merged semantics group, so its name and
                    // value are read together.
                    content.customerClaimHashData?.mandatoryClaimsData?.forEach {
                        Column(
                            modifier = Modifier.semantics(mergeDescendants = true) {},
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .padding(
                                        horizontal = LumenTheme.dimensions
                                            .paddingPageHorizontal,
                                        vertical = 0.dp,
                                    )
                                    .height(LumenTheme.dimensions.spacing200),
                            )
                            // The test tag is the claim's display text, so two claims with the
                            // same text get the same tag.
                            TextBody(
                                text = it.claimDisplayText ?: EMPTY_STRING,
                                modifier = Modifier
                                    .padding(
                                        horizontal = LumenTheme
                                            .dimensions.paddingPageHorizontal,
                                        vertical = 0.dp,
                                    )
                                    .testTag(it.claimDisplayText ?: EMPTY_STRING)
                                    .wrapContentWidth(),
                            )
                            // The value is drawn below its name in the secondary colour and is
                            // tagged with its own text.
                            TextBody(
                                color = LumenTheme.colors.onSurfaceVariant,
                                text = it.claimValue ?: EMPTY_STRING,
                                modifier = Modifier
                                    .padding(
                                        horizontal = LumenTheme.dimensions
                                            .paddingPageHorizontal,
                                        vertical = 0.dp,
                                    )
                                    .testTag(it.claimValue ?: EMPTY_STRING)
                                    .wrapContentWidth(),
                            )
                        }
                    }

                    // Comparing with true covers a null holder and a null list, as well as an
                    // empty list. Optional claims are summed up by one heading here, not listed
                    // one by one.
                    if (content.customerClaimHashData?.optionalClaimsData?.isNotEmpty() == true) {
                        ShowOptionalAndAccount(
                            stringResource(id = R.string.optional_details),
                            stringResource(id = R.string.optional_details_description),
                        )
                    }

                    // This group appears whenever accountsClaimData is not null, even if it holds
                    // no entries.
                    if (content.customerClaimHashData?.accountsClaimData != null) {
                        ShowOptionalAndAccount(
                            stringResource(id = R.string.account_details),
                            stringResource(id = R.string.account_details_description),
                        )
                    }

                    Spacer(
                        modifier = Modifier.height(LumenTheme.dimensions.spacing300),
                    )
                    // Both the text and the test tag come from buttonTertiaryFirst's description,
                    // and both become EMPTY_STRING when it is null.
                    TextBody(
                        text = content.buttonTertiaryFirst?.description ?: EMPTY_STRING,
                        modifier = Modifier
                            .testTag(content.buttonTertiaryFirst?.description ?: EMPTY_STRING)
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = 0.dp,
                            ).wrapContentWidth(),
                    )

                    // onClickUpdateDetails is passed on as it is, with no confirmation step.
                    ButtonTertiary(
                        text = content.buttonTertiaryFirst?.label ?: EMPTY_STRING,
                        onClick = onClickUpdateDetails,
                        modifier = Modifier
                            .testTag("buttonUpdateDetails")
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = 0.dp,
                            ),
                    )

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
                    // The current step, the total and nextPage are sent on unchanged, so the
                    // caller decides where to go next.
                    ButtonPrimary(
                        text = content.buttonPrimary?.label ?: EMPTY_STRING,
                        onClick = {
                            onClickNext(
                                content.currentStep,
                                content.totalStep,
                                content.nextPage,
                            )
                        },
                        modifier = Modifier
                            .testTag("buttonNext")
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = 0.dp,
                            ),
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                    // This button only opens the confirmation dialog. onClickCancel runs only if
                    // the user then picks the dialog's dismissive action.
                    ButtonTertiary(
                        text = content.buttonTertiarySecond?.label ?: EMPTY_STRING,
                        onClick = {
                            openDialog = true
                        },
                        modifier = Modifier
                            .testTag("buttonCancelAndReturn")
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = 0.dp,
                            ),
                    )

                    // The verification logo sits at the end of the consent page, with spacing400
                    // above and below it, and gets a content description from string resources for
                    // screen readers.
                    Image(
                        painter = painterResource(id = R.drawable.logo_verified_by_connect_id),
                        contentDescription = stringResource(id = R.string.verified_connect_id),
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.spacing400,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing400,
                        ),
                    )
                }
            }
        }
    }
}
