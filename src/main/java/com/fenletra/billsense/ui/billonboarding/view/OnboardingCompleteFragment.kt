/*
 * Shows the final onboarding step, with a title that states how many bills were added.
 * createInstance stores that count in the arguments under numBillsAdded, and onViewCreated reads
 * it back to pick the plural title. Like the no-bills step, it locks the host's back navigation.
 * The see-timeline button goes through the presenter, which answers via showBillHub.
 */
package com.fenletra.billsense.ui.billonboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import com.fenletra.billsense.ui.billonboarding.presenter.OnboardingCompletePresenter
import com.fenletra.billsense.ui.common.extensions.fadeIn
import com.fenletra.billsense.ui.databinding.FragmentBillOnboardingCompleteBinding
import com.fenletra.honeycomb.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingCompleteFragment :
    Hilt_OnboardingCompleteFragment<OnboardingCompleteView, OnboardingCompletePresenter>(), OnboardingCompleteView {
    @Inject
    lateinit var onboardingCompletePresenter: OnboardingCompletePresenter

    override fun createPresenter(): OnboardingCompletePresenter = onboardingCompletePresenter

    private var viewBinding by viewBinding<FragmentBillOnboardingCompleteBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = FragmentBillOnboardingCompleteBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewVisible()
        // Runs on every resume, so the content fades in again whenever the fragment returns to the
        // foreground.
        viewBinding.container.fadeIn(300L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BillOnboardingActivity)?.let { activity ->
            activity.hideActionBarBackButton()
            activity.allowBack = false
        }

        viewBinding.seeTimelineButton.setOnClickListener {
            presenter.onClickSeeTimeline()
        }
        // A missing arguments bundle or a missing key both give 0.
        val numBillsAdded = arguments?.getInt("numBillsAdded") ?: 0
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 3 picks the form for 3 and fills in 3.
        viewBinding.title.text = resources.getQuantityString(
            R.plurals.bill_onboarding_complete_title,
            numBillsAdded,
            numBillsAdded
        )

        // Sent after the title text is set, so accessibility services announce the final wording.
        viewBinding.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun showBillHub() {
        startActivity(BillHubActivity.createIntent(viewBinding.seeTimelineButton.context))
        // Finishing the host closes the whole onboarding flow, leaving only the bill hub.
        activity?.finish()
    }

    companion object {
        fun createInstance(numBillsAdded: Int): OnboardingCompleteFragment {
            val args = Bundle()
            args.putInt("numBillsAdded", numBillsAdded)
            val fragment = OnboardingCompleteFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
