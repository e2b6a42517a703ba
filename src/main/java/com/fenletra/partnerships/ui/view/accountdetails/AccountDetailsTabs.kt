/*
 * Renders an account-details screen section made of a tab row and the content of the selected tab,
 * drawn from a list of MergedTab values. AccountDetailsTabs keeps the selected index and hands the
 * chosen tab to TabContent, which picks either an empty-state view or TabDetails. TabDetails uses
 * the tab's style to choose a services list of rounded tiles or a bills list of divided rows. Each
 * item is a string map read through the private key constants at the end of the file. User actions
 * go to caller-supplied handlers; taps are also reported through interactionTrackHandler with a
 * short text label.
 */
package com.fenletra.partnerships.ui.view.accountdetails

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.PictogramContent
import com.fenletra.partnerships.business.accounts.TabContentStyle
import com.fenletra.partnerships.business.accounts.TabEmptyStateContent
import com.fenletra.partnerships.business.accounts.ViewMoreData
import com.fenletra.partnerships.ui.R as UiResources
import com.fenletra.partnerships.ui.viewmodel.accountdetails.MergedTab

/**
 * Shows a tab row over the content of the selected tab. The selection lives only in this
 * composable's remembered state. The tabs list must contain an entry at initialTab and at every
 * index it can later select, because tabs[currentTabIndex] is read directly.
 */
@Composable
fun AccountDetailsTabs(
    tabs: List<MergedTab>,
    linkHandler: (String) -> Unit,
    canDownloadBill: Boolean,
    billDownloadHandler: (String, String) -> Unit,
    canUseService: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    initialTab: Int = 0
) {
    val colours = HoneycombTheme.colors
    val dimensions = HoneycombTheme.dimensions
    // remember has no key, so initialTab only seeds the first composition. Later changes to the
    // argument do not move the selection, while tab taps update it and trigger recomposition.
    var currentTabIndex by remember { mutableStateOf(initialTab) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator, each Tab's selected flag and the content below all read the same
        // currentTabIndex, so they always agree on one tab.
        TabRow(
            selectedTabIndex = currentTabIndex,
            modifier = Modifier.testTag(tag = "tabs"),
            backgroundColor = colours.background,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = with(TabRowDefaults) {
                        // Slides the indicator under the selected tab using the position the
                        // TabRow measured for that index. Its height is the theme's half-step
                        // spacing and its colour is the brand colour.
                        Modifier.tabIndicatorOffset(tabPositions[currentTabIndex])
                    },
                    height = dimensions.spacing0_5x,
                    color = colours.brand,
                )
            },
            divider = { Divider() }
        ) {
            // Only the index is used here; the tab itself is read from tabs[i] inside the lambdas,
            // so each click handler captures its own index.
            tabs.forEachIndexed { i, _ ->
                Tab(
                    selected = currentTabIndex == i,
                    onClick = {
                        currentTabIndex = i
                        interactionTrackHandler.invoke(tabs[i].tabTitle.text)
                    },
                    modifier = Modifier.testTag(tag = "tab$i"),
                    text = {
                        val title = tabs[i].tabTitle
                        if (i == currentTabIndex) {
                            // The selected tab title is drawn in the emphasis style and the other
                            // titles in the regular style. Both keep the title's accessibility
                            // label as the content description.
                            Text14EmphasisCenter(
                                title.text, contentDescription = title.accessibilityLabel
                            )
                        } else {
                            Text14Center(
                                title.text, contentDescription = title.accessibilityLabel
                            )
                        }
                    }
                )
            }
        }
        // Recomposes whenever currentTabIndex changes, so tapping a tab swaps this content for
        // that tab's items or empty state.
        TabContent(
            tab = tabs[currentTabIndex],
            interactionTrackHandler = interactionTrackHandler,
            linkHandler = linkHandler,
            canDownloadBill = canDownloadBill,
            billDownloadHandler = billDownloadHandler,
            canUseService = canUseService,
            serviceSummaryHandler = serviceSummaryHandler
        )
    }
}

/**
 * Chooses between a tab's populated content and its empty state. A null items list and an empty
 * one are treated alike, so an empty list never reaches TabDetails.
 */
@Composable
fun TabContent(
    tab: MergedTab,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
    canDownloadBill: Boolean,
    billDownloadHandler: (String, String) -> Unit,
    canUseService: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit
) {
    // The explicit null check comes first so that isNotEmpty is only called on a non-null list.
    if (tab.items != null && tab.items.isNotEmpty()) {
        TabDetails(
            tab = tab,
            interactionTrackHandler = interactionTrackHandler,
            linkHandler = linkHandler,
            canDownloadBill = canDownloadBill,
            billDownloadHandler = billDownloadHandler,
            canUseService = canUseService,
            serviceSummaryHandler = serviceSummaryHandler
        )
    } else {
        EmptyTabContent(tab.emptyStateContent)
    }
}

/**
 * Shows a full-width logo and then a column of centred paragraphs when a tab has no items. The
 * spacing5x value is used both above the logo and below the whole column.
 */
@Composable
fun EmptyTabContent(content: TabEmptyStateContent) {
    val dimensions = HoneycombTheme.dimensions
    val topSpacing = dimensions.spacing5x
    // Read during composition, so switching the system theme recomposes this view and loads the
    // matching logo URL.
    val isDarkTheme = isSystemInDarkTheme()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = topSpacing)
            .testTag(tag = "emptyTabContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Coil loads the logo asynchronously with a crossfade. The padding is uneven: spacing3x at
        // the start and spacing5x at the end.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(
                    if (isDarkTheme) {
                        content.image.darkLogoUrl
                    } else {
                        content.image.lightLogoUrl
                    }
                ).crossfade(true).build(),
            contentDescription = BLANK,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensions.spacing3x,
                    end = dimensions.spacing5x,
                    top = topSpacing
                )
                .testTag(tag = "emptyTabContent.logo")
        )
        // A null paragraphs list shows only the logo. Each paragraph gets a test tag that carries
        // its position, such as emptyTabContent.paragraph0.
        content.paragraphs?.forEachIndexed { index, heroModuleText ->
            val dimensions = HoneycombTheme.dimensions
            Text14SecondaryCenter(
                value = heroModuleText.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.spacing3x,
                        end = dimensions.spacing3x,
                        top = if (index == 0) {
                            // The first paragraph sits further from the logo than later paragraphs
                            // sit from each other. For example, with three paragraphs the top gaps
                            // are spacing3x, spacing1_5x and spacing1_5x.
                            dimensions.spacing3x
                        } else {
                            dimensions.spacing1_5x
                        }
                    )
                    .testTag(tag = "emptyTabContent.paragraph$index"),
                contentDescription = heroModuleText.accessibilityLabel
            )
        }
    }
}
/**
 * Defines which content is shown based on the ''style'' attribute of the tab data structure.
 */
@Composable
fun TabDetails(
    tab: MergedTab,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
    canDownloadBill: Boolean,
    billDownloadHandler: (String, String) -> Unit,
    canUseService: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit,
) {
    // The when covers both TabContentStyle values. Each branch wraps the tracking handler so an
    // item tap on a tab titled Bills reports "Bills item", the tab title plus a space plus
    // INTERACTION_ITEM.
    when (tab.style) {
        TabContentStyle.INSET -> {
            // TabContent has already ensured items is non-empty; the let only narrows the nullable
            // type.
            tab.items?.let { tabItems ->
                ServicesTabContent(
                    text = tab.contentTitle,
                    items = tabItems,
                    pictograms = tab.pictograms,
                    interactionTrackHandler = { interaction ->
                        interactionTrackHandler.invoke(tab.tabTitle.text + " " + interaction)
                    },
                    linkHandler = linkHandler,
                    canUseService = canUseService,
                    serviceSummaryHandler = serviceSummaryHandler
                )
            }

        }

        // The bills branch passes two tracking handlers. Item taps get the tab-title prefix, while
        // the view-more button is given the raw handler and reports only its own title.
        TabContentStyle.PLAIN -> {
            // tab.viewMore can be null, in which case BillsTabContent draws no view-more button.
            tab.items?.let { tabItems ->
                BillsTabContent(
                    text = tab.contentTitle,
                    items = tabItems,
                    itemInteractionTrackHandler = { interaction ->
                        interactionTrackHandler.invoke(tab.tabTitle.text + " " + interaction)
                    },
                    buttonInteractionTrackHandler = interactionTrackHandler,
                    linkHandler = linkHandler,
                    canDownloadBill = canDownloadBill,
                    billDownloadHandler = billDownloadHandler,
                    data = tab.viewMore
                )
            }

        }
    }
}

/**
 * Services tab content
 */
@Composable
fun ServicesTabContent(
    text: HeroModuleText?,
    items: List<Map<String, String>>,
    pictograms: List<PictogramContent>?,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
    canUseService: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit
) {
    // Lays the tiles on the secondary background with side and bottom padding. Each tile paints
    // its own primary background, so they read as cards with gaps between them.
    val dimensions = HoneycombTheme.dimensions
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondary)
            .padding(
                start = dimensions.spacing2x,
                end = dimensions.spacing2x,
                bottom = dimensions.spacing2x
            )
            .testTag(tag = "servicesContent"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The optional content title is drawn only when present and carries its own test tag for
        // UI tests.
        text?.let {
            Text14EmphasisLeft(
                it.text,
                Modifier
                    .padding(top = dimensions.spacing2x)
                    .testTag(tag = "servicesContent.title"),
                it.accessibilityLabel
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each tile receives the shared pictogram list and resolves its own image from it by
            // the item's pictogram id.
            items.forEachIndexed { index, item ->
                ServiceTile(
                    index,
                    item,
                    pictograms,
                    interactionTrackHandler,
                    linkHandler,
                    canUseService,
                    serviceSummaryHandler
                )
            }

        }
    }

}

/**
 * The suppression covers the Resources.getIdentifier call below, which looks up a drawable by name
 * at runtime.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun ServiceTile(
    index: Int,
    item: Map<String, String>,
    pictograms: List<PictogramContent>?,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
    canUseService: Boolean,
    serviceSummaryHandler: (String, String, Boolean) -> Unit
) {
    val colours = HoneycombTheme.colors
    val dimensions = HoneycombTheme.dimensions
    // Modifier order matters here. The top padding sits outside the clip so the gap between tiles
    // stays uncoloured. The clickable comes after clip and background so its ripple stays inside
    // the rounded card. The final padding is inside the click area, so the whole card responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensions.spacing2x)
            .clip(RoundedCornerShape(dimensions.spacing0_5x))
            .background(colours.background)
            .testTag("service" + index)
            .let {
                // Service access takes priority over any actionURL in the item. Missing
                // actionService or template values are passed as empty strings. The suspended flag
                // is true only when the value is "true" in any letter case; a missing value gives
                // false.
                if (canUseService) {
                    // The tracking call runs after the summary handler, so the tap is reported
                    // once the navigation request has been made.
                    it.clickable(onClick = {
                        serviceSummaryHandler(
                            item[KEY_ACTION_SERVICE].orEmpty(),
                            item[KEY_TEMPLATE].orEmpty(),
                            item[KEY_SUSPENDED].toBoolean()
                        )
                        interactionTrackHandler.invoke(INTERACTION_ITEM)
                    })
                } else {
                    // A null or empty actionURL makes the tile non-interactive.
                    if (item[KEY_ACTION_URL].isNullOrEmpty()) {
                        // Merging descendants lets accessibility services read the non-clickable
                        // tile's image and texts as one element, as a clickable tile would be.
                        it.semantics(mergeDescendants = true) {}
                    } else {
                        // Only reached when service use is disabled and a URL exists; the URL is
                        // passed to linkHandler and the tap is tracked.
                        it.clickable(onClick = {
                            linkHandler.invoke(item[KEY_ACTION_URL].orEmpty())
                            interactionTrackHandler.invoke(INTERACTION_ITEM)
                        })
                    }
                }
            }
            .padding(
                start = dimensions.spacing2x,
                top = dimensions.spacing3x,
                end = dimensions.spacing2x,
                bottom = dimensions.spacing3x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The drawable is found by name, taken from the first pictogram whose id equals the item's
        // pictogramId. If the list is null or no pictogram matches, the name is empty.
        val context = LocalContext.current
        // getIdentifier returns 0 when no drawable of that name exists in the app package,
        // including the empty-name case above.
        val id = context.resources.getIdentifier(
            pictograms?.firstOrNull { it.id == item[KEY_PICTOGRAM_ID] }?.pictogramName.orEmpty(),
            "drawable",
            context.packageName
        )
        // Zero means nothing was found, so a fixed pictogram from the shared resources is shown
        // instead and painterResource never receives an invalid id.
        val pictogramId = if (id == 0) {
            R.drawable.pictogram_promotion40
        } else {
            id
        }
        // The image has no spoken description, so the tile is announced by its texts alone.
        Image(
            painter = painterResource(pictogramId),
            contentDescription = BLANK,
            modifier = Modifier.padding(end = dimensions.spacing2x)
        )
        // weight(1f) gives the text column all the row width the image does not use, so long texts
        // wrap instead of pushing past the edge.
        ServiceTileMainInfo(
            modifier = Modifier.weight(1f),
            item = item
        )
    }
}

/**
 * Lists bill rows under an optional title, followed by a view-more button when the list looks
 * full. Unlike the services content, it sets no background.
 */
@Composable
fun BillsTabContent(
    text: HeroModuleText?,
    items: List<Map<String, String>>,
    itemInteractionTrackHandler: (String) -> Unit,
    buttonInteractionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
    canDownloadBill: Boolean,
    billDownloadHandler: (String, String) -> Unit,
    data: ViewMoreData?
) {
    val dimensions = HoneycombTheme.dimensions
    Column(
        modifier = Modifier.padding(
            start = dimensions.spacing2x,
            end = dimensions.spacing2x,
            bottom = dimensions.spacing2x
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        text?.let {
            Text14EmphasisLeft(
                it.text,
                Modifier.padding(top = dimensions.spacing2x),
                it.accessibilityLabel
            )
        }

        // Every row is followed by a Divider inside BillTile, including the last one.
        items.forEachIndexed { index, item ->
            BillTile(
                index,
                item,
                itemInteractionTrackHandler,
                linkHandler,
                canDownloadBill,
                billDownloadHandler
            )
        }
        // A null ViewMoreData means no button, whatever the item count.
        data?.let {
            // The button appears once the list reaches the item cap. For example, with
            // maxItemCount 5, five items show the button and four do not.
            if (items.size >= it.maxItemCount) {
                // A tap reports the button title without a tab prefix and then opens actionUrl
                // through linkHandler.
                ButtonActionSmallSubtleLeft(
                    text = it.title.text,
                    modifier = Modifier
                        .padding(top = dimensions.spacing2x)
                        .testTag(tag = "viewMoreButton"),
                    contentDescription = it.title.accessibilityLabel,
                    onClickAction = {
                        buttonInteractionTrackHandler(it.title.text)
                        linkHandler(it.actionUrl)
                    }

                )
            }
        }
    }
}

/**
 * Draws one bill row with its label on the left and its detail on the right, followed by a
 * divider. What a tap does depends on bill-download access and on the item's action keys.
 */
@Composable
fun BillTile(
    index: Int,
    item: Map<String, String>,
    interactionTrackHandler: (String) -> Unit,
    linkHandler: (String) -> Unit,
    canDownloadBill: Boolean,
    billDownloadHandler: (String, String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "bill$index")
            .let {
                // The branches are checked in order. With bill download allowed, the row is always
                // clickable, even when the item has no PDF action.
                when {
                    // The tap is tracked first. The download handler runs only when actionPDF is
                    // non-empty and receives the PDF value and the label, with a missing label
                    // passed as an empty string.
                    canDownloadBill -> it.clickable(
                        onClick = {
                            interactionTrackHandler.invoke(INTERACTION_ITEM)
                            if (!item[KEY_ACTION_PDF].isNullOrEmpty()) {
                                billDownloadHandler(
                                    item[KEY_ACTION_PDF].orEmpty(),
                                    item[KEY_LABEL].orEmpty()
                                )
                            }
                        }
                    )

                    // Only reached when downloads are disabled; a non-empty actionURL makes the
                    // row open that link and then track the tap.
                    !item[KEY_ACTION_URL].isNullOrEmpty() -> it.clickable(
                        onClick = {
                            linkHandler(item[KEY_ACTION_URL].orEmpty())
                            interactionTrackHandler.invoke(INTERACTION_ITEM)
                        }
                    )

                    else -> it.semantics(mergeDescendants = true) {}

                }
            }
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The label takes all spare width through weight(1f), which pushes the detail text to the
        // row's end edge. Missing keys show as empty text.
        Text14Left(item[KEY_LABEL].orEmpty(), Modifier.weight(1f))
        Text14Left(item[KEY_DETAIL].orEmpty())
    }
    // Placed after the Row, so it spans the full width below the padded, clickable area rather
    // than being part of it.
    Divider()
}

/**
 * Stacks up to five optional texts from the item map, each drawn only if its key is present. The
 * spacing above each one is fixed per key, so the gaps stay the same when earlier entries are
 * missing.
 */
@Composable
fun ServiceTileMainInfo(
    modifier: Modifier,
    item: Map<String, String>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The headline has no separate accessibility label and is read as shown.
        item[KEY_HEADLINE]?.let {
            Text14EmphasisLeft(it)
        }
        item[KEY_SUB_HEADLINE]?.let {
            // A subheadline that is entirely a masked number, such as "***1234", gets a spoken
            // label built from the number_ending_in string and the digits turned into words. Any
            // other subheadline is read exactly as shown.
            val accessibilityLabel =
                if (it.matches(MASKED_MOBILE_NUMBER_REGEX.toRegex())) {
                    // Removes every star, so "***1234" leaves "1234" for the word conversion. Any
                    // surrounding whitespace accepted by the pattern stays in the string.
                    val strippedNumber = it.replace(STAR, BLANK)
                    val label = stringResource(UiResources.string.number_ending_in)
                    // The visible text is not changed; only the accessibility label uses the
                    // converted form.
                    val description = AccessibilityUtils.convertNumberToWords(strippedNumber)
                    "$label $description"
                } else {
                    it
                }

            Text14SecondaryLeft(
                it,
                Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x),
                accessibilityLabel
            )
        }
        item[KEY_CAPTION]?.let {
            Text14Left(
                it,
                Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
            )
        }
        item[KEY_SUB_CAPTION]?.let {
            Text14SecondaryLeft(
                it,
                Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x)
            )
        }
        item[KEY_FOOTNOTE]?.let {
            Text14SecondaryLeft(
                it,
                Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x)
            )
        }
    }
}

/**
 * The keys below are the names read from each item map; a key that is not present leaves its text
 * out or, for actions, is treated as empty.
 */
private const val BLANK = ""
private const val KEY_HEADLINE = "headline"
private const val KEY_SUB_HEADLINE = "subheadline"
private const val KEY_CAPTION = "caption"
private const val KEY_SUB_CAPTION = "subcaption"
private const val KEY_LABEL = "label"
private const val KEY_DETAIL = "detail"
private const val KEY_FOOTNOTE = "footnote"
private const val KEY_PICTOGRAM_ID = "pictogramId"
private const val KEY_ACTION_SERVICE = "actionService"
private const val KEY_ACTION_URL = "actionURL"
private const val KEY_ACTION_PDF = "actionPDF"
private const val KEY_TEMPLATE = "template"
private const val KEY_SUSPENDED = "suspended"
/**
 * Stripped from masked numbers before their digits are turned into words.
 */
private const val STAR = "*"

/**
 * The interaction name sent for tile and row taps; TabDetails prefixes it with the tab title.
 */
private const val INTERACTION_ITEM = "item"
/**
 * Used with matches, so the whole string must fit: optional whitespace, one or more stars, then
 * digits, then optional whitespace. For example, "**56" matches but "** 56" does not, because no
 * space is allowed between the stars and the digits.
 */
private const val MASKED_MOBILE_NUMBER_REGEX = "\\s*\\*+(\\d+)\\s*"
