/*
 * Shows the documents for one card as a scrolling page: the card name as a heading, then one block
 * per entry in screenContent.sections, then a contact-us caption at the bottom. Each section may
 * start with a large divider and a header, then shows one row per document tile. Tapping a row, or
 * using the screen reader's click action on it, passes that tile's DocumentDetails to
 * onRowClicked. Test tags are built from each section's position in the list.
 */
package com.fenletra.managecreditcard.doccentral.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.managecreditcard.doccentral.business.model.DocumentDetails
import com.fenletra.managecreditcard.doccentral.ui.DocCentralResources
import com.fenletra.managecreditcard.doccentral.ui.model.DocumentSection
import com.fenletra.managecreditcard.doccentral.ui.model.ScreenContent

@Composable
internal fun DocumentsScreen(
    modifier: Modifier = Modifier,
    screenContent: ScreenContent,
    paddingValues: PaddingValues,
    onRowClicked: (DocumentDetails) -> Unit
) {
    // The scaffold padding goes on before verticalScroll, so it sits outside the scrolling area
    // and the content scrolls inside the padded space.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .testTag("doc_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = screenContent.cardName,
            modifier = Modifier
                .padding(LumenTheme.dimensions.paddingPageHorizontal)
                .testTag("doc_heading"),
            style = headingSecondaryStyle
        )

        // Sections get tags doc_section_0, doc_section_1 and so on by list position. If the list
        // is empty, the page shows only the heading and the caption.
        screenContent.sections.forEachIndexed { index, documentSection ->
            DocumentsSection(
                section = documentSection,
                onRowClicked = onRowClicked,
                modifier = Modifier.testTag("doc_section_$index")
            )
        }

        TextCaption(
            text = stringResource(DocCentralResources.string.doc_central_contact_us),
            modifier = Modifier
                .padding(LumenTheme.dimensions.paddingPageHorizontal)
                .testTag("doc_contact_us")
        )
    }
}

@Composable
internal fun DocumentsSection(
    section: DocumentSection,
    onRowClicked: (DocumentDetails) -> Unit,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The section decides for itself whether it gets the large divider.
        if (section.showDivider) {
            Divider(type = DividerType.LARGE_PRIMARY)
        }
        // A null name means the section has no header.
        section.name?.let {
            SectionHeader(heading = it)
        }

        section.documents.forEach { documentTile ->
            val documentDetail: DocumentDetails = documentTile.documentDetails
            // The thin divider is drawn before its row, so it separates that row from whatever is
            // above it.
            if (documentTile.showDivider) {
                Divider()
            }
            // This label is what the screen reader announces for the row's click action.
            val onClickLabel: String = stringResource(
                DocCentralResources.string.doc_central_tile_click_description
            )
            ListItem(
                null,
                label = documentDetail.name,
                description = documentDetail.creationDate,
                modifier = Modifier.clearAndSetSemantics {
                    // clearAndSetSemantics drops the semantics of the list item's own children.
                    // The row is therefore read as one node, for example "Statement PDF, "
                    // followed by its creationDate text.
                    contentDescription = "${documentDetail.name} PDF, ${documentDetail.creationDate}"
                    role = Role.Button
                    // Returning true reports the action as handled. This path and the regular
                    // onClick below both call onRowClicked with the same details.
                    onClick(label = onClickLabel) {
                        onRowClicked(documentDetail)
                        true
                    }
                },
                onClick = { onRowClicked(documentDetail) }
            ) {
            }
        }
    }
}
