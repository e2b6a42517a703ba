/*
 * Shows fixed generic error texts and one close button that calls onCloseError on the host. Each
 * time the page resumes, it sets the action bar with back disabled, under the tag
 * "onboarding-error". The listener is set in onAttach and cleared in onDetach. It stays null when
 * the host does not implement the interface, and then the button does nothing.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentTransactionNotificationOnboardingErrorPageBinding
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * The onboarding's error page: the set up could not be saved; closing it ends the onboarding.
 */
class OnboardingErrorFragment : Fragment() {
    /**
     * The host activity implements this to leave the error and to set the action bar.
     */
    interface OnboardingErrorFragmentListener {
        fun onCloseError()
        fun onUpdateActionBar(title: String, enableBack: Boolean, tag: String)
    }

    companion object {
        /**
         * The page is the same for business accounts; the flag is kept with the page's arguments.
         */
        @JvmStatic
        fun newInstance(isBusinessAccount: Boolean): OnboardingErrorFragment {
            // The flag is stored as a fragment argument, so it survives when Android recreates the
            // fragment.
            return OnboardingErrorFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IsBusinessAccount", isBusinessAccount)
                }
            }
        }
    }

    private var viewBinding: FragmentTransactionNotificationOnboardingErrorPageBinding by viewBinding()
    private var listener: OnboardingErrorFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTransactionNotificationOnboardingErrorPageBinding.inflate(inflater, container, false)
        // The texts come from the shared base resources, not from arguments.
        viewBinding.errorTitle.text = getString(BaseResources.string.generic_error_title)
        viewBinding.subTitleOnboarding.text = getString(BaseResources.string.generic_error_message)
        viewBinding.buttonClose.text = getString(BaseResources.string.btn_close)
        viewBinding.buttonClose.setOnClickListener { listener?.onCloseError() }
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null for a host without the interface.
        listener = context as? OnboardingErrorFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // The error ends the flow: back goes nowhere, the close button leaves.
        listener?.onUpdateActionBar(
            title = getString(NetbankResourceIds.string.transaction_notifications),
            enableBack = false,
            tag = "onboarding-error"
        )
    }
}
