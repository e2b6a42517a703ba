/*
 * Renders one row of the manage-account lazy list. The entry at the given index is read as an
 * ActionContent and shown as a padded GenericRowList whose tap goes to the view model's
 * ContentClickHandler with the analytics page and link handler. A divider follows the row unless
 * it is the last feature.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult
import com.fenletra.netbank.data.essentialsuper.dto.ActionContent

/**
 * Load the account manage section list item.
 */
class LoadManageAccountScreenItem(
    private val items: List<Any?>,
    private val viewModel: EssentialSuperViewModel,
    private val analyticsPage: String?,
    private val linkHandler: (String) -> Unit,
    private val mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int,
    ) {
        // The cast throws a ClassCastException if the entry at this index is not an ActionContent,
        // and an out-of-range index also throws.
        val actionContent = (items[i] as ActionContent)
        val logo = getPictogramResource(actionContent.pictogram)
        val text = actionContent.text

        GenericRowList(
            logo,
            text,
            {
                // The lambda runs only on tap and captures this row's ActionContent, so each row
                // reports its own entry.
                viewModel.ContentClickHandler(
                    actionContent,
                    analyticsPage,
                    linkHandler,
                )
            },
            modifier =
                Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                ),
        )

        // The bound is the size of cfsFeatures.featuresList: with three features, rows 0 and 1 get
        // a divider and row 2 does not, so no line trails the final row.
        if (i < mappedContent.manageAccountSection.cfsFeatures.featuresList.size - 1) {
            Box(
                Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                ),
                contentAlignment = Alignment.Center,
            ) {
                Divider()
            }
        }
    }
}
