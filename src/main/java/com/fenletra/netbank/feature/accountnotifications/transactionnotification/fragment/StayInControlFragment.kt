/*
 * Shows the first page of the transaction notification onboarding: a pictogram, a title and a Next
 * button. It switches to a business image and business texts when the arguments flag is set.
 * newInstance writes the flag, onCreateView reads it and fills the views, and Next is forwarded to
 * the host through StayInControlFragmentListener. onResume announces the title to accessibility
 * after a delay and asks the host for an action bar with back disabled. Unlike the settings page,
 * a host without the listener is tolerated, and clicks and action bar updates are then dropped.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentTransactionNotificationOnboardingPageBinding
import com.fenletra.netbank.ui.base.R as BaseResources

class StayInControlFragment : Fragment() {
    interface StayInControlFragmentListener {
        fun onOnboardingPage1NextClick()
        fun onUpdateActionBar(title: String, enableBack: Boolean, tag: String)
    }

    companion object {
        /**
         * Delay before the accessibility focus event on the title is sent.
         */
        private const val DELAY_1000_MS = 1000L

        @JvmStatic
        fun newInstance(isBusinessAccount: Boolean): StayInControlFragment {
            return StayInControlFragment().apply {
                arguments = Bundle().apply {
                    // The flag is always written here, unlike the nullable variant on the settings
                    // page.
                    putBoolean("IsBusinessAccount", isBusinessAccount)
                }
            }
        }
    }

    private var viewBinding: FragmentTransactionNotificationOnboardingPageBinding by viewBinding()
    private var listener: StayInControlFragmentListener? = null
    private var isBusinessAccount: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTransactionNotificationOnboardingPageBinding.inflate(
            /* inflater = */ inflater,
            /* container = */ container,
            /* attachToRoot = */
            false
        )

        // A missing bundle and a missing key both give false.
        isBusinessAccount = arguments?.getBoolean("IsBusinessAccount", false) ?: false

        // The standard image and title are set first; the business branch below overwrites them.
        viewBinding.imageOnboarding.setImageResource(R.drawable.pictogram_security64)
        viewBinding.titleOnboarding.text =
            getString(NetbankResourceIds.string.transaction_notification_onboarding_title_page_1)

        if (isBusinessAccount) {
            viewBinding.imageOnboarding.setImageResource(NetbankResourceIds.drawable.ic_notify_icon)
            viewBinding.titleOnboarding.text = getString(
                NetbankResourceIds.string.bta_transaction_notification_onboarding_title_page_1
            )
            viewBinding.subTitleOnboarding.text =
                getString(NetbankResourceIds.string.bta_transaction_notification_onboarding_subtitle_page_1)
            // The subtitle is made visible only in the business branch.
            viewBinding.subTitleOnboarding.isVisible = true
        }

        viewBinding.buttonNext.setOnClickListener { onNextClick() }

        return viewBinding.root
    }

    private fun onNextClick() {
        listener?.onOnboardingPage1NextClick()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves listener null instead of throwing when the host doesn't implement the
        // interface, so Next and action bar updates then do nothing.
        listener = context as? StayInControlFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()

        // Only send the accessibility event while the fragment is still added
        viewBinding.titleOnboarding.postDelayed({
            if (isAdded) {
                viewBinding.titleOnboarding.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }, DELAY_1000_MS)

        // The tag lets the host tell business from standard views of this page.
        val screenName = if (isBusinessAccount) {
            "bta-onboarding-ir-preferences"
        } else {
            "transaction-notification-onboarding"
        }

        // Passes enableBack = false, while the settings page passes true.
        listener?.onUpdateActionBar(
            title = getString(NetbankResourceIds.string.transaction_notifications),
            tag = screenName,
            enableBack = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener on buttonNext sets the same margins on both buttonNext and
        // buttonNextEmphasis, so whichever one is shown stays above the system bars and the
        // keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.buttonNext
        ) { view, windowInsets ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    insets.bottom + resources.getDimensionPixelSize(BaseResources.dimen.xlargedp)
                leftMargin = insets.left + resources.getDimensionPixelSize(R.dimen.spacing3x)
                rightMargin = insets.right + resources.getDimensionPixelSize(R.dimen.spacing2x)
            }

            viewBinding.buttonNextEmphasis.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    insets.bottom + resources.getDimensionPixelSize(BaseResources.dimen.xlargedp)
                leftMargin = insets.left + resources.getDimensionPixelSize(R.dimen.spacing3x)
                rightMargin = insets.right + resources.getDimensionPixelSize(R.dimen.spacing2x)
            }
            // CONSUMED keeps these insets from reaching buttonNext's children.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is saved under the same key that the arguments use.
        outState.putBoolean("IsBusinessAccount", isBusinessAccount)
    }
}
