/*
 * Builds a scrollable onboarding screen from a TemplateOnboardingData value.
 * TemplateOnBoardingScreen wraps a Scaffold; its optional top bar comes from appBarConfiguration,
 * and its body is TemplateOnBoardingScaffoldContent. The body stacks the title, an optional
 * subtitle, one TemplateOnboardingSection per entry in sections, and a confirm button, all inside
 * one vertical scroll. Each section row resolves an optional pictogram, either from a resource id
 * or by drawable name. It then hands its SectionContent to a caller-supplied slot, which defaults
 * to TemplateOnboardingDefaultSectionContent. Three previews exercise an HTML slot, a layout
 * without icons, and pictograms given by id.
 */
package com.fenletra.honeycombposables.honeycomb.templates.onboarding

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Test tag for [TemplateOnBoardingScaffoldContent] onboarding screen title.
 */
const val TEST_TAG_ONBOARDING_TITLE = "onboardingTitle"

/**
 * Test tag for [TemplateOnBoardingScaffoldContent] onboarding button.
 */
const val TEST_TAG_ONBOARDING_BUTTON = "onboardingActionButton"

/**
 * Test tag for the list holding each [TemplateOnboardingSection].
 */
private const val TEST_TAG_SECTION_LIST = "sectionList"

/**
 * Test tag for each individual [TemplateOnboardingSection].
 */
private const val TEST_TAG_SECTION_ITEM = "sectionItem"

/**
 * The body content of a template onboarding screen
 *
 * @param templateData Content data for the template onboarding screen [TemplateOnboardingData]
 * @param content Content area of the [TemplateOnboardingSection]
 * @param onConfirmClicked Click action when the [ButtonActionEmphasisCenter] button is pressed
 */
@Composable
internal fun TemplateOnBoardingScaffoldContent(
    modifier: Modifier = Modifier,
    templateData: TemplateOnboardingData,
    content: @Composable (sectionContent: SectionContent) -> Unit,
    onConfirmClicked: () -> Unit
) {
    // The side padding comes before verticalScroll, so it stays fixed outside the scrolling area
    // while the title, sections and button scroll together as one block. With many sections, the
    // confirm button scrolls off-screen rather than staying pinned to the bottom.
    Column(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The gap follows the same null check that TemplateOnBoardingScreen uses to decide whether
        // to draw the top bar: spacing4x when appBarConfiguration is null and spacing1x when a bar
        // is shown above the body.
        val titleTopPadding = if (templateData.appBarConfiguration == null) {
            HoneycombTheme.dimensions.spacing4x
        } else {
            HoneycombTheme.dimensions.spacing1x
        }
        // A fresh Modifier is used here, so any padding or other modifiers passed into the
        // screen content are applied only to the outer column.
        Text24EmphasisLeft(
            modifier = Modifier
                .padding(top = titleTopPadding)
                .testTag(TEST_TAG_ONBOARDING_TITLE),
            value = templateData.title,
        )
        // A null subtitle emits nothing, not even its spacing2x top gap, so the section list's own
        // top padding then follows the title directly.
        templateData.subTitle?.let {
            Text16SecondaryLeft(
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                value = it
            )
        }
        // The section list is a plain Column rather than a lazy list, so every section is composed
        // at once and scrolls with the rest of the outer column.
        Column(
            modifier = Modifier
                .testTag(TEST_TAG_SECTION_LIST)
                .padding(top = HoneycombTheme.dimensions.spacing4x)
        ) {
            // The list index becomes the section's position, which only feeds its test tag: the
            // third section, for example, is tagged "sectionItem2". Every section receives the
            // same content slot.
            templateData.sections.forEachIndexed { index, sectionData ->
                TemplateOnboardingSection(index, sectionData, content)
            }
        }
        // The button shows templateData.confirmButton as its text and forwards taps to
        // onConfirmClicked unchanged. The spacing6x top gap separates it from the last section.
        ButtonActionEmphasisCenter(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing6x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x
                )
                .testTag(TEST_TAG_ONBOARDING_BUTTON),
            text = templateData.confirmButton,
            onClickAction = onConfirmClicked
        )
    }
}

/**
 * Draws a bar with an empty title whose only element is the navigation icon. The icon, its content
 * description and its click handler all come from appBarConfiguration.
 */
@Composable
internal fun TemplateOnBoardingTopAppBar(appBarConfiguration: AppBarConfiguration) {
    // The background matches the Scaffold's background, and elevation is zero, so no shadow
    // separates the bar from the body beneath it.
    TopAppBar(
        title = {},
        backgroundColor = HoneycombTheme.colors.background,
        navigationIcon = {
            IconButton(onClick = appBarConfiguration.onBackClickedListener) {
                Icon(
                    imageVector = appBarConfiguration.imageVector,
                    contentDescription = appBarConfiguration.contentDescription,
                    tint = HoneycombTheme.colors.stroke
                )
            }
        },
        elevation = 0.dp
    )
}

/**
 * The onboarding screen scaffold, in the form of a custom composable.
 *
 * @param modifier Compose modifier.
 * @param templateData Content data for the template onboarding screen [TemplateOnboardingData].
 * @param onConfirmClicked Click action when the [ButtonActionEmphasisCenter] button is pressed.
 * @param content Content slot for custom [TemplateOnboardingSection].
 */
@Composable
fun TemplateOnBoardingScreen(
    modifier: Modifier = Modifier,
    templateData: TemplateOnboardingData,
    onConfirmClicked: () -> Unit,
    content: @Composable (
        sectionContent: SectionContent
    ) -> Unit = { sectionContent -> TemplateOnboardingDefaultSectionContent(sectionContent = sectionContent) }
) {
    // The caller's modifier goes on the Scaffold itself. The Scaffold's inner padding is passed
    // into the body's modifier so the content starts below the top bar. When appBarConfiguration
    // is null, the topBar lambda emits nothing.
    Scaffold(
        modifier = modifier,
        backgroundColor = HoneycombTheme.colors.background,
        topBar = {
            templateData.appBarConfiguration?.let { TemplateOnBoardingTopAppBar(it) }
        },
        content = { padding ->
            TemplateOnBoardingScaffoldContent(
                modifier = Modifier.padding(padding),
                templateData = templateData,
                content = content,
                onConfirmClicked = onConfirmClicked
            )
        }
    )
}

/**
 * The default content view of a [TemplateOnboardingSection].
 *
 * @param sectionContent Section content data to be passed to [TemplateOnboardingSection]
 * [SectionContent.title]'s [Text16EmphasisLeft] and [SectionContent.subTitle]'s [Text16SecondaryLeft]
 */
@Composable
internal fun TemplateOnboardingDefaultSectionContent(sectionContent: SectionContent) {
    // With this default slot, the column's spacing4x bottom padding adds to the row's spacing1x.
    // The gap between sections is therefore spacing4x plus spacing1x, while a custom slot that
    // adds no padding gets only spacing1x.
    Column(
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing4x),
    ) {
        // Title and subtitle are each optional. If both are null, the column is still laid out and
        // still takes up its spacing4x of bottom padding.
        sectionContent.title?.let {
            Text16EmphasisLeft(
                modifier = Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing1x),
                value = it
            )
        }
        // The subtitle is shown as plain text, so HTML entities such as "&amp;" appear as written;
        // the WelcomeScreenPreview passes a custom slot to render HTML instead.
        sectionContent.subTitle?.let {
            Text16SecondaryLeft(
                value = it
            )
        }
    }
}

/**
 * Onboarding screen section component, it comes with a default and customisable format.
 *
 * @param position A unique numerical index of a section, usually the same as a [SectionData] index
 * @param item Section data to be passed to section content slot.
 * @param content Section content slot. Overrides the default format.
 */
@Composable
internal fun TemplateOnboardingSection(
    position: Int,
    item: SectionData,
    content: @Composable (sectionContent: SectionContent) -> Unit
) {
    // The tag is the prefix joined directly to the position with no separator, so position 0
    // yields "sectionItem0". fillMaxWidth lets the weighted Box below claim the remaining width.
    Row(
        modifier = Modifier
            .testTag("$TEST_TAG_SECTION_ITEM$position")
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Without a pictogram, no image or icon padding is drawn, and the content Box spans the
        // full row width.
        item.pictogram?.let { icon ->
            val context = LocalContext.current
            // PictogramWithId supplies a compiled resource id directly. PictogramWithName is
            // looked up at runtime by name among the drawable resources of the running app's
            // package, so the string has to match a drawable's resource name exactly, as with
            // "pictogram_clock48" in the previews.
            val resId = when (icon) {
                is SectionIcon.PictogramWithId -> icon.id
                is SectionIcon.PictogramWithName -> context.resources.getIdentifier(
                    icon.name,
                    "drawable",
                    context.packageName
                )
            }
            // The icon is a fixed sizing48 square with spacing3x to its right. Because the row
            // uses Alignment.Top, the icon lines up with the top of the section content rather
            // than its centre.
            Image(
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing3x)
                    .size(HoneycombTheme.dimensions.sizing48),
                painter = painterResource(id = resId),
                contentDescription = ""
            )
        }
        // weight(1f) gives the Box all the width left after the icon. Slot content therefore wraps
        // within that space instead of pushing past the row's edge.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content(item.content)
        }
    }
}

/**
 * Renders the screen with a back-arrow app bar and sections that carry only HTML subtitles. It
 * replaces the default section slot with one that renders that markup through HtmlContentView.
 */
@Preview
@Composable
fun WelcomeScreenPreview() {
    val sections = listOf(
        SectionData(
            pictogram = SectionIcon.PictogramWithName("pictogram_clock48"),
            content = SectionContent(
                subTitle =
                "<p class=\"secondary\">Before you invest, get on top of any debt and set aside money for a rainy day</p>" +
                        "<a class=\"subtle\" href=\"sampleapp.example://products/detail?product=StartInvesting&path=content/api/app/products/orphanpages/investing/startinvest.jsoncnt.json\"\u00a0align=\"left\">When to start investing</a>"
            )
        ),
        SectionData(
            pictogram = SectionIcon.PictogramWithName("pictogram_categories48"),
            content = SectionContent(
                subTitle =
                "<p class=\"secondary\">When you do invest, make sure you understand the risks involved with investing</p>" +
                        "<a class=\"subtle\" href=\"sampleapp.example://products/detail?product=Benefits&path=content/api/app/products/orphanpages/investing/origination.jsoncnt.json\" align=\"left\">Risks to consider</a>"
            )
        ),
        SectionData(
            pictogram = SectionIcon.PictogramWithName("pictogram_feedback48"),
            content = SectionContent(
                subTitle =
                "<p class=\"secondary\">If you\u2019re still unsure, talk to a financial adviser</p>"
            )
        )
    )
    // Link taps in the HTML are passed to this handler, which ignores both the href and the
    // Context, so tapping a link in the preview does nothing.
    val linkHandler: (href: String, context: Context) -> Unit =
        { _: String, _: Context -> Unit }

    // HoneycombTheme wraps the screen, whose colours and dimensions are all read from
    // HoneycombTheme.
    HoneycombTheme {
        TemplateOnBoardingScreen(
            templateData = TemplateOnboardingData(
                appBarConfiguration = AppBarConfiguration(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                ),
                title = "Things you should know",
                confirmButton = "OK, got it",
                sections = sections
            ),
            onConfirmClicked = {}
        ) { sectionContent ->
            sectionContent.subTitle?.let {
                // This slot renders only the subtitle, so any title set on a SectionContent would
                // not appear. A section whose subtitle is null renders nothing in its content
                // area.
                HtmlContentView(
                    htmlString = it,
                    hyperlinkHandler = linkHandler
                )
            }
        }
    }
}

/**
 * Uses the default section slot and passes no appBarConfiguration argument, so the layout depends
 * on the constructor's defaults for the omitted fields.
 */
@Preview
@Composable
fun NoIconScreenPreview() {
    val sections = listOf(
        SectionData(
            null,
            content = SectionContent(
                title = "Section 1",
                subTitle = "Get personalised cashback rewards & product offers"
            )
        ),
        SectionData(
            null,
            content = SectionContent(
                title = "Section 2",
                subTitle = "See products &amp; services to help you spend, save & grow your money." +
                        " Plus easy access to our partners"
            )
        ),
        SectionData(
            null,
            content = SectionContent(
                title = "Section 3",
                subTitle = "Get tips &amp; insights on features. And articles for support"
            )
        )
    )

    HoneycombTheme {
        TemplateOnBoardingScreen(
            templateData = TemplateOnboardingData(
                title = "This screen has no section icon",
                confirmButton = "OK",
                sections = sections
            ),
            onConfirmClicked = {}
        )
    }
}

@Preview
@Composable
fun ForYouScreenPreview() {
    // Pictograms here are given as R.drawable ids, which are checked at compile time, unlike the
    // name lookup used in WelcomeScreenPreview.
    val sections = listOf(
        SectionData(
            pictogram = SectionIcon.PictogramWithId(R.drawable.pictogram_promotion40),
            content = SectionContent(
                title = "Offers & rewards",
                subTitle = "Get personalised cashback rewards & product offers"
            )
        ),
        SectionData(
            pictogram = SectionIcon.PictogramWithId(R.drawable.pictogram_cards40),
            content = SectionContent(
                title = "Products & partners",
                subTitle = "See products &amp; services to help you spend, save & grow your money." +
                        " Plus easy access to our partners"
            )
        ),
        SectionData(
            pictogram = SectionIcon.PictogramWithId(R.drawable.pictogram_search40),
            content = SectionContent(
                title = "Tips & insights",
                subTitle = "Get tips &amp; insights on features. And articles for support"
            )
        )
    )

    HoneycombTheme {
        // The data is built from seven positional arguments, so their order has to follow the
        // TemplateOnboardingData constructor. Reordering its parameters could silently swap values
        // between fields of the same type.
        TemplateOnBoardingScreen(
            templateData = TemplateOnboardingData(
                null,
                "A personalised feed, just for you",
                null,
                "For you goes beyond banking and gives you everything you need to make money management easier",
                "Give it a go",
                null,
                sections
            ),
            onConfirmClicked = {}
        )
    }
}
