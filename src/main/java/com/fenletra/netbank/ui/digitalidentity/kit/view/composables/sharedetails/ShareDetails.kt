/*
 * Renders one page of a digital identity kit flow from a KitPageContent: a header showing the step
 * and heading, a subheading and description, a share-details heading with a bulleted list, then a
 * choose button and a cancel button. Apart from scroll position, all shown text comes from the
 * content object. Each missing nullable field falls back to an empty string or an empty list, so
 * the layout still renders. The choose button first sends an event to the view model and then
 * calls the navigation callback with a fixed step string. The cancel button passes the cancel
 * action URL to the link callback.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.sharedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources
import com.fenletra.netbank.business.digitalidentity.kit.model.KitPageContent
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.KitHeader
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

/**
 * Callers must opt in to the experimental Material 3 API because TopAppBar is used here; the
 * modifier parameter is applied only to the outer scrolling column, not to the Scaffold.
 */
@ExperimentalMaterial3Api
@Composable
fun ShareInfo(
    modifier: Modifier = Modifier,
    onNavigateToAccountSharing: (String) -> Unit,
    viewModel: KitViewModel,
    kitPageContent: KitPageContent,
    onLinkClicked: (String) -> Unit,
) {
    // The top bar has an empty title, so it only reserves space; its padding is passed into the
    // content column so the content starts below the bar.
    Scaffold(
        containerColor = HoneycombTheme.colors.background,
        topBar = {
            TopAppBar(
                title = {},
            )
        },
        content = { scaffoldPadding ->
            Column(
                modifier = modifier
                    .padding(scaffoldPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header sits outside the inner column, so it does not get the spacing3x side
                // padding that the rest of the body gets.
                KitHeader(step = kitPageContent.step, pageHeading = kitPageContent.heading)
                // This inner column applies the theme's horizontal padding to all body text, the
                // list and both buttons.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing3x,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null subheading renders as empty text rather than being left out, so its
                    // spacing4x top padding still applies; the test tag lets UI tests find it.
                    Text20EmphasisLeft(
                        value = kitPageContent.subHeading ?: "",
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing4x,
                            )
                            .semantics { }
                            .testTag("share_details_subheading")
                    )
                    // A null description likewise becomes an empty text that still keeps its
                    // spacing2x top padding.
                    Text14Left(
                        value = kitPageContent.description ?: "",
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .testTag("share_details_description")
                    )
                    // If shareDetails is null, this heading, the sub-heading below and the list
                    // all come out empty.
                    Text20EmphasisLeft(
                        value = kitPageContent.shareDetails?.heading ?: "",
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing4x)
                            .semantics { },
                    )
                    // The small bottom padding separates this line from the bulleted rows that
                    // follow.
                    Text16EmphasisLeft(
                        value = kitPageContent.shareDetails?.subHeading ?: "",
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing2x,
                                bottom = HoneycombTheme.dimensions.spacing0_5x,
                            ),
                    )
                    (kitPageContent.shareDetails?.listedItems ?: emptyList()).forEach { item ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // wrapContentWidth keeps the bullet only as wide as its glyph, so the
                            // item text gets the rest of the row. For example, three listed items
                            // produce three rows, and a null list produces none.
                            Text16Left(
                                value = stringResource(DigitalIdentityResources.string.digital_id_bullet_point),
                                modifier = Modifier
                                    .wrapContentWidth(),
                            )
                            // fillMaxWidth lets a long item wrap within the row beside its bullet
                            // instead of pushing past the screen edge.
                            Text16Left(
                                value = item,
                                modifier = Modifier
                                    .padding(
                                        start = HoneycombTheme.dimensions.spacing1x,
                                    )
                                    .fillMaxWidth(),
                            )
                        }
                    }
                    // Missing button configs give empty labels, but both buttons are still shown.
                    val chooseText = kitPageContent.buttonTitleChoose?.label ?: ""
                    val cancelText = kitPageContent.buttonTitleCancel?.label ?: ""
                    // The click lambda is remembered with viewModel and the callback as keys, so
                    // it is rebuilt only when one of them changes, not on every recomposition.
                    ButtonActionEmphasisCenter(
                        text = chooseText,
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing6x,
                            )
                            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing128)
                            .testTag("share_details_choose_account"),
                        onClickAction = remember(viewModel, onNavigateToAccountSharing) {
                            {
                                // The view model receives the navigation event before navigation
                                // is triggered.
                                viewModel.onUiEvent(
                                    KitUIEvent.NavigateToAccountSharingScreen,
                                )
                                // The literal "step2" is passed whatever value kitPageContent.step
                                // holds.
                                onNavigateToAccountSharing(
                                    "step2",
                                )
                            }
                        },
                    )
                    // Because kitPageContent is a remember key, a new content object rebuilds the
                    // lambda, so it reads the current cancel actionUrl; a null action URL or a
                    // null cancel config sends an empty string to onLinkClicked.
                    ButtonActionSubtleLeft(
                        text = cancelText,
                        modifier = Modifier
                            .padding(
                                top = HoneycombTheme.dimensions.spacing2x,
                                bottom = HoneycombTheme.dimensions.spacing4x,
                            )
                            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing128),
                        onClickAction = remember(onLinkClicked, kitPageContent) {
                            { onLinkClicked(kitPageContent.buttonTitleCancel?.actionUrl ?: "") }
                        },
                    )
                }
            }
        }
    )
}
