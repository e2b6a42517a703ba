/*
 * Renders a scrollable screen for a blocked account from an AccountSharingMappedData, stacking a
 * partner logo header, heading, step counter, description, two buttons and a verification logo
 * inside a top app bar scaffold. Null text fields are shown as empty strings through orEmpty, so
 * missing optional content never stops the layout. Back, the branch button and the primary button
 * each hand plain strings to caller-supplied lambdas, so navigation happens in the caller. A
 * preview at the end renders it with sample data inside the app theme.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.ButtonProps

/**
 * Holds no state of its own: each render reflects mappedData, and each action leaves through
 * onClickNext, onClickNearestBranch or navigateUp.
 */
@Composable
internal fun BlockedAccountScreen(
    mappedData: AccountSharingMappedData,
    onClickNext: (
        String,
        String,
        String
    ) -> Unit,
    onClickNearestBranch: (String) -> Unit,
    navigateUp: () -> Unit
) {
    // The back arrow calls navigateUp directly, and the blank title leaves the heading text below
    // to act as the page title.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateUp,
        navigationIconContentDescription = stringResource(R.string.btn_back),
    ) {
        // The scaffold's content padding is applied first so the content starts below the app bar.
        // Vertical scrolling keeps the lower buttons reachable on small screens or with large font
        // sizes.
        Column(
            modifier =
                Modifier
                    .padding(it)
                    .verticalScroll(rememberScrollState())
        ) {
            // A missing partner logo is passed on as an empty string instead of null.
            Header(
                partnerLogo = mappedData.partnerLogo.orEmpty()
            )
            Spacer(
                modifier =
                    Modifier
                        .height(LumenTheme.dimensions.spacing300)
            )
            // Marked as a heading in semantics so screen readers can jump to it.
            TextHeadingPrimary(
                text = mappedData.heading,
                modifier =
                    Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        .semantics { heading() }
            )
            Spacer(
                modifier =
                    Modifier
                        .height(LumenTheme.dimensions.spacing200)
            )
            // Built from the two string fields, so the preview's currentStep "1" and totalStep "4"
            // show "Step 1 of 4". The values are shown as given, with no range check.
            TextBody(
                text = "Step ${mappedData.currentStep} of ${mappedData.totalStep}",
                modifier =
                    Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            )
            Spacer(
                modifier =
                    Modifier
                        .height(LumenTheme.dimensions.spacing200)
            )
            TextBody(
                text = mappedData.description.orEmpty(),
                modifier =
                    Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        .fillMaxWidth()
            )

            Spacer(
                modifier = Modifier
                    .height(LumenTheme.dimensions.spacing100)
            )

            // If buttonTertiaryFirst is null, the button still renders with an empty label, and a
            // click passes an empty string to onClickNearestBranch.
            ButtonTertiary(
                text = mappedData.buttonTertiaryFirst?.label.orEmpty(),
                onClick = { onClickNearestBranch(mappedData.buttonTertiaryFirst?.actionUrl.orEmpty()) },
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
            )
            Spacer(
                modifier = Modifier
                    .height(LumenTheme.dimensions.spacing400)
            )
            // The click passes currentStep, totalStep and nextPage to onClickNext in that order.
            // All three are strings, so the caller must read them in the same order.
            ButtonPrimary(
                text = mappedData.buttonPrimary?.label.orEmpty(),
                onClick = {
                    onClickNext(
                        mappedData.currentStep,
                        mappedData.totalStep,
                        mappedData.nextPage
                    )
                },
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
            )

            // The drawable and text come from the digital identity module's R, not the base R
            // imported above, so they need fully qualified names. ContentScale.Inside scales the
            // logo down if needed and never crops it.
            Image(
                painter = painterResource(com.fenletra.netbank.ui.digitalidentity.R.drawable.logo_verified_by_connect_id),
                contentDescription = stringResource(
                    com.fenletra.netbank.ui.digitalidentity.R.string.verified_connect_id
                ),
                contentScale = ContentScale.Inside,
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal,
                    top = LumenTheme.dimensions.spacing400,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing400
                )
            )
        }
    }
}

@Previews
@Composable
fun BlockedAccount() {
    FenletraTheme {
        // Preview data with no-op callbacks.
        BlockedAccountScreen(
            mappedData = AccountSharingMappedData(
                currentStep = "1",
                totalStep = "4",
                heading = "Account is blocked",
                description = "sdasdasdasd",
                buttonTertiaryFirst = ButtonProps(
                    label = "Locate Nearest Branch",
                    actionUrl = ""
                ),
                buttonPrimary = ButtonProps(
                    label = "Ok",
                    actionUrl = ""
                ),
                nextPage = "thisPage"
            ),
            onClickNext = { _, _, _ -> },
            onClickNearestBranch = { },
            navigateUp = { }
        )
    }
}
