/*
 * Shows a terms-and-conditions page built from a view model's state, with a heading block followed
 * by a list of HTML sections. The screen composable collects the view model's state, draws the
 * content only once it is present, sends the user to an error screen when the error flag turns
 * true and overlays a full-screen spinner while loading. Null fields along the content path become
 * empty strings or an empty list, so partial data still renders without crashing.
 */
package com.fenletra.smartaccess.ui.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpotermsandconditions.model.Section
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent
import com.fenletra.smartaccess.ui.viewmodel.FenleTraTermsAndConditionsViewModel

@Composable
fun FenleTraTermsAndConditionsContent(
    content: TermsAndConditionsFullContent?,
    onBackClicked: () -> Unit
) {
    // The scaffold's inner padding is applied first, and the page margins are added inside it. The
    // title is empty and there are no action items.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = { onBackClicked() },
        actions = persistentListOf(),
        showDivider = false
    ) { contentPadding ->
        LazyColumn(
            modifier =
                Modifier
                    .padding(contentPadding)
                    .fillMaxWidth()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing200
                    )
        ) {
            item {
                // The content stays nullable here, so the heading composable handles a missing
                // object by showing empty texts.
                with(content) {
                    TncHeadingAndDescription(this)
                }
            }
            // If the content or its section list is null, the list is empty and only the heading
            // item is shown. For example, three sections give four lazy items in total.
            with(content?.content?.sections ?: emptyList()) {
                items(this) { section ->
                    TncHtmlSectionView(section, Modifier)
                }
            }
        }
    }
}

@Composable
internal fun FenleTraTermsAndConditionsScreen(
    viewModel: FenleTraTermsAndConditionsViewModel,
    onBackClicked: () -> Unit,
    navigateToErrorScreen: () -> Unit
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Until the state holds content, nothing but the spinner is composed.
    viewState.content?.let { content ->
        FenleTraTermsAndConditionsContent(content, onBackClicked)
    }
    // The effect is keyed on the flag, so it reruns only when the flag changes. Navigation
    // therefore fires once each time the error flag becomes true, not on every recomposition.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }
    // The spinner is composed on every pass, and the loading flag decides whether it shows.
    SpinnerFullScreenModal(viewState.isLoading, null)
}

@Composable
private fun TncHeadingAndDescription(content: TermsAndConditionsFullContent?) {
    TextHeadingPrimary(
        content?.content?.heading ?: "",
        modifier = Modifier.semantics { heading() }
    )

    TextBodyBold(
        content?.content?.subheading ?: "",
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300)
    )
    Row(
        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The body is HTML, so it goes to the HTML view rather than a text style.
        HtmlContentView(htmlString = content?.content?.body ?: "")
    }
}

@Composable
private fun TncHtmlSectionView(
    section: Section,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(top = LumenTheme.dimensions.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title still leaves the spacer below it, so the gap stays the same.
        TextHeadingSecondary(section.title ?: "", Modifier)
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        HtmlContentView(section.htmlContent ?: "")
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
    }
}
