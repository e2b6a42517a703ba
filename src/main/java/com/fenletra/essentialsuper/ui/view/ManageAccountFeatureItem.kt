/*
 * Draws the CFS feature at the given index as a padded row whose click is an
 * ActionContentClickLambda, with the view model, analytics page and link handler. Then it draws a
 * centred, padded divider if more features follow.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult
import com.fenletra.netbank.data.essentialsuper.dto.ActionContent

/**
 * One row of the CFS features list, followed by a divider unless it is the last feature.
 */
@Composable
internal fun ManageAccountFeatureItem(
    features: List<ActionContent>,
    index: Int,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String,
    linkHandler: (String) -> Unit,
    mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
) {
    // index must be within features, or this throws.
    val feature = features[index]
    GenericRowList(
        pictogram = feature.pictogram.getPictogramResource(),
        text = feature.text,
        onClick = ActionContentClickLambda(viewModel, feature, analyticsPage, linkHandler),
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x,
        ),
    )
    // The last-row test uses the size of mappedContent's cfsFeatures featuresList. With 2
    // features, only index 0 gets a divider.
    if (index < mappedContent.manageAccountSection.cfsFeatures.featuresList.size - 1) {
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
