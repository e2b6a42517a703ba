/*
 * Builds the onboarding's final page entirely from the arguments that newInstance stores.
 * onCreateView fills in the image, title, subtitle and button. The button hands the stored
 * isOffSelected flag to the host through onFinishOnboarding. onResume sets the action bar only
 * when updateActionBar was true. The listener exists only between onAttach and onDetach, and it is
 * null when the host does not implement the interface, in which case clicks and action bar updates
 * do nothing.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.FragmentTransactionNotificationOnboardingPageBinding

/**
 * The onboarding's last page: a pictogram, a title, an optional subtitle and one button that ends
 * the onboarding.
 */
class OnboardingConfirmationFragment : Fragment() {
    /**
     * The host activity implements this to end the onboarding and to set its own action bar.
     */
    interface OnboardingConfirmationFragmentListener {
        fun onFinishOnboarding(isOffSelected: Boolean)
        fun onUpdateActionBar(title: String, enableBack: Boolean, tag: String)
    }

    /**
     * newInstance writes under these keys, and onCreateView and onResume read them back.
     */
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_ENABLE_BACK = "enableBack"
        private const val ARG_ICON = "icon"
        private const val ARG_BUTTON_TEXT = "buttonText"
        private const val ARG_IS_OFF_SELECTED = "isOffSelected"
        private const val ARG_UPDATE_ACTION_BAR = "updateActionBar"

        /**
         * @param enableBack whether back returns to the settings page (the warning that both
         * switches are off)
         * @param isOffSelected handed back when the button ends the onboarding
         * @param updateActionBar whether the page sets the action bar and is tracked through it
         * (the business pages are tracked by the host)
         */
        @JvmStatic
        fun newInstance(
            title: String,
            subtitle: String,
            enableBack: Boolean,
            @DrawableRes icon: Int,
            buttonText: String,
            isOffSelected: Boolean,
            updateActionBar: Boolean,
        ): OnboardingConfirmationFragment {
            // The values travel as fragment arguments, which Android keeps when it recreates the
            // fragment.
            return OnboardingConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_SUBTITLE, subtitle)
                    putBoolean(ARG_ENABLE_BACK, enableBack)
                    putInt(ARG_ICON, icon)
                    putString(ARG_BUTTON_TEXT, buttonText)
                    putBoolean(ARG_IS_OFF_SELECTED, isOffSelected)
                    putBoolean(ARG_UPDATE_ACTION_BAR, updateActionBar)
                }
            }
        }
    }

    /**
     * This is set in onCreateView before any other use.
     */
    private var viewBinding: FragmentTransactionNotificationOnboardingPageBinding by viewBinding()
    private var listener: OnboardingConfirmationFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentTransactionNotificationOnboardingPageBinding.inflate(inflater, container, false)
        // requireArguments throws when no arguments were set, so the page must be created through
        // newInstance.
        val args = requireArguments()
        viewBinding.imageOnboarding.setImageResource(args.getInt(ARG_ICON))
        viewBinding.titleOnboarding.text = args.getString(ARG_TITLE)
        // A missing subtitle becomes "", and the check below hides the view; for example, an empty
        // subtitle leaves only the title above the button.
        val subtitle = args.getString(ARG_SUBTITLE).orEmpty()
        viewBinding.subTitleOnboarding.text = subtitle
        viewBinding.subTitleOnboarding.isVisible = subtitle.isNotEmpty()
        // The second button never shows on this page.
        viewBinding.buttonNextEmphasis.isVisible = false
        viewBinding.buttonNext.text = args.getString(ARG_BUTTON_TEXT)
        // The click reads isOffSelected from the arguments each time it fires.
        viewBinding.buttonNext.setOnClickListener {
            listener?.onFinishOnboarding(args.getBoolean(ARG_IS_OFF_SELECTED))
        }
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null for a host without the interface.
        listener = context as? OnboardingConfirmationFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        val args = requireArguments()
        // onResume runs every time the page comes back to the foreground, so the action bar is set
        // again each time, under the tag "opt-in-confirmation".
        if (args.getBoolean(ARG_UPDATE_ACTION_BAR)) {
            listener?.onUpdateActionBar(
                title = getString(NetbankResourceIds.string.transaction_notifications),
                enableBack = args.getBoolean(ARG_ENABLE_BACK),
                tag = "opt-in-confirmation"
            )
        }
    }
}
