/*
 * Defines the eligibility screen's states and the user events it can send. States are a sealed set
 * of one loading state and three loaded variants, and each loaded variant carries its own content
 * type. Because both hierarchies are sealed, a `when` over them can be exhaustive, so adding a
 * variant makes every such `when` handle it.
 */
package com.fenletra.registertrip.ui.screens.eligibility.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityUpliftScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.content.InEligibilityUpliftScreenContent

class EligibilityContract {
  sealed class EligibilityScreenState: ViewState {
    /**
     * Only this loaded variant has a flag for showing the find-out-more link. The uplifted
     * variants have no such field.
     */
    data class LoadedEligibilityScreen(
      val content: com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent,
      val showFindOutMoreHyperlink: Boolean
    ) : EligibilityScreenState()

    data class LoadedTravelInsuranceEligibleUpliftedScreen(
      val upliftedContent: com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityUpliftScreenContent
    ) : EligibilityScreenState()

    data class LoadedTravelInsuranceIneligibleUpliftedScreen(
      val upliftedContent: com.fenletra.registertrip.ui.screens.eligibility.content.InEligibilityUpliftScreenContent
    ) : EligibilityScreenState()

    /**
     * Carries no content. It is the only state without data.
     */
    data object Loading : EligibilityScreenState()
  }

  /**
   * Six click events, each an object with no data, so they compare by identity.
   */
  sealed class EligibilityUiEvent : BaseUiEvent {
    data object NextClicked : EligibilityUiEvent()
    data object FindOutMoreClicked: EligibilityUiEvent()
    data object CloseClicked: EligibilityUiEvent()
    data object GetAQuoteClicked: EligibilityUiEvent()
    data object RegisterYourTripClicked: EligibilityUiEvent()
    data object GetStartedClicked: EligibilityUiEvent()
  }
}
