/*
 * Draws one step of a data-sharing flow as a Compose screen, with all text taken from an
 * AccountSharingMappedData. DataShareScreen makes the mapped data its receiver, then lays out a
 * partner header, heading, step counter, description and two link sections in a scrolling list,
 * followed by a primary button. The screen holds no state: link taps send a URL string to
 * onPrivacyPolicyClicked, the primary button hands the step values to onClickNext, and back goes
 * to navigateUp. The preview only opens an empty theme.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.digitalidentity.R as DigitalIdentityResources
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData

/**
 * Navigation belongs to the caller; the screen only reports taps, so the same mappedData always
 * renders the same layout.
 */
@Composable
internal fun DataShareScreen(
    mappedData: AccountSharingMappedData,
    onClickNext: (String, String, String) -> Unit,
    onPrivacyPolicyClicked: (String) -> Unit,
    navigateUp: () -> Unit,
) {
    // With apply, names such as heading, currentStep and partnerLogo below resolve to mappedData's
    // properties; the value apply returns is not used.
    mappedData.apply {
        // The title is an empty string, so the visible heading comes from the list body instead of
        // the top bar.
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = navigateUp,
            navigationIconContentDescription = stringResource(BaseResources.string.btn_back),
        ) { contentPadding ->


            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
            ) {
                // All the informational content sits in one list item, so it is composed and
                // scrolled as a single block rather than element by element.
                item {

                    // A null partnerLogo is passed as an empty string, so Header is still called.
                    Header(partnerLogo.orEmpty())

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

                    // The heading semantics let screen readers treat this text as a heading they
                    // can jump to.
                    TextHeadingPrimary(
                        text = heading,
                        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .semantics { heading() },
                    )
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

                    // The counter is built in code as English text, not from resources; for
                    // example, currentStep "2" and totalStep "3" give "Step 2 of 3".
                    TextBody(
                        text = "Step $currentStep of $totalStep",
                        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    )

                    // A null subHeading or description becomes an empty string, so the header and
                    // body are still laid out, with empty text.
                    SectionHeader(subHeading.orEmpty())
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
                    TextBody(
                        text = description.orEmpty(),
                        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    )


                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))

                    // This divider separates the partner-specific text from the fixed
                    // data-handling section that follows.
                    Divider(type = DividerType.LARGE_PRIMARY)

                    SectionHeader(
                        heading = stringResource(
                            id = DigitalIdentityResources.string.how_your_data_be_handled,
                        ),
                    )

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))

                    // If buttonTertiaryFirst is null, both this description and the button label
                    // below are empty, but the button is still shown.
                    TextBody(
                        text = buttonTertiaryFirst?.description.orEmpty(),
                        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    )


                    // This link always passes merchantPrivacyUrl, or an empty string if it is
                    // null, and not a URL from buttonTertiaryFirst; the clickable label tells
                    // accessibility services that it opens a web page.
                    ButtonTertiary(
                        modifier = Modifier
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .clickable(onClickLabel = "opens web page") { onPrivacyPolicyClicked(merchantPrivacyUrl.orEmpty()) },
                        text = buttonTertiaryFirst?.label.orEmpty(),
                        onClick = { onPrivacyPolicyClicked(merchantPrivacyUrl.orEmpty()) },
                    )

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

                    TextBody(
                        text = buttonTertiarySecond?.description.orEmpty(),
                        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    )

                    // The second link instead passes buttonTertiarySecond's actionUrl, which is
                    // empty if the button or its URL is null.
                    ButtonTertiary(
                        modifier = Modifier
                            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                            .clickable(onClickLabel = "opens web page") {
                                onPrivacyPolicyClicked(buttonTertiarySecond?.actionUrl.orEmpty())
                            },
                        text = buttonTertiarySecond?.label.orEmpty(),
                        onClick = {
                            onPrivacyPolicyClicked(buttonTertiarySecond?.actionUrl.orEmpty())
                        },

                    )

                }


                // The primary action and footer form a second list item after the content block.
                item {
                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
                    // The visible button text comes from accessibilityText; the tap passes
                    // currentStep, totalStep and nextPage to onClickNext unchanged, so the caller
                    // picks the next page.
                    ButtonPrimary(
                        modifier = Modifier.padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                        ),
                        text = buttonPrimary?.accessibilityText.orEmpty(),
                        onClick = { onClickNext(currentStep,totalStep, nextPage) },
                    )

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))


                    // The verified-by logo and its description come from fixed resources, not from
                    // mappedData, so they look the same on every step.
                    Image(
                        modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                        painter = painterResource(id = DigitalIdentityResources.drawable.logo_verified_by_connect_id),
                        contentDescription = stringResource(id = DigitalIdentityResources.string.verified_connect_id),
                        contentScale = ContentScale.Fit,

                        )

                    Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
                }
            }
        }
    }
}


/**
 * The preview shows only an empty FenletraTheme and does not render DataShareScreen.
 */
@Previews
@Composable
internal fun PreviewDataShare() {
    FenletraTheme {
    }
}
