/*
 * Shows the member-details description text from mappedContent as one lazy-list item, padded from
 * the start and top with theme spacing. The LazyItemScope argument is not used.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult

/**
 * Renders the Member details description
 */

class MemberDetailsDescriptionItem(private val mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        // The text comes from the CFS features of the manage-account section and is typed as
        // non-null String, so no fallback is applied.
        val description: String = mappedContent.manageAccountSection.cfsFeatures.description

        Text14Left(
            description,
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2x
            ).testTag("MEMBER_DETAILS").semantics(mergeDescendants = true) {
                // The test tag lets UI tests find this text. Merging descendants and adding
                // heading() makes accessibility services read the whole text as one heading.
                heading()
            }
        )
    }
}
