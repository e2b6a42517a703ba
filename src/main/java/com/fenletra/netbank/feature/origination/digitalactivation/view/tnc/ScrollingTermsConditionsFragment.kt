package com.fenletra.netbank.feature.origination.digitalactivation.view.tnc

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenletra.helix.services.content.PageActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.FragmentOriginationScrollingTncBinding
import com.fenletra.netbank.databinding.ListItemPageActionBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails

/**
 * Fragment to display the Terms and Conditions in a scrollable view.
 */
class ScrollingTermsConditionsFragment :
    Fragment(),
    EndDetectingScrollView.ScrollEndingListener {

    /**
     * Interface that is callback for when user clicks on this page.
     */
    interface OnNavigationListener {
        /**
         * Tracks that user has viewed the terms and conditions page.
         */
        fun trackScrollingTermsConditionsPage()

        /**
         * Invoked when user pressed the accept Terms and Conditions button.
         *
         * @param extras Bundle that describes the terms and conditions to be accepted.
         */
        fun onAcceptTNC(extras: Bundle)

        /**
         * Invoked when user pressed the deny Terms and Conditions button.
         *
         * @param extras Bundle that describes the terms and conditions to be denied.
         */
        fun onDeclineTNC(extras: Bundle)

        /**
         * Invoked when user presses an action for the Terms and Conditions page.
         *
         * @param index Index of pressed action.
         * @param actionUri Uri for action.
         * @param analyticsTag Analytics tag for action.
         */
        fun onTncPageAction(index: Int, actionUri: String?, analyticsTag: String?)
    }

    /**
     * Set only by the scroll-end callback; nothing on this page reads it yet, so the buttons are
     * active whatever the scroll position.
     */
    private var hasFullyScrolled = false

    /**
     * Null when the host activity does not implement the listener; every call through it is then
     * skipped.
     */
    private var onNavigationListener: OnNavigationListener? = null

    private var viewBinding by viewBinding<FragmentOriginationScrollingTncBinding>()

    companion object {
        /**
         * Creates a new instance of the [ScrollingTermsConditionsFragment].
         *
         * @param originationPageDetails Details of the page to use.
         * @param hasMultipleAccounts True if the user has multiple accounts present.
         *
         * @return New instance of the [ScrollingTermsConditionsFragment].
         */
        @JvmStatic
        fun newInstance(originationPageDetails: OriginationPageDetails, hasMultipleAccounts: Boolean): Fragment {
            // Inputs travel in the arguments bundle so they are restored when the system recreates
            // the fragment.
            return ScrollingTermsConditionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ORIGINATION_PAGE_DETAILS, originationPageDetails)
                    putBoolean(HAS_MULTIPLE_ACCOUNTS, hasMultipleAccounts)
                }
            }
        }
    }

    /**
     * Adds page actions to the layout.
     *
     * @param pageDetails Details of the page containing page actions to add.
     * @param inflater Inflater for creating any new views.
     * @param container Container to insert views into.
     */
    private fun addPageActions(pageDetails: OriginationPageDetails, inflater: LayoutInflater, container: ViewGroup?) {

        // Each action is appended after the terms text, in list order, with a divider between
        // neighbours but none before the first or after the last.
        pageDetails.pageActions.forEachIndexed { index, action ->

            if (index != 0) {
                val divider =
                    inflater.inflate(R.layout.list_item_divider, container, false)
                // The divider is decoration only, so screen readers skip it.
                divider.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

                viewBinding.originationScrollingTncWrapper.addView(divider)
            }

            // Inflated with the container as parent for layout params only; it is attached to the
            // wrapper below, not to the container.
            val listItemPageActionBinding = ListItemPageActionBinding.inflate(inflater, container, false)
            listItemPageActionBinding.listItemPageActionText.setText(action.actionText)
            listItemPageActionBinding.listItemPageActionText.contentDescription = action.actionTextAccessibility

            // The first action shows a chevron, all others a link-out icon
            val pictoResource = when (index) {
                0 -> com.fenletra.honeycomb.R.drawable.icon_control_chevron_forward24
                else -> com.fenletra.honeycomb.R.drawable.icon_control_link_out24
            }

            listItemPageActionBinding.listItemPageActionIcon.setImageResource(pictoResource)

            listItemPageActionBinding.root.setOnClickListener {
                // The index passed matches the action's position in pageActions, so index 0 is the
                // chevron action.
                onNavigationListener?.onTncPageAction(index, action.actionUri, action.analyticsTag)
            }

            viewBinding.originationScrollingTncWrapper.addView(listItemPageActionBinding.root)
        }
    }

    /**
     * Getter for the inline text.
     *
     * @param hasMultipleAccounts Indicates if user has multiple accounts.
     * @param pageDetails Details of the page.
     *
     * @return Inline Text
     */
    private fun getInlineText(
        hasMultipleAccounts: Boolean,
        pageDetails: OriginationPageDetails
    ) = when {
        // With several accounts the inline text comes from the "TncInlineText" extra and may be
        // null; otherwise the page subtitle is used.
        hasMultipleAccounts -> {
            pageDetails.extras.getString("TncInlineText")
        }
        else -> {
            pageDetails.subTitleString
        }
    }

    /**
     * Getter for the terms and conditions text.
     *
     * @param hasMultipleAccounts Indicates if user has multiple accounts.
     * @param pageDetails Details of the page.
     *
     * @return Terms and conditions text.
     */
    private fun getTermsAndConditionsText(
        hasMultipleAccounts: Boolean,
        pageDetails: OriginationPageDetails
    ) = pageDetails.extras.getString("TncText")
        ?.replace(
            NETBANK_SAVER_PLACEHOLDER,
            when {
                // The placeholder is replaced by the saver condition only with several accounts;
                // otherwise it is removed. A missing "TncText" gives an empty string.
                hasMultipleAccounts -> {
                    pageDetails.extras.getString("TncNetbankSaverCondition").orEmpty()
                }
                else -> {
                    ""
                }
            }
        ) ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement OnNavigationListener for page tracking and button
        // callbacks to run.
        onNavigationListener = context as? OnNavigationListener

        onNavigationListener?.trackScrollingTermsConditionsPage()
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentOriginationScrollingTncBinding.inflate(inflater, container, false)

        arguments?.let {
            // The typed getSerializable exists from API 33; older releases need the deprecated
            // untyped call and a cast.
            val pageDetails: OriginationPageDetails? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ORIGINATION_PAGE_DETAILS, OriginationPageDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ORIGINATION_PAGE_DETAILS) as OriginationPageDetails?
            }

            // Without page details no content is bound, and the method returns view, which is
            // still null during onCreateView.
            pageDetails?.let { nonNullPageDetails ->

                val hasMultipleAccounts = (arguments?.getBoolean(HAS_MULTIPLE_ACCOUNTS, false) ?: false)
                val extras = nonNullPageDetails.extras

                val titleText = nonNullPageDetails.getTitle(context)

                viewBinding.originationScrollingTncTitle.text = titleText
                viewBinding.originationScrollingTncTitle.contentDescription = titleText

                val inlineText = getInlineText(hasMultipleAccounts, nonNullPageDetails)
                val termsConditionsText = getTermsAndConditionsText(hasMultipleAccounts, nonNullPageDetails)

                viewBinding.originationScrollingTncInline.text = inlineText
                viewBinding.originationScrollingTncText.text = termsConditionsText
                // One combined description lets screen readers speak the inline and terms text
                // together.
                viewBinding.originationScrollingTncText.contentDescription = "$inlineText $termsConditionsText"

                viewBinding.originationScrollingTncButtonNegative.text = nonNullPageDetails.secondaryActionText
                viewBinding.originationScrollingTncButtonPositive.text = nonNullPageDetails.primaryActionText

                // Runs after the title and text are set so the actions come after the terms in the
                // wrapper.
                addPageActions(nonNullPageDetails, inflater, container)

                viewBinding.originationScrollingTncButtonPositive.setOnClickListener {
                    // The same extras bundle goes to both accept and decline, so the host can tell
                    // which terms were shown.
                    onNavigationListener?.onAcceptTNC(extras)
                }

                viewBinding.originationScrollingTncButtonNegative.setOnClickListener {
                    onNavigationListener?.onDeclineTNC(extras)
                }

                return viewBinding.root
            }
        }

        return view
    }

    override fun onScrolledToEnd() {
        hasFullyScrolled = true
    }
}

private const val HAS_MULTIPLE_ACCOUNTS = "hasMultipleAccounts"

const val ORIGINATION_PAGE_DETAILS = "pageDetails"

/**
 * Escaped dollar sign: the literal text to match is ${netbankSaverCondition}.
 */
const val NETBANK_SAVER_PLACEHOLDER = "\${netbankSaverCondition}"
