package com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.ConfirmationPageContent
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.contract.CompetitionConfirmationContract
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.contract.CompetitionConfirmationContract.ScreenContent
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.contract.CompetitionConfirmationContract.UiEvent
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.competition.contract.CompetitionConfirmationContract.UiState
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The tag for uses of Timber logging in this file.
 */
private const val TAG_COMPETITION_CONFIRMATION = "competitionConfirmation"

/**
 * Placeholder that represents the headline of the offer.
 */
private const val HEADLINE = "headline"

/**
 * A [ViewModel] responsible for handling state and UI events for the Competition confirmation page.
 *
 * @param rewardsAndOffersModel Instance of the business layer providing access to Rewards and Offers functionality.
 * @param analytics Utility class for dispatching analytics.
 */
class CompetitionConfirmationViewModel @Inject constructor(
  state: SavedStateHandle,
  private val rewardsAndOffersModel: RewardsAndOffersModel,
  private val analytics: RewardsAndOffersAnalytics,
  private val contentPlaceholdersManager: ContentPlaceholdersManager,
) : BaseStateViewModel<UiState, UiEvent>(initialState = UiState(true)) {

  /**
   * Content path used to retrieve page content.
   */
  private val contentPath: String = state[CONTENT_PATH] ?: ""

  private val subSection: String = state[SUB_SECTION] ?: ""
  /**
   * Defaults to false when the flag is absent from the saved state.
   */
  private val isLaunchedFromYelloHub: Boolean = state[IS_LAUNCHED_FROM_YELLO_HUB] ?: false
  /**
   * Null when no offer was passed in; the headline substitution and the page-load analytics are
   * then both skipped.
   */
  private val offerDetailItem: OfferDetailItem? = state[OFFER_DETAIL_ITEM]
  /**
   * -1 marks an unknown position when no index was passed in the saved state.
   */
  private val offerPosition: Int = state[OFFER_POSITION] ?: -1
  private val offerLocation: String = state[OFFER_LOCATION] ?: ""
  private val offerContentReference: String = state[OFFER_CONTENT_REFERENCE] ?: ""
  private val customerCategory: String = state[CUSTOMER_CATEGORY] ?: ""

  /**
   * A [CoroutineExceptionHandler] that logs exceptions but does not change the view state.
   */
  private val generalExceptionHandler = CoroutineExceptionHandler { _, exception ->
    Timber.tag(TAG_COMPETITION_CONFIRMATION).e(exception)
  }

  init {
    // Exceptions are only logged, so if content loading fails the state keeps isLoading true; a
    // null content result also leaves the page loading.
    viewModelScope.launch(generalExceptionHandler) {

      // Get confirmation page content.
      rewardsAndOffersModel.getPartnerOfferConfirmationContent(contentPath)?.let {
        // A missing headline or blank description yields a null description, so the loaded page
        // shows no description text rather than an unfilled placeholder.
        val finalDescription = shortDescriptionWithValues(
          offerDetailItem?.headline,
          it.descriptionText,
        )

        // Only the description is replaced; every other field of the fetched content is kept as
        // received.
        val updatedConfirmationContent = it.copy(
          descriptionText = finalDescription
        )

        // If offer details found, track the page load.
        offerDetailItem?.let { odi ->
          analytics.trackCompetitionConfirmationPageLoad(
            isLaunchedFromYelloHub,
            offerLocation,
            offerContentReference,
            customerCategory,
            subSection,
            offerPosition,
            odi
          )
        }

        // Update view state.
        updateViewState {
          (viewState.value as UiState).copy(
            isLoading = false,
            content = ScreenContent.Loaded(updatedConfirmationContent)
          )
        }
      }
    }
  }

  /**
   * Handle the necessary actions for each UI event.
   *
   * @param uiEvent The event sent by the view.
   */
  override fun onUiEvent(uiEvent: UiEvent) {
    // The view model takes no action for a close click, so any close handling happens outside this
    // class.
    when (uiEvent) {
      UiEvent.CloseClicked -> {}
    }
  }

  /**
   * Replaces the headline placeholder in the description with the offer headline.
   * Returns null if either value is missing or the description is blank.
   */
  private fun shortDescriptionWithValues(offerHeadline: String?, description: String?): String? {
    // Both values are needed to fill the headline placeholder, so either missing gives null.
    if (offerHeadline == null || description == null) return null
    return description.takeIf { !it.isBlank() }?.let {
      // Only the headline placeholder is supplied; any other placeholder in the text is left to
      // the manager's handling.
      contentPlaceholdersManager.replacePlaceholders(it, mapOf(HEADLINE to offerHeadline))
    }
  }

  /**
   * Keys for reading navigation arguments from the SavedStateHandle; callers passing arguments
   * must use these same names.
   */
  companion object {
    const val CONTENT_PATH = "contentPath"
    const val SUB_SECTION = "subSection"
    const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
    const val OFFER_DETAIL_ITEM = "offerDetailItem"
    const val OFFER_POSITION = "offerPosition"
    const val OFFER_LOCATION = "offerLocation"
    const val OFFER_CONTENT_REFERENCE = "offerContentReference"
    const val CUSTOMER_CATEGORY = "customerCategory"
  }
}
