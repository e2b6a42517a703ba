package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.model.ActivatedRewardDetails

/**
 * The contract defining the view states and possible UI intentions for the reward activation confirmation page.
 */
class ActivationConfirmationContract {
  /**
   * Sealed class representing the view state of the reward activation confirmation page.
   */
  sealed class UiState : ViewState {
    /** The page is currently loading. */
    object Loading : UiState()

    /** The page has loaded successfully. */
    data class Success(
      /** Content for the confirmation page. */
      val content: ActivationConfirmationContent,

      /** Details of the activated reward. */
      val activatedRewardDetails: ActivatedRewardDetails
    ) : UiState()
  }

  /**
   * Sealed class representing possible interactions from the user within the post activation screen.
   */
  sealed class UserIntention : Intention {
    /** User wants to go back from this page. */
    object GoBack : UserIntention()

    /** Go to eligible cards. */
    object GoToEligibleCards : UserIntention()

    /** View details for selected activated reward. */
    data class GoToPostActivationDetails(val offerId: String) : UserIntention()

    /**
     * Go to shop.
     *
     * @property url Web link to shop.
     */
    data class GoToShopUrl(val url: String) : UserIntention()
  }

  /**
   * Sealed class representing possible interactions from the view model within the post activation screen.
   */
  sealed class ViewModelEvent : Event {
    /** Go to eligible cards. */
    object NavigateToEligibleCards : ViewModelEvent()

    /** View details for selected activated reward. */
    data class NavigateToPostActivationDetails(val offerId: String) : ViewModelEvent()

    /**
     * Go to shop.
     *
     * @property url Web link to shop.
     */
    data class NavigateToShopUrl(val url: String) : ViewModelEvent()

    /** Close the page. */
    object ClosePage : ViewModelEvent()
  }
}
