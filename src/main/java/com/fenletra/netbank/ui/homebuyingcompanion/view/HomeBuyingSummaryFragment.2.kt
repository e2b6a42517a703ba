package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.animationextension.AnimHelper
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.FeedbackState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryIntention.NavigateToUrl
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.HomeBuyingSummaryViewState
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.PropertyStatus
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary.TileActionType.Calculator
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplicationStatusPanelView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.HomeSaverCalculatorsCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SecondNextStepCardView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.SummaryDetailView
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBuyingSummaryFragment :
    MviFragment<HomeBuyingSummaryViewState, HomeBuyingSummaryEvent, HomeBuyingSummaryIntention, HomeBuyingSummaryViewModel>(),
    ApplicationStatusPanelView.ItemClickListener, SummaryDetailView.ItemClickListener, DialogHandler {

    /**
     * The flag decides which set of views is hidden. Only the Compose tiles, or only the legacy
     * placeholders and containers, are hidden, and the other set is left untouched.
     */
    private fun hideCalculatorsPlaceHolderView(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverCalculatorsComposeTile.hide()
            viewBinding.homeSeekerCalculatorsComposeTile.hide()
        } else {
            viewBinding.apply {
                homeSeekerCalculatorsPlaceHolder.hide()
                homeSeekerCalculatorsLayout.hide()
                homeSeekerCalculators.hide()
                homeSaverCalculatorsPlaceHolder.hide()
                homeSaverCalculators.hide()
                calculators.hide()
            }
        }
    }

    private fun hideDigitalConsentHomeSaver(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.homeSaverDigiConsentComposeTile.hide()
        } else {
            (viewBinding.nextStepCards.getChildAt(0) as? SecondNextStepCardView)?.hidePrivacyConsentTile()
        }
    }

    private fun hideDigitalConsentHomeSeekerAndPurchaser(isComposeUpliftEnabled: Boolean) {
        if (isComposeUpliftEnabled) {
            viewBinding.applicationDigiConsentComposeTile.hide()
        } else {
            (viewBinding.applicationDigiConsentTile.getChildAt(0) as? SecondNextStepCardView)?.hidePrivacyConsentTile()
        }
    }

    private fun hideHomeInNudgeTile() {
        val bottomSlideDown = AnimationUtils.loadAnimation(context, BaseResources.anim.fade_out_short).apply {
            // The tile is set to GONE only after the fade-out ends, so it stays in the layout and
            // keeps its space while the animation runs.
            setAnimationListener(AnimHelper.onAnimationEndListener { viewBinding.homeInNudgeTile.visibility = View.GONE })
        }
        viewBinding.homeInNudgeTile.startAnimation(bottomSlideDown)
    }

    /**
     * Onboarding takes priority, and the feedback toast is skipped when onboarding is needed. Both
     * calls do nothing if the host is not a HomeBuyingCompanionActivity.
     */
    private fun onBoardingHomeHubToHomeScreen(needToOnBoard: Boolean, feedbackState: FeedbackState) {
        if (needToOnBoard) {
            (activity as? HomeBuyingCompanionActivity)?.navigateToOnBoardingSpecsFragment()
        } else {
            if (feedbackState is FeedbackState.ShowFeedback) {
                (activity as? HomeBuyingCompanionActivity)?.showFeedbackToast(feedbackState.afterDelay)
            }
        }
    }

    fun onPurchasePropertyClicked(propertyUrl: String, interactionKey: String) {
        // An empty URL sends no intention, so the click is ignored.
        if (propertyUrl.isNotEmpty()) viewModel.onIntention(
            HomeBuyingSummaryIntention.PropertyClick(
                propertyUrl,
                interactionKey,
                PropertyStatus.Purchased
            )
        )
    }

    private fun onViewCreatedWindowInsets(
        fragment: HomeBuyingSummaryFragment, v: View, windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Bottom padding grows by the combined system-bar and keyboard inset, so the content
        // clears whichever of the navigation bar or the open keyboard is taller. Left and right
        // padding are forced to zero.
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        v.setPadding(0, v.paddingTop, 0, v.paddingBottom + insets.bottom)
        // The listener on the summary layout is cleared after the first pass. Later inset changes
        // are not applied, which stops the bottom padding from being added again on each dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(
            fragment.viewBinding.homeBuyingSummaryLayout, null
        )
        // Returning CONSUMED keeps child views from applying the same insets a second time.
        return WindowInsetsCompat.CONSUMED
    }

    private fun resetHomeSaverCalculatorDynamicMargins() {
        with(viewBinding) {
            // Margins go to zero only when the legacy calculators card is visible and none of the
            // four tiles above it is visible. This mirrors setHomeSaverCalculatorDynamicMargins,
            // but that method checks appointmentTile while this one checks appointmentTileLayout.
            if (appointmentTileLayout.visibility != View.VISIBLE && digiRefiSubmittedApplyOnlineTile.visibility != View.VISIBLE && myApplicationPanel.visibility != View.VISIBLE && personalisationApplyNow.visibility != View.VISIBLE && homeSaverCalculators.visibility == View.VISIBLE) {
                (homeSaverCalculators.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, 0, 0, 0)
                    // The params are assigned back so the view requests a new layout. Changing
                    // margins on the existing object alone does not trigger one.
                    homeSaverCalculators.layoutParams = it
                }
                (homeSaverCalculatorsComposeTile.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, 0, 0, 0)
                    homeSaverCalculatorsComposeTile.layoutParams = it
                }
            }
        }
    }

    private fun setAdditionalInfoHeader(title: String?, isComposeUpliftEnabled: Boolean) {
        // The header is shown only on the legacy path and only when a title exists. It is never
        // hidden here, so a header shown earlier stays visible.
        if (!isComposeUpliftEnabled && title != null) {
            viewBinding.additionalInfoHeader.text = title
            viewBinding.additionalInfoHeader.show()
        }
    }

    private fun setHomeSaverCalculatorDynamicMargins() {
        with(viewBinding) {
            // When any tile above the calculators is visible, both the legacy and Compose
            // calculator views get a spacing4x top margin to separate them from it. When none is
            // visible, this method leaves the margins as they are.
            if (appointmentTile.visibility == View.VISIBLE || digiRefiSubmittedApplyOnlineTile.visibility == View.VISIBLE || myApplicationPanel.visibility == View.VISIBLE || personalisationApplyNow.visibility == View.VISIBLE) {
                (homeSaverCalculators.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing4x), 0, 0)
                    homeSaverCalculators.layoutParams = it
                }
                (homeSaverCalculatorsComposeTile.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0, resources.getDimensionPixelOffset(R.dimen.spacing4x), 0, 0)
                    homeSaverCalculatorsComposeTile.layoutParams = it
                }
            }
        }
    }

    /**
     * The Compose branch is chosen by composeUpliftEnabled, while isComposeUpliftEnabled is passed
     * only to the appointment nudge. The two flags can differ.
     */
    private fun setHomeSaverCalculatorsView(
        homeSaverCalculations: HomeSaverCalculations,
        homeSaverContent: HomeSaver,
        shouldShowAppointmentNudge: Boolean,
        isComposeUpliftEnabled: Boolean,
        personalisationGoalType: PersonalisationGoalType,
        composeUpliftEnabled: Boolean
    ) {
        if (composeUpliftEnabled) {
            viewBinding.homeSaverCalculatorsComposeTile.apply {
                setContent {
                    HomeSaverCalculatorsContent(
                        homeSaverCalculations, personalisationGoalType, this@HomeBuyingSummaryFragment
                    )
                }
                show()
            }
        } else {
            with(viewBinding) {
                homeSaverCalculators.show()

                calculators.show()
                homeSaverCalculatorsPlaceHolder.hide()

                val calculatorsCardView = HomeSaverCalculatorsCardView(requireActivity()).apply {
                    setHomeSaverCalculators(homeSaverCalculations, personalisationGoalType) { calculator ->
                        viewModel.onIntention(
                            NavigateToUrl(
                                calculator.url, calculator.interactedStateInteractionKey, Calculator
                            )
                        )
                    }
                }
                // Old cards are removed first so that repeated renders replace the calculators
                // card instead of stacking copies.
                calculators.removeAllViews()
                calculators.addView(calculatorsCardView)
            }
        }

        // The appointment nudge is shown independently of which calculator branch ran above.
        if (shouldShowAppointmentNudge) {
            val minDepositCalculatorThresholdInfo = homeSaverContent.homeSaverMinimumDepositThresholdInfo
            val appointmentNudgeInfo = homeSaverContent.homeSaverAppointmentNudgeInfo
            showAppointmentNudgeTile(appointmentNudgeInfo, minDepositCalculatorThresholdInfo, isComposeUpliftEnabled)
        }
    }

    private fun setHomeSaverGenericCalculators(
        homeSaverContent: HomeSaver, personalisationGoalType: PersonalisationGoalType, composeUpliftEnabled: Boolean
    ) {
        if (composeUpliftEnabled) {
            // The applicable calculators are worked out here only for the Compose path. The legacy
            // card receives the full homeSaverCalculator list and does its own filtering by goal
            // type.
            val calculators = getApplicableCalculators(homeSaverContent, personalisationGoalType)
            viewBinding.homeSaverCalculatorsComposeTile.apply {
                setContent {
                    HomeSaverGenericCalculatorsContent(homeSaverContent, calculators, this@HomeBuyingSummaryFragment)
                }
                show()
            }
        } else {
            with(viewBinding) {
                homeSaverCalculators.show()
                calculators.show()
                homeSaverCalculatorsPlaceHolder.hide()

                val calculatorsCardView = HomeSaverCalculatorsCardView(requireActivity()).apply {
                    setGenericCalculatorItems(
                        homeSaverContent.homeSaverCalculator, personalisationGoalType
                    ) { calculator ->
                        viewModel.onIntention(
                            NavigateToUrl(
                                calculator.url, calculator.interactionKey, Calculator
                            )
                        )
                    }
                }
                calculators.removeAllViews()
                calculators.addView(calculatorsCardView)
            }
        }
    }
}
