/*
 * Shows the second page of the transaction notification onboarding: a title, an image and two
 * switches for incoming and outgoing transactions, both preset on. newInstance stores an optional
 * business-account flag. onCreateView reads that flag, inflates the layout and calls updateUi,
 * which applies business texts when the flag is set. The host must implement
 * OnboardingSettingsFragmentListener, and onAttach throws if it doesn't. The listener receives
 * both switch states when Next is clicked, and the action bar title and screen tag on every
 * resume; onViewCreated keeps the Next button clear of system bars and the keyboard.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentTransactionNotificationOnboardingSettingsPageBinding
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Delay in milliseconds before the title is announced to accessibility services.
 */
private const val DELAY_TIME = 1000L

class OnboardingSettingsOptInFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    companion object {
        @JvmStatic
        fun newInstance(isBusinessAccount: Boolean?) = OnboardingSettingsOptInFragment().apply {
            arguments = Bundle().apply {
                // A null flag adds no key, so onCreateView falls back to false and the standard
                // texts are shown.
                isBusinessAccount?.let {
                    putBoolean("IsBusinessAccount", it)
                }
            }
        }
    }

    private var viewBinding: FragmentTransactionNotificationOnboardingSettingsPageBinding by viewBinding()
    private var listener: OnboardingSettingsFragmentListener? = null
    /**
     * Copied from the arguments in onCreateView; it picks the business texts in updateUi and the
     * screen tag in onResume.
     */
    private var isBusinessAccount: Boolean = false

    // Switch states are read when Next is clicked
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // This must run before updateUi, which branches on isBusinessAccount.
        arguments?.let {
            isBusinessAccount = it.getBoolean("IsBusinessAccount", false)
        }
        viewBinding = FragmentTransactionNotificationOnboardingSettingsPageBinding.inflate(
            inflater, container, false
        )
        viewBinding.buttonNext.setOnClickListener {
            onNextClick()
        }

        updateUi()

        return viewBinding.root
    }

    private fun updateUi() {
        viewBinding.apply {
            titleOnboarding.text =
                getString(NetbankResourceIds.string.transaction_notification_onboarding_title_page_2)
            imageOnboarding.setImageResource(R.drawable.pictogram_alert64)
            // The listener is detached while the switch is set in code, so the preset never
            // reaches onCheckedChanged; it is reattached afterwards.
            switchIncoming.setOnCheckedChangeListener(null)
            switchIncoming.isChecked = true
            switchIncoming.setOnCheckedChangeListener(this@OnboardingSettingsOptInFragment)
            switchOutgoing.setOnCheckedChangeListener(null)
            switchOutgoing.isChecked = true
            switchOutgoing.setOnCheckedChangeListener(this@OnboardingSettingsOptInFragment)

            // For business accounts, the title set above is overwritten, and the subtitle, switch
            // labels and button text change too; otherwise the layout's own subtitle and labels
            // stay.
            if (isBusinessAccount) {
                titleOnboarding.text = getString(
                    NetbankResourceIds.string.bta_transaction_notification_onboarding_title_page_2
                )
                subTitleOnboarding.text = getString(
                    NetbankResourceIds.string.bta_transaction_notification_onboarding_subtitle_page_2
                )
                incomingTitle.text = getString(
                    NetbankResourceIds.string.bta_transaction_notification_onboarding_incoming_title
                )
                outgoingTitle.text = getString(
                    NetbankResourceIds.string.bta_transaction_notification_onboarding_outgoing_title
                )
                buttonNext.text =
                    getString(NetbankResourceIds.string.click_ok)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked once at attach time, so a missing interface fails at once with
        // IllegalStateException instead of clicks being silently dropped.
        listener = when (context) {
            is OnboardingSettingsFragmentListener -> context
            else -> throw IllegalStateException(
                "$context must implement " +
                        "TransactionNotificationOnboardingSettingsFragmentListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This drops the reference to the host once detached; later listener calls become no-ops
        // through the safe call.
        listener = null
    }

    /**
     * The switches are read at click time, so with no user change both values passed are true.
     */
    fun onNextClick() {
        listener?.onOnboardingPage2NextClick(
            switchIncomingChecked = viewBinding.switchIncoming.isChecked,
            switchOutgoingChecked = viewBinding.switchOutgoing.isChecked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // systemBars and ime insets are combined, so the button rises above the keyboard as well
        // as the navigation bar; e.g. a 48 px bottom bar gives a bottom margin of 48 px plus the
        // xlargedp size.
        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.buttonNext
        ) { view, windowInsets ->
            val insets =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    insets.bottom + resources.getDimensionPixelSize(BaseResources.dimen.xlargedp)
                leftMargin = insets.left + resources.getDimensionPixelSize(R.dimen.spacing3x)
                // The right margin is built from the right inset, so a right-side system bar
                // pushes the button clear of it.
                rightMargin = insets.right + resources.getDimensionPixelSize(R.dimen.spacing2x)
            }
            // Returning CONSUMED stops these insets from being passed on to the button's children.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onResume() {
        super.onResume()

        // Only send the accessibility event while the fragment is still added
        viewBinding.titleOnboarding.postDelayed({
            if (isAdded) {
                viewBinding.titleOnboarding.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }, DELAY_TIME)

        // The tag sent to the host separates business from standard users of this page.
        val screenName = if (isBusinessAccount) {
            "bta-onboarding-ir-toggle"
        } else {
            "transaction-notification-onboarding-settings"
        }

        // enableBack is true here, while the first page in StayInControlFragment passes false.
        listener?.onUpdateActionBar(
            title = getString(NetbankResourceIds.string.transaction_notifications),
            tag = screenName,
            enableBack = true
        )
    }

    /**
     * The host implements this; the settings page calls both methods, with Next reporting the two
     * switch states.
     */
    interface OnboardingSettingsFragmentListener {
        fun onOnboardingPage2NextClick(switchIncomingChecked: Boolean, switchOutgoingChecked: Boolean)
        fun onUpdateActionBar(title: String, enableBack: Boolean, tag: String)
    }
}
