/*
 * Builds the non-Essential Super home from the view model's state: a shimmer while loading, error
 * content on failure, and, once loaded, a list of the step options, tools and calculators, learn
 * carousel and disclaimer. Every click reports an analytics tag through onEventClick, which also
 * sends the loaded analytics page. A tools row does not open its link directly; it stores the link
 * and tag in saveable state, and the external-link alert's OK action opens and reports them. The
 * alert is drawn above the scaffold whenever the loaded state sets showAlertButton.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.fenletra.essentialsuper.ui.contract.NonESCustomerUiEvent
import com.fenletra.essentialsuper.ui.contract.NonESCustomerViewState
import com.fenletra.essentialsuper.ui.viewmodel.NonESCustomerViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.LinkOut
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.business.essentialsuper.model.CardDomain
import com.fenletra.netbank.business.essentialsuper.model.DisclaimerDomain
import com.fenletra.netbank.business.essentialsuper.model.LearnDomain
import com.fenletra.netbank.business.essentialsuper.model.LinkItemDomain
import com.fenletra.netbank.business.essentialsuper.model.StepOptionsDomain
import com.fenletra.netbank.business.essentialsuper.model.ToolsAndCalculatorsDomain

/**
 * Super home for a customer without an Essential Super account: the step options, tools and
 * calculators, learn carousel and disclaimer of the non-ES content.
 */
@Composable
internal fun CustomerNonESHomeScreen(
    onBackClicked: () -> Unit,
    onHyperlinkClicked: (String) -> Unit,
    viewModel: NonESCustomerViewModel,
) {
    // Collects only while the lifecycle is at least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Null until full details are loaded, so any event sent before that carries a null page.
    val analyticsPage = (viewState as? NonESCustomerViewState.Loaded.FullDetails)?.details?.home?.analyticsPage
    val onEventClick: (String) -> Unit = { tag -> viewModel.onUiEvent(NonESCustomerUiEvent.EventClicked(tag, analyticsPage)) }

    // A tools tile opens its link only from the external link alert's OK action.
    var link by rememberSaveable { mutableStateOf<String?>(null) }
    // Saveable, so a pending link and tag survive recreation while the alert is open.
    var linkTag by rememberSaveable { mutableStateOf<String?>(null) }

    (viewState as? NonESCustomerViewState.Loaded.FullDetails)?.takeIf { it.showAlertButton }?.let { state ->
        val alert = state.details.home.toolsAndCalculators.externalLinkAlert
        // The first action is the OK action. If the alert has no actions, no dialog is drawn, even
        // when showAlertButton is set.
        val okAction = alert.actions.getOrNull(0)
        if (okAction != null) {
            // Every way out of the dialog (OK, cancel or dismissing it) tells the view model to
            // hide the alert.
            val onDismiss = { viewModel.onUiEvent(NonESCustomerUiEvent.DismissAlertBox) }
            // OK opens the stored link, reports the stored tag, and then clears both, so a later
            // OK cannot reopen them. The cancel button exists only if a second action is present;
            // it reports that action's tag and leaves the stored link and tag as they were.
            AlertDialog(
                onDismissRequest = onDismiss,
                affirmativeAction = AlertDialogAction(
                    label = okAction.text,
                    action = {
                        onDismiss()
                        link?.let { onHyperlinkClicked(it) }
                        linkTag?.let { onEventClick(it) }
                        link = null
                        linkTag = null
                    }
                ),
                description = alert.text,
                dismissiveAction = alert.actions.getOrNull(1)?.let { cancelAction ->
                    AlertDialogAction(
                        label = cancelAction.text,
                        action = {
                            onDismiss()
                            cancelAction.analyticsTag?.let { onEventClick(it) }
                        }
                    )
                },
            )
        }
    }

    // Back navigates first, then reports the "back" tag.
    LargeTopAppBarScaffold(
        title = "Super",
        onBackClicked = {
            onBackClicked()
            onEventClick("back")
        },
    ) { paddingValues ->
        when (val state = viewState) {
            is NonESCustomerViewState.Loading -> CustomerNonESHomeScreenShimmer(paddingValues)
            is NonESCustomerViewState.Error -> ErrorContent(paddingValues)
            is NonESCustomerViewState.Loaded.FullDetails -> {
                val home = state.details.home
                // The scaffold's insets are applied as padding, so the list starts below the large
                // top app bar.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
                ) {
                    // The four sections are fixed items, in this order.
                    item {
                        StepOptionsContainer(home.stepOptions, onHyperlinkClicked, onEventClick)
                    }
                    item {
                        // View more sends ToolsAndCalculatorsClick to the view model. A row click
                        // only stores its link and tag for the alert's OK action.
                        ToolsAndCalculatorsContainer(
                            toolsAndCalculatorsDomain = home.toolsAndCalculators,
                            onViewMoreToolsClick = {
                                viewModel.onUiEvent(NonESCustomerUiEvent.ToolsAndCalculatorsClick(true, "share"))
                            },
                            onExpandableRowClick = { l, tag ->
                                link = l
                                linkTag = tag
                            }
                        )
                    }
                    item {
                        // A card click opens its primary CTA link and then reports that CTA's tag.
                        // View all does nothing here.
                        LearnSuperannuationCarouselContainer(
                            home.learn,
                            onItemClick = { card ->
                                onHyperlinkClicked(card.primaryCTA.link)
                                onEventClick(card.primaryCTA.analyticsTag)
                            },
                            onViewAllClick = {},
                        )
                    }
                    item {
                        // A disclaimer link opens its URL and then reports its tag.
                        InfoContainer(home.disclaimer) { linkItem ->
                            onHyperlinkClicked(linkItem.link)
                            onEventClick(linkItem.analyticsTag)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The step options tile: image, heading, description and the let's-go button.
 */
@Composable
internal fun StepOptionsContainer(
    stepOptions: StepOptionsDomain,
    onLinkClick: (String) -> Unit,
    onEventClick: (String) -> Unit,
) {
    // Picks the image by the system's dark setting, not by the app theme.
    val imageUrl = if (isSystemInDarkTheme()) stepOptions.superImage.dark else stepOptions.superImage.light
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
    ) {
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxWidth(),
        )
        TextHeadingSecondary(text = stepOptions.text)
        TextBody(text = stepOptions.description, color = LumenTheme.colors.onSurfaceVariant)
        // Opens the let's-go link, then reports its tag.
        ButtonPrimary(
            text = stepOptions.letsGoAction.text,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onLinkClick(stepOptions.letsGoAction.link)
                onEventClick(stepOptions.letsGoAction.analyticsTag)
            },
        )
    }
}

/**
 * The tools and calculators list; a tile hands its link and tag over and raises the external link
 * alert.
 */
@Composable
internal fun ToolsAndCalculatorsContainer(
    toolsAndCalculatorsDomain: ToolsAndCalculatorsDomain,
    onViewMoreToolsClick: () -> Unit,
    onExpandableRowClick: (String, String) -> Unit,
) {
    // Passes all three arguments through unchanged.
    CustomerToolsAndCalculatorContent(toolsAndCalculatorsDomain, onViewMoreToolsClick, onExpandableRowClick)
}

/**
 * The learn heading and a horizontal row of its cards.
 */
@Composable
internal fun LearnSuperannuationCarouselContainer(
    learnDomain: LearnDomain,
    onItemClick: (CardDomain) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // Read once and shared by every card in the row.
    val isDarkMode = isSystemInDarkTheme()
    Column(modifier = Modifier.fillMaxWidth()) {
        TextHeadingSecondary(
            text = learnDomain.text,
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        ) {
            // Each card is 240 dp wide with a 120 dp cropped image, and the whole column is the
            // click target.
            items(learnDomain.cardsList) { card ->
                Column(
                    modifier = Modifier
                        .width(240.dp)
                        .clickable { onItemClick(card) },
                    verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = if (isDarkMode) card.cardImage.dark else card.cardImage.light
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                    )
                    TextBody(text = card.text)
                    TextBody(text = card.description, color = LumenTheme.colors.onSurfaceVariant)
                    // The CTA is only text; the click belongs to the whole card.
                    TextBody(text = card.primaryCTA.text, color = LumenTheme.colors.onSurfaceDefault)
                }
            }
        }
    }
}

/**
 * The disclaimer: heading, its paragraphs and its document links.
 */
@Composable
internal fun InfoContainer(
    disclaimerDomain: DisclaimerDomain,
    onLinkClick: (LinkItemDomain) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
    ) {
        TextHeadingSecondary(
            text = disclaimerDomain.text,
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        )
        // One padded body paragraph for each description entry, in order.
        disclaimerDomain.description.forEach { item ->
            TextBody(
                text = item.text,
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
        // One row for each link item, each with a link-out icon; a tap passes the whole item so
        // the caller can read both its link and its tag.
        disclaimerDomain.linkItems.forEach { linkItem ->
            ListItem(
                leadingIcon = null,
                label = linkItem.text,
                description = null,
                onClick = { onLinkClick(linkItem) },
                trailingContent = { LinkOut() },
            )
        }
    }
}
