/*
 * Loads the details of one benefit, chosen by the benefitId in the navigation arguments. It turns
 * them into a title plus an ordered list of items for the view. Any non-success result, or any
 * exception while loading or mapping, switches to ErrorState and records an "error-page" screen.
 * Link taps only record an interaction and never change the state.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.DetailsContent
import com.fenletra.yello.business.models.DetailsContentResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.Details.DetailsEvent
import com.fenletra.yello.ui.view.contract.Details.DetailsViewState
import com.fenletra.yello.ui.view.details.DetailsFragmentArgs
import com.fenletra.yello.ui.view.model.DetailsItem
import com.fenletra.yello.ui.view.model.getFooterItem
import com.fenletra.yello.ui.view.model.headerItem
import com.fenletra.yello.ui.view.model.getHighlightItem
import com.fenletra.yello.ui.view.model.getListItem

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

internal class DetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics
) :
    BaseStateViewModel<DetailsViewState, DetailsEvent>(DetailsViewState.LoadingState) {

    /**
     * Read once at construction from the saved state, so the benefitId survives process
     * recreation.
     */
    private val args = DetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        handleError()
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            when (val result = yelloModel.getBenefitDetails(args.benefitId)) {
                is DetailsContentResult.Success -> {
                    // Replaces the previous state outright rather than copying it, since the
                    // success state carries only the header title and the item list.
                    updateViewState { DetailsViewState.SuccessState(result.content.header.title, result.content.getDetailsData()) }
                    // The screen is tracked only after the success state is set, using the
                    // content's own analyticsTag.
                    analytics.trackLoyaltyHubExplainerScreen(result.content.analyticsTag)
                }
                else -> handleError()
            }
        }
    }

    override fun onUiEvent(uiEvent: DetailsEvent) {
        when (uiEvent) {
            is DetailsEvent.OpenLink -> trackInteraction(uiEvent.interaction, uiEvent.tag)
        }
    }

    /**
     * Builds the items in a fixed order. The header is always first, followed by the highlight,
     * the list header, the list items and the footer, each added only when non-null. For example,
     * content with a list title and two list items but no highlight or footer gives four items:
     * header, list header, item, item.
     */
    private fun DetailsContent.getDetailsData(): List<DetailsItem> {
        return buildList<DetailsItem> {
            add(this@getDetailsData.headerItem)

            highlight?.apply {
                add(getHighlightItem(analyticsTag))
            }

            listTitle?.run {
                add(DetailsItem.ListHeaderItem(this))
            }

            // A null list and an empty list both add nothing; otherwise each entry becomes one
            // item in its original order.
            listItems?.map {
                it.getListItem(analyticsTag)
            }?.run {
                addAll(this)
            }

            footer?.apply {
                add(getFooterItem(analyticsTag))
            }
        }
    }

    /**
     * Called both for a non-success result and from exceptionHandler; it replaces any earlier
     * state with ErrorState.
     */
    fun handleError() {
        updateViewState { DetailsViewState.ErrorState }
        analytics.trackLoyaltyHubExplainerScreen("error-page")
    }

    private fun trackInteraction(interaction: String, tag: String) {
        analytics.trackLoyaltyHubExplainerInteraction(interaction, tag)
    }
}
