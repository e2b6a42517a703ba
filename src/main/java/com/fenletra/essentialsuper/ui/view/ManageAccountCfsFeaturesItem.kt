/*
 * Returns the content for one lazy-list item. The item shows the CFS features text from the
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

internal fun ManageAccountCfsFeaturesItem(
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
): @Composable LazyItemScope.() -> Unit {
    return {
        // Because the semantics merge descendants and mark the node as a heading, screen readers
        // announce the text as one heading that users can jump to by heading navigation.
        Text16EmphasisLeft(
            value = mappedContent.manageAccountSection.cfsFeatures.text,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing3x)
                .testTag("memberDetails")
                .semantics(mergeDescendants = true) {
                    heading()
                },
        )
    }
}
