/*
 * Click handler that takes a url and an analytics tag. It first sends the tag to the view model as
 * a click event. Then it sets linkToOpen to the url, which recomposes anything that reads that
 * state.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.runtime.MutableState
import com.fenletra.netbank.ui.insurance.contract.InsuranceUiEvent
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel

internal class QuickLinkOrHelpClickAction(

    private val viewModel: InsuranceViewModel,
    private val linkToOpen: MutableState<String?>

) : (String, String) -> Unit {

    override fun invoke(url: String, analyticsTag: String) {
        viewModel.onUiEvent(InsuranceUiEvent.QuickLinkOrAdditionalHelpClick(analyticsTag))
        linkToOpen.value = url
    }
}
