/*
 * Shows the onboarding step for when there are no bills, inside BillOnboardingActivity. On view
 * creation it locks the host's back navigation. On each resume it notifies the presenter, moves
 * accessibility focus to the title and fades the content in. The OK button goes to the presenter,
 * which answers through showBillHub to open the bill hub and close onboarding.
 */
package com.fenletra.billsense.ui.billonboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import com.fenletra.billsense.ui.billonboarding.presenter.NoBillsPresenter
import com.fenletra.billsense.ui.common.extensions.fadeIn
import com.fenletra.billsense.ui.databinding.FragmentBillOnboardingNoBillsBinding
import com.fenletra.honeycomb.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoBillsFragment : Hilt_NoBillsFragment<NoBillsView, NoBillsPresenter>(), NoBillsView {
    @Inject
    lateinit var noBillsPresenter: NoBillsPresenter

    override fun createPresenter(): NoBillsPresenter = noBillsPresenter

    private var viewBinding by viewBinding<FragmentBillOnboardingNoBillsBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        viewBinding = FragmentBillOnboardingNoBillsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewVisible()
        viewBinding.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        viewBinding.container.fadeIn(300L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BillOnboardingActivity)?.let { activity ->
            activity.hideActionBarBackButton()
            activity.allowBack = false
        }

        viewBinding.button.setOnClickListener { presenter.onOkButtonClicked() }
    }

    override fun showBillHub() {
        startActivity(BillHubActivity.createIntent(viewBinding.button.context))
        // Finishing the host removes onboarding from the task, so back from the hub does not
        // return here.
        activity?.finish()
    }

    companion object {
        fun createInstance(): NoBillsFragment {
            return NoBillsFragment()
        }
    }
}
