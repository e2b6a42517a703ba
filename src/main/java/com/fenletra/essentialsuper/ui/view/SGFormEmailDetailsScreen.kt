/*
 * Shows the member-details step of an email form, driven by the shared EssentialSuperViewModel's
 * viewState. SGFormEmailDetailScreen picks one of three outcomes: an Error state shows the error
 * screen. A FullDetails state with showSGFormSendToMyselfScreen set sends a next-click event with
 * show = false and hands off through onNextClicked. Any other state draws the content. The content
 * is a scaffold holding a LazyColumn with the description, a header, one row per member detail and
 * a next button. The button sends an analytics event and then a next-click event with show = true,
 * and back navigation logs a "back" event after navigating.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent
import com.fenletra.netbank.business.essentialsuper.model.Label
import com.fenletra.netbank.business.essentialsuper.model.SGEmailDetailsSection
import com.fenletra.netbank.data.essentialsuper.dto.MemberDetails
import com.fenletra.netbank.data.essentialsuper.dto.Detail

@Composable
fun SGFormEmailDetailScreen(
    sgFormEmailDetailsSection: SGEmailDetailsSection,
    onNavigationClicked: () -> Unit,
    model: EssentialSuperViewModel = hiltViewModel(),
    onNextClicked: () -> Unit
) {
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // Error is matched by equality, so only that exact state shows the error screen; every other
    // state, including non-FullDetails loaded states, falls through to the content branch.
    if (viewState == EssentialSuperViewState.Error) {
        EssentialSuperErrorScreen(onNavigationClicked)
    } else {
        val analyticsPage = sgFormEmailDetailsSection.analyticsPage
        // viewState is a delegated property, so Kotlin cannot smart-cast it after the is-check;
        // the explicit cast repeats the check's type to read the flag.
        if (viewState is EssentialSuperViewState.Loaded.FullDetails &&
            (viewState as EssentialSuperViewState.Loaded.FullDetails).showSGFormSendToMyselfScreen
        ) {
            // Both effects are keyed on Unit, so each runs once every time this branch enters
            // composition. This one sends the next-click event with show = false and an empty
            // analytics tag, so nothing meaningful is tracked for it.
            LaunchedEffect(Unit) {
                model.onUiEvent(
                    EssentialSuperUiEvent.SgFormEmailMemberDetailsNextClick(
                        show = false, analyticsTag = ""
                    )
                )
            }
            // Run as an effect keyed on Unit, so the hand-off happens once while this branch stays
            // in composition. The screen content is not drawn in that state.
            LaunchedEffect(Unit) { onNextClicked() }
        } else {
            SGFormEmailDetailsContent(
                sgFormEmailDetailsSection = sgFormEmailDetailsSection,
                onBackClicked = { onBackClicked(onNavigationClicked, model, analyticsPage) },
                trackingForNextClickAction = { trackNextClickAction(model, it, analyticsPage) }
            )
        }

        // Registered in both non-error branches, so system back during the hand-off state also
        // navigates and logs, exactly like the top bar's back arrow.
        BackHandler {
            onBackClicked(onNavigationClicked, model, analyticsPage)
        }
    }
}

/**
 * Navigation is triggered before the analytics event is sent, so the "back" event is logged after
 * onNavigationClicked has returned.
 */
private fun onBackClicked(
    onNavigationClicked: () -> Unit,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String
) {
    onNavigationClicked()

    viewModel.onUiEvent(
        EssentialSuperUiEvent.EventTriggered(analyticsTag = "back", analyticsPage = analyticsPage)
    )
}

/**
 * Sends two events in a fixed order: the analytics event carrying the CTA's tag, then the
 * next-click event with show = true. It never calls onNextClicked itself; the screen only calls
 * that from the branch where showSGFormSendToMyselfScreen is set.
 */
private fun trackNextClickAction(
    viewModel: EssentialSuperViewModel,
    analyticsTag: String,
    analyticsPage: String
) {
    viewModel.onUiEvent(
        EssentialSuperUiEvent.EventTriggered(
            analyticsTag = analyticsTag, analyticsPage = analyticsPage
        )
    )
    viewModel.onUiEvent(
        EssentialSuperUiEvent.SgFormEmailMemberDetailsNextClick(
            analyticsTag = analyticsTag, show = true
        )
    )
}

@Composable
fun SGFormEmailDetailsContent(
    sgFormEmailDetailsSection: SGEmailDetailsSection,
    onBackClicked: () -> Unit,
    trackingForNextClickAction: (action: String) -> Unit
) {
    LargeTopAppBarScaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .semantics(mergeDescendants = false) {
                // Set on the scaffold so test tags on every descendant, such as the next button
                // and detail rows, are exposed as resource ids to UI automation tools.
                testTagsAsResourceId = true
            },
        title = sgFormEmailDetailsSection.title,
        onBackClicked = onBackClicked
    ) { paddingValues ->
        SGFormMemberDetailsContentUi(
            paddingValues = paddingValues,
            sgFormDetailMemberDetailSection = sgFormEmailDetailsSection,
            trackingForNextClickAction = trackingForNextClickAction
        )
    }
}

@Composable
fun SGFormMemberDetailsContentUi(
    paddingValues: PaddingValues,
    sgFormDetailMemberDetailSection: SGEmailDetailsSection,
    trackingForNextClickAction: (action: String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        item {
            // A null description becomes an empty string, so the description item is always
            // present, just blank.
            DescriptionContent(description = sgFormDetailMemberDetailSection.description ?: "")
        }

        item {
            MemberDetailHeader(sgFormDetailMemberDetailSection.memberDetails.text)
        }

        // One lazy item per detail, in list order; an empty detailsList leaves only the
        // description, header and button.
        for (detail in sgFormDetailMemberDetailSection.memberDetails.detailsList) {
            item {
                SGFormMemberDetailItem(detail = detail)
            }
        }

        item {
            // The label comes from nextAction, and the click forwards nextAction.analyticsTag,
            // which trackNextClickAction uses as the tag for both events.
            ButtonPrimary(
                text = sgFormDetailMemberDetailSection.nextAction.label.value,
                modifier = Modifier
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing400,
                        end = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing200
                    )
                    .semantics(mergeDescendants = false) {
                        testTag = "sgFormMemberDetailNextButton"
                        role = Role.Button
                    },
                onClick = { trackingForNextClickAction(sgFormDetailMemberDetailSection.nextAction.analyticsTag) }
            )
        }
    }
}

@Composable
fun MemberDetailHeader(headerTitle: String) {
    SectionHeader(
        headerTitle,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                testTag = "memberDetails"
                heading()
            }
    )
}

@Composable
fun SGFormMemberDetailItem(detail: Detail) {

    // A null value becomes "", so the remember keys below and the displayed text are never null.
    val text = detail.value.orEmpty()

    // Keyed on text, so the annotated string is rebuilt only when the value changes; it is turned
    // back into plain text with toString() when displayed.
    val memberDetailValue =
        remember(text) { buildAnnotatedString { append(text) } }

    // ABN and member number are announced in words by screen readers
    val accessibilityValue = remember(text) {
        var accessibilityValue = text
        // Exact, case-sensitive title match; any other title keeps the raw text. If
        // convertNumberToWords returns null, the raw text is used instead.
        if (detail.title == "Fund ABN" || detail.title == "Member number") {
            accessibilityValue = AccessibilityUtils.convertNumberToWords(text) ?: text
        }
        accessibilityValue
    }

    // Merging descendants makes the title and value one focus stop, so a screen reader reads them
    // together.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing100
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = detail.title.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // A null title is interpolated as the text "null" in the tag, while the
                    // displayed title is empty.
                    testTag = "essentialMemberDetailsTitle-${detail.title}"
                },
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyStyle
        )
        Text(
            text = memberDetailValue.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Replaces what is read aloud for the value with accessibilityValue, which is
                    // in words only for the two matched titles.
                    contentDescription = accessibilityValue
                    // Built from detail.value, not text, so a null value yields a tag ending in
                    // "null" rather than an empty suffix.
                    testTag = "essentialMemberDetailsValue-${detail.value}"
                },
            color = LumenTheme.colors.onSurfaceVariant,
            style = bodyStyle
        )
    }
}

@Composable
private fun DescriptionContent(description: String) {
    Text(
        text = description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing100
            )
            .semantics(mergeDescendants = false) {
                // The description is set as its own contentDescription, which is read in place of
                // the text; both hold the same string.
                contentDescription = description
                testTag = "detailsDescription"
            },
        color = LumenTheme.colors.onSurfaceVariant,
        style = bodyStyle
    )
}

/**
 * The section has an empty details list and blank strings, so the preview shows the "Test" title,
 * an empty description, a blank header and a button with an empty label.
 */
@Preview(showBackground = true, showSystemUi = true, widthDp = 392)
@Composable
fun SGFormDetailsScreenPreview() {
    FenletraTheme {
        SGFormEmailDetailsContent(
            sgFormEmailDetailsSection = SGEmailDetailsSection(
                title = "Test",
                description = "",
                memberDetails = MemberDetails("", emptyList(), ""),
                nextAction = EssentialSuperContent.CtaButton(Label(""), "", ""),
                analyticsPage = ""
            ),
            onBackClicked = {},
            trackingForNextClickAction = {}
        )
    }
}
