/*
 * Renders a member-details screen as a scrolling list of title and value rows under a top app bar.
 * MemberDetailsScreen reads the section's analyticsPage once and passes it down through
 * LoadManageAccountScreen to each DetailContainer, so every analytics event on the screen carries
 * the same page name. A value containing "Call" becomes a tappable button that opens the dialer
 * and reports the detail's analytics tag through the view model. Other values are shown as plain
 * text. Both the top-bar back button and the system back gesture go through handleNavigationClick.
 */
package com.fenletra.essentialsuper.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.essentialsuper.ui.R
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.lumen.textstyle.TextButtonTertiary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult
import com.fenletra.netbank.data.essentialsuper.dto.Detail

/**
 * Shows one detail as its title followed by its value. A null title or value is shown as an empty
 * string. The value becomes a dial button only when it contains the exact, case-sensitive text
 * "Call".
 */
@Composable
fun DetailContainer(
    detail: Detail,
    model: EssentialSuperViewModel,
    analyticsPage: String,
) {

    val context = LocalContext.current

    val value = detail.value.orEmpty()
    // Rebuilt only when the value changes. For call values, the whole text is underlined and
    // tagged "PHONE" with the full value as its payload, which the click handler reads back. Other
    // values get no style or annotation.
    val parsedString = remember(value) {
        buildAnnotatedString {
            append(value)
            if (value.contains("Call")) {
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start = 0,
                    end = value.length,
                )
                addStringAnnotation(
                    "PHONE",
                    start = 0,
                    end = value.length,
                    annotation = value
                )
            }
        }
    }

    // For "Fund ABN" and "Member number" rows, screen readers get the value converted by
    // AccessibilityUtils.convertNumberToWords instead of the raw digits. If that conversion
    // returns null, the raw value is used.
    val contentDescriptionText =
        remember(value) {
            if (detail.title == "Fund ABN" || detail.title == "Member number") {
                AccessibilityUtils.convertNumberToWords(value) ?: value // Ensure non-null
            } else {
                value
            }
        }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing100
            )
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = detail.title.orEmpty(),
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyStyle
        )

        // Uses the same check as parsedString, so the "PHONE" annotation exists whenever this
        // button is shown.
        if (value.contains("Call")) {
            TextButtonTertiary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = LumenTheme.dimensions.spacing125,
                        bottom = LumenTheme.dimensions.spacing125
                    )
                    .clickable(
                        onClick = {
                            val phoneNumber = parsedString.getStringAnnotations(
                                "PHONE",
                                start = 0,
                                end = value.length
                            ).firstOrNull()

                            if (phoneNumber != null) {
                                // Keeps only digits and '+', so "Call 13 11 22" becomes "131122"
                                // in the tel: URI. ACTION_DIAL opens the dialer with the number
                                // filled in without placing the call. The analytics event below is
                                // sent on every tap, whether or not an activity was found to
                                // handle the intent.
                                val sanitizedNumber = phoneNumber.item.filter { it.isDigit() || it == '+' }
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$sanitizedNumber"))
                                try {
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // No dialer app is installed, so the tap is ignored.
                                }
                            }

                            model.onUiEvent(
                                EssentialSuperUiEvent.EventTriggered(
                                    detail.analyticsTag.orEmpty(),
                                    analyticsPage
                                )
                            )
                        }
                    )
                    .testTag("TEST_TAG_LINKED_ACCOUNT_CHANGE_ACTION_BUTTON"),
                text = parsedString.toString(),
                textAlign = TextAlign.Start,
            )
        } else {
            // Non-call values are read aloud using contentDescriptionText rather than the visible
            // text, which is how the ABN and member number are spoken as words.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        contentDescription = contentDescriptionText
                    },
                text = parsedString.toString(),
                color = LumenTheme.colors.onSurfaceVariant,
                style = bodyStyle,
            )
        }
    }
}

/**
 * Lists every entry of memberDetailsSection.detailsList in order, each followed by a spacer of
 * spacing100 height. An empty list renders an empty column.
 */
@Composable
private fun LoadManageAccountScreen(
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
    modifier: Modifier = Modifier,
    linkHandler: (String) -> Unit,
    model: EssentialSuperViewModel,
    analyticsPage: String
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .semantics(mergeDescendants = true) {},
    ) {
        items(mappedContent.memberDetailsSection.detailsList) { item ->
            DetailContainer(
                detail = item,
                model = model,
                analyticsPage = analyticsPage
            )
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        }
    }
}

/**
 * The view model defaults to the Hilt-provided instance, and the same instance is shared by the
 * row click handlers and the back handling.
 */
@Composable
fun MemberDetailsScreen(
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
    onNavigationClicked: () -> Unit,
    linkHandler: (String) -> Unit,
    model: EssentialSuperViewModel = hiltViewModel()
) {
    val analyticsPage = mappedContent.memberDetailsSection.analyticsPage
    Scaffold(
        modifier =
            Modifier
                .safeDrawingPadding()
                .testTag("essentialSuperManageAccount"),
        topBar = {
            DefaultTopAppBar(
                title = stringResource(R.string.member_details_title),
                onBackClicked = {
                    handleNavigationClick(
                        onNavigationClicked = onNavigationClicked,
                        viewModel = model,
                        analyticsPage = analyticsPage
                    )

                }
            )
        },
        content = { innerPadding ->
            LoadManageAccountScreen(
                modifier = Modifier.padding(innerPadding).fillMaxHeight(),
                mappedContent = mappedContent,
                linkHandler = linkHandler,
                model = model,
                analyticsPage = analyticsPage
            )
        }
    )

    // Intercepts the system back gesture so it takes the same path as the top-bar back button: it
    // navigates and reports the "back" event.
    BackHandler {
        handleNavigationClick(
            onNavigationClicked = onNavigationClicked,
            viewModel = model,
            analyticsPage = analyticsPage
        )
    }
}

/**
 * Calls the navigation callback first, then sends an EventTriggered event tagged "back" with the
 * given page name.
 */
fun handleNavigationClick(
    onNavigationClicked: () -> Unit,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String
) {
    onNavigationClicked.invoke()
    viewModel.onUiEvent(
        EssentialSuperUiEvent.EventTriggered("back", analyticsPage)
    )
}
