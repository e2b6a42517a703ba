/*
 * Builds a scrollable welcome screen from a TemplateWelcomeData: a title, an optional subtitle, a
 * list of sections, an optional info banner, a confirm button and an optional disclaimer.
 * TemplateWelcomeScreen wraps everything in a Scaffold and passes the Scaffold's inner padding to
 * TemplateWelcomeScreenScaffoldContent, which lays the elements out top to bottom. Each section
 * goes through TemplateWelcomeSection, which draws an optional pictogram and hands the section
 * text to a caller-supplied content lambda. That lambda defaults to
 * TemplateWelcomeDefaultSectionContent. Every element carries a test tag so UI tests can find it.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import android.annotation.SuppressLint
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
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.SectionIcon
import com.fenletra.honeycombposables.honeycomb.templates.onboarding.TemplateOnBoardingTopAppBar
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.revieworder.BannerDisclaimer

/**
 * Default renderer for a section's text, with title above subtitle. Both are optional, so when
 * both are null it still leaves an empty column that adds spacing4x of bottom space.
 */
@Composable
fun TemplateWelcomeDefaultSectionContent(sectionContent: IndexedSectionContent) {
    Column(
        modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing4x)
    ) {
        sectionContent.title?.let { title ->
            Text16EmphasisLeft(
                value = title,
                modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing1x)
            )
        }
        sectionContent.subTitle?.let { subTitle ->
            Text16SecondaryLeft(value = subTitle)
        }
    }
}

/**
 * Entry point for the screen, where callers can swap in their own section renderer through
 * content. The top bar is composed only when appBarConfiguration is non-null; otherwise the topBar
 * slot stays empty.
 */
@Composable
fun TemplateWelcomeScreen(
    modifier: Modifier = Modifier,
    templateData: TemplateWelcomeData,
    onConfirmClicked: () -> Unit,
    content: @Composable (IndexedSectionContent) -> Unit = { TemplateWelcomeDefaultSectionContent(sectionContent = it) }
) {

    // The Scaffold's inner padding is passed down as a modifier so the scrolling body starts below
    // the top bar instead of under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            templateData.appBarConfiguration?.let { appBarContent ->
                TemplateOnBoardingTopAppBar(
                    appBarConfiguration = appBarContent
                )
            }
        },
        backgroundColor = HoneycombTheme.colors.background
    ) { padding ->
        TemplateWelcomeScreenScaffoldContent(
            modifier = Modifier.padding(padding),
            templateData = templateData,
            content = content,
            onConfirmClicked = onConfirmClicked
        )
    }
}

@Composable
fun TemplateWelcomeScreenScaffoldContent(
    modifier: Modifier = Modifier,
    templateData: TemplateWelcomeData,
    content: @Composable (IndexedSectionContent) -> Unit,
    onConfirmClicked: () -> Unit
) {
    // Modifier order matters: the caller's Scaffold padding and the horizontal margins come before
    // verticalScroll, so the margins stay fixed while the content scrolls inside them.
    Column(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no app bar nothing sits above the title, so it gets the larger spacing4x gap; with
        // a bar, spacing1x is enough.
        val topPadding = if (templateData.appBarConfiguration == null) {
            HoneycombTheme.dimensions.spacing4x
        } else {
            HoneycombTheme.dimensions.spacing1x
        }
        // Marking the title as a heading lets screen readers jump to it with heading navigation.
        Text24EmphasisLeft(
            value = templateData.title,
            modifier = Modifier
                .semantics { heading() }
                .padding(
                    top = topPadding
                )
                .testTag(TEST_TAG_WELCOME_TITLE)
        )
        templateData.subTitle?.let { subtitle ->
            Text16SecondaryLeft(
                value = subtitle,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2x)
                    .testTag(TEST_TAG_WELCOME_SUBTITLE)
            )
        }
        Column(
            modifier = Modifier
                .testTag(TEST_TAG_WELCOME_SECTION_LIST)
                .padding(top = HoneycombTheme.dimensions.spacing4x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // idx is the zero-based position and is used only to build the row's test tag, so the
            // third section is tagged "sectionItem2".
            templateData.sections.forEachIndexed { idx, section ->
                TemplateWelcomeSection(
                    idx = idx,
                    item = section,
                    content = content
                )
            }
        }
        // The banner is wrapped in a tagged Box so tests can locate it; no spacing is added here.
        templateData.info?.let { info ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.testTag(TEST_TAG_WELCOME_INFO)
            ) {
                BannerDisclaimer(
                    disclaimer = info,
                )
            }
        }
        // The confirm button is always shown, whatever optional fields are null, and its label
        // comes from confirmButton.
        ButtonActionEmphasisCenter(
            text = templateData.confirmButton,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing6x)
                .testTag(TEST_TAG_WELCOME_BUTTON),
            onClickAction = onConfirmClicked
        )
        // The disclaimer is the last element, and its bottom padding keeps it off the bottom edge
        // when scrolled fully down.
        templateData.disclaimer?.let { disclaimer ->
            Text14SecondaryLeft(
                value = disclaimer,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing5x,
                        bottom = HoneycombTheme.dimensions.spacing2x
                    )
                    .testTag(TEST_TAG_WELCOME_DISCLAIMER)
            )
        }
    }
}

/**
 * Renders one section row. The lint suppression covers the name-based drawable lookup through
 * getIdentifier below.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun TemplateWelcomeSection(
    idx: Int,
    item: IndexedSectionData,
    content: @Composable (IndexedSectionContent) -> Unit
) {
    // mergeDescendants makes accessibility services treat the pictogram and the section text as a
    // single focusable item.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .testTag(TEST_TAG_WELCOME_SECTION_ITEM + idx)
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        item.pictogram?.let { pictogram ->
            val context = LocalContext.current
            // A PictogramWithId already holds a drawable id. A PictogramWithName is resolved at
            // runtime by looking up a drawable of that name in the app's own package.
            val resourceId = when (pictogram) {
                is SectionIcon.PictogramWithId -> pictogram.id
                is SectionIcon.PictogramWithName -> context.resources.getIdentifier(
                    pictogram.name,
                    "drawable",
                    context.packageName
                )
            }
            Image(
                painter = painterResource(id = resourceId),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = HoneycombTheme.dimensions.spacing3x)
                    .size(size = HoneycombTheme.dimensions.sizing48)
            )
        }
        // weight(1f) gives the text whatever width is left after the pictogram and its end
        // padding, so long text wraps inside the row instead of pushing past it.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content(item.content)
        }
    }
}

/**
 * These tags are what UI tests query. TEST_TAG_WELCOME_SECTION_ITEM is only a prefix: each row's
 * tag adds its index to it.
 */
const val TEST_TAG_WELCOME_TITLE = "welcomeTemplateTitle"
const val TEST_TAG_WELCOME_SUBTITLE = "welcomeTemplateSubtitle"
const val TEST_TAG_WELCOME_SECTION_LIST = "welcomeTemplateSectionList"
const val TEST_TAG_WELCOME_SECTION_ITEM = "sectionItem"
const val TEST_TAG_WELCOME_INFO = "welcomeTemplateInfo"
const val TEST_TAG_WELCOME_BUTTON = "welcomeTemplateActionButton"
const val TEST_TAG_WELCOME_DISCLAIMER = "welcomeTemplateDisclaimer"
