/*
 * DateHeader gets a heading and a label for a timestamp from DateStringHelper and shows them in a
 * SectionHeaderSmall. It shows nothing at all when the heading is null. Both strings are cached
 * with remember keyed on the timestamp, so they are recomputed only when the timestamp changes.
 * Two previews render headers for several past offsets separated by dividers, one plain and one in
 * dark mode inside FenletraTheme.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.universalsearch.ui.searchuplift.util.DateStringHelper

import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Section header showing the date of [timestamp]; nothing is shown when no header text is available.
 */
@Composable
fun DateHeader(timestamp: Long) {

    val context = LocalContext.current
    val dateHeader = remember(timestamp) { DateStringHelper.getDateHeader(timestamp) }
    // The label is computed even when the heading turns out null, and only the label needs the
    // context.
    val dateLabel = remember(timestamp) { DateStringHelper.getDateLabel(timestamp, context) }

    if (dateHeader != null) {
        SectionHeaderSmall(
            heading = dateHeader,
            label = dateLabel
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewContent() {
    Surface {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            DateHeader(timestamp = Instant.now().toEpochMilli())
            Divider()
            // The one-, seven- and 31-day offsets give progressively older dates so their headers
            // can be compared side by side.
            DateHeader(timestamp = Instant.now().minus(1, ChronoUnit.DAYS).toEpochMilli())
            Divider()
            DateHeader(timestamp = Instant.now().minus(7, ChronoUnit.DAYS).toEpochMilli())
            Divider()
            DateHeader(timestamp = Instant.now().minus(31, ChronoUnit.DAYS).toEpochMilli())
        }
    }
}

/**
 * This preview reuses PreviewContent and adds night mode and FenletraTheme, so the headers render
 * with theme colours.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewDarkSearchResultTileContentElement() {
    FenletraTheme {
        PreviewContent()
    }
}
