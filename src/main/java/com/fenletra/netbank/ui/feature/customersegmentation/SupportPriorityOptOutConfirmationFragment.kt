/*
 * Shows the opt-out confirmation screen and hands its clicks to the injected presenter. Once the
 * view exists, it asks the presenter for content, which comes back through setUpViews to fill the
 * title, subtitle and button. The close icon and the OK button both go to the presenter, which
 * then calls finish here. finish closes the hosting activity, so this fragment must be hosted by a
 * SupportPriorityOnboardingActivity.
 */
package com.fenletra.netbank.ui.feature.customersegmentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.digitalplatform.services.supportpriority.ConfirmContent
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.ui.feature.customersegmentation.databinding.FragmentSupportPriorityOptOutBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SupportPriorityOptOutConfirmationFragment :
    Hilt_SupportPriorityOptOutConfirmationFragment<SupportPriorityOptOutConfirmationView, SupportPriorityOptOutConfirmationPresenter>(),
    SupportPriorityOptOutConfirmationView {

    @Inject lateinit var supportPriorityOptOutConfirmationPresenter: SupportPriorityOptOutConfirmationPresenter

    override fun createPresenter(): SupportPriorityOptOutConfirmationPresenter = supportPriorityOptOutConfirmationPresenter

    /**
     * The cast throws ClassCastException if the host is any other activity.
     */
    override fun finish() {
        (activity as SupportPriorityOnboardingActivity).finish()
    }

    /**
     * Assigned in onCreateView, so the click listeners and setUpViews depend on onCreateView
     * having run first.
     */
    var viewBinding: FragmentSupportPriorityOptOutBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSupportPriorityOptOutBinding.inflate(inflater, container, false).apply {
            viewBinding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is requested only after the binding is set, because the result is written
        // straight into the bound views.
        presenter.getContent()

        viewBinding.onboardingConfirmationClose.setOnClickListener {
            presenter.onCloseClick()
        }

        viewBinding.okButton.setOnClickListener {
            presenter.onOkClicked()
        }
    }

    override fun setUpViews(content: ConfirmContent) {
        viewBinding.let { binding ->
            binding.optOutTitle.text = content.confirmation
            binding.optOutSubTitle.text = content.description
            binding.okButton.text = content.button
        }
    }

    companion object {
        /**
         * Takes no arguments, and the fragment reads no bundle.
         */
        fun createInstance() = SupportPriorityOptOutConfirmationFragment()
    }
}
