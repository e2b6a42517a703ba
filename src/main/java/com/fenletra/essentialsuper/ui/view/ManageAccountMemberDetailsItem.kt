/*
 * Returns the content for one lazy-list item. The item shows the member-details text from the
 * manage-account section as an emphasised heading, indented from the start edge.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult

internal fun ManageAccountMemberDetailsItem(
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
): @Composable LazyItemScope.() -> Unit {
    return {
        // Because the semantics merge descendants and mark the node as a heading, the text is read
        // out as one heading node and can be reached by heading navigation.
        Text16EmphasisLeft(
            value = mappedContent.manageAccountSection.memberDetails.text,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing3x)
                .testTag("memberDetails")
                .semantics(mergeDescendants = true) {
                    heading()
                },
        )
    }
}
