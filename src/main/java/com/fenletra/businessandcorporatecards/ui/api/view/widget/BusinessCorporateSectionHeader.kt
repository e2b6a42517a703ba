/*
 * Draws a section header whose title follows the view model's flag. It uses the same two string
 * resources as the helper class.
 */
package com.fenletra.businessandcorporatecards.ui.api.view.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.businessandcorporatecards.ui.api.R
import com.fenletra.businessandcorporatecards.ui.api.viewmodel.BusinessCorporateCardViewModel
import com.fenletra.lumen.sectionheader.SectionHeader

@Composable
fun BusinessCorporateSectionHeader(
    modifier: Modifier = Modifier,
    model: BusinessCorporateCardViewModel = viewModel()
) {
    // The getter is read during composition. It is a plain Boolean, not Compose state, so a later
    // change to the flag shows only when something else causes a recomposition.
    if (model.qantasBusinessRewardFlag) {
        SectionHeader(
            stringResource(id = R.string.accounts_business_corporate_cards_section),
            modifier
        )
    } else {
        SectionHeader(
            stringResource(id = R.string.accounts_corporate_cards_section),
            modifier
        )
    }
}
