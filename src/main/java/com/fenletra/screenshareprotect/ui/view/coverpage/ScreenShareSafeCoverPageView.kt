/*
 * Draws a vertically scrolling cover page: a centred logo and heading, a divider, a body header, a
 * search row and a profile row (each an icon beside text), then a footer text. Each of the five
 * texts comes from its own nullable path in the optional content, so a partly filled content
 * object mixes supplied and bundled strings field by field. Every text carries a test tag, so UI
 * tests can find it without matching on wording.
 */
package com.fenletra.screenshareprotect.ui.view.coverpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.screenshareprotect.business.data.ScreenShareSafeCoverPageContent
import com.fenletra.screenshareprotect.ui.R

/**
 * Each tag is attached to exactly one text below through testTag, and a UI test looks that node up
 * by this exact string.
 */
private const val HEADING_TEXT_TEST_TAG = "heading_text"
private const val BODY_HEADER_TEXT_TEST_TAG = "body_header_text"
private const val BODY_SEARCH_TEXT_TEST_TAG = "body_search_text"
private const val BODY_PROFILE_TEXT_TEST_TAG = "body_profile_text"
private const val BODY_FOOTER_TEST_TAG = "body_footer"

@Previews
@Composable
internal fun SafeCoverPagePreview() {
    FenletraTheme {
        // The preview passes no content, so every text comes from the bundled string resources.
        ScreenShareSafeCoverPageView(
            content = null
        )
    }
}

/**
 * The caller's modifier is applied outermost, before the top padding and scrolling. With content
 * whose header is set but whose body is null, the page shows the supplied heading and all four
 * bundled body strings.
 */
@Composable
internal fun ScreenShareSafeCoverPageView(
    modifier: Modifier = Modifier, content: ScreenShareSafeCoverPageContent? = null
) {
    // Padding comes before verticalScroll in the chain, so the top spacing sits outside the
    // scrolling area and stays in place while the content scrolls.
    Column(
        modifier
            .padding(top = LumenTheme.dimensions.spacing700)
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The Column aligns children to the start, so this image and the heading each override
        // that with their own CenterHorizontally alignment. FillHeight scales the logo to the
        // height of its box.
        Image(
            painterResource(id = R.drawable.cb_safe_logo),
            contentDescription = stringResource(id = R.string.fenletra_safe_logo_desc),
            modifier = Modifier
                .size(LumenTheme.dimensions.spacing400)
                .padding(horizontal = LumenTheme.dimensions.spacing300)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight
        )

        // Each text comes from the content when present, otherwise from the bundled string resources.
        val headingText: String = content?.header?.text ?: stringResource(
            R.string.safe_cover_page_heading
        )

        // textAlign centres each wrapped line inside the text's own bounds, while align centres
        // the whole text node in the Column.
        TextHeadingSecondary(
            text = headingText,
            modifier = Modifier
                .padding(all = LumenTheme.dimensions.spacing300)
                .align(Alignment.CenterHorizontally)
                .testTag(HEADING_TEXT_TEST_TAG),
            color = LumenTheme.colors.onSurfaceDefault,
            textAlign = TextAlign.Center
        )
        Divider(
            Modifier.padding(vertical = LumenTheme.dimensions.spacing150),
            DividerType.LARGE_PRIMARY
        )
        // The body header has only horizontal padding, so the vertical gap around it comes from
        // the divider's padding and the next row's top padding.
        val bodyHeadingText: String =
            content?.body?.header?.text ?: stringResource(R.string.text_body_heading)

        TextBody(
            text = bodyHeadingText,
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.spacing300)
                .testTag(BODY_HEADER_TEXT_TEST_TAG),
            color = LumenTheme.colors.onSurfaceDefault,
        )

        // This row pads on all sides, but the profile row pads only horizontally, so the space
        // between the two rows comes from this row's bottom padding alone.
        Row(
            modifier = Modifier.padding(all = LumenTheme.dimensions.spacing300),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // ContentScale.None draws the icon at its intrinsic size, without scaling.
            Image(
                painterResource(id = com.fenletra.lumen.R.drawable.icon_search24),
                contentDescription = stringResource(id = R.string.search_logo_desc),
                contentScale = ContentScale.None
            )


            // This bodyText is declared inside the Row's lambda, so the footer's bodyText further
            // down is a separate value and does not clash with it.
            val bodyText: String =
                content?.body?.optionFirst?.text ?: stringResource(R.string.search_text_body)
            TextBody(
                text = bodyText,
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing100)
                    .testTag(BODY_SEARCH_TEXT_TEST_TAG),
                color = LumenTheme.colors.onSurfaceDefault,
            )
        }

        Row(
            modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing300),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painterResource(id = com.fenletra.lumen.R.drawable.icon_profile24),
                contentDescription = stringResource(id = R.string.profile_logo_desc),
                contentScale = ContentScale.None
            )

            // optionSecond feeds the profile row, just as optionFirst feeds the search row above.
            val profiletext: String =
                content?.body?.optionSecond?.text ?: stringResource(R.string.profile_text_body)
            TextBody(
                text = profiletext,
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing100)
                    .testTag(BODY_PROFILE_TEXT_TEST_TAG),
                color = LumenTheme.colors.onSurfaceDefault,
            )
        }

        val bodyText: String =
            content?.body?.footer?.text ?: stringResource(R.string.text_body_bottom)
        // Unlike the row texts, the footer has no leading icon, so it uses the full spacing300
        // padding on every side.
        TextBody(
            text = bodyText,
            modifier = Modifier
                .padding(
                    all = LumenTheme.dimensions.spacing300
                )
                .testTag(BODY_FOOTER_TEST_TAG),
            color = LumenTheme.colors.onSurfaceDefault,
        )
    }
}
