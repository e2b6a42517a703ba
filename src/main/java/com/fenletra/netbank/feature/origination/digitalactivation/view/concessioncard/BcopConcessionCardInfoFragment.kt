/*
 * Shows a concession card information page built from an OriginationPageDetails and a
 * multiple-accounts flag, both packed into the fragment's arguments by newInstance. onAttach takes
 * the hosting activity as the navigation listener and reports the page view. onCreateView then
 * reads the arguments, fills the title, subtitle and both buttons, and wires the buttons to the
 * listener. The positive button hands the page's primary action link to the listener. The negative
 * button continues the flow and passes the flag back so the host can branch on it.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.concessioncard

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.databinding.FragmentOriginationConcessionInfoBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails

class BcopConcessionCardInfoFragment : Fragment() {

    private var viewBinding: FragmentOriginationConcessionInfoBinding by viewBinding()

    /**
     * Null when the host activity does not implement OnNavigationListener; every call goes through
     * ?., so page tracking and button taps then do nothing.
     */
    private var navigationListener: OnNavigationListener? = null

    private var pageDetails: OriginationPageDetails? = null

    /**
     * Read from the arguments in onCreateView, and stays false when the fragment was created
     * without that key.
     */
    private var hasMultipleAccounts: Boolean = false

    /**
     * Runs before onCreateView, so the listener is already set when the click handlers below are
     * created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assign listener
        navigationListener = (this.activity as? OnNavigationListener)

        // Track screen info page
        navigationListener?.trackConcessionInfoPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOriginationConcessionInfoBinding.inflate(inflater, container, false)

        // On API 33 and later the typed getSerializable overload is used; older releases use the
        // untyped one plus a cast, which throws if a value of another type sits under the key.
        // Null when the fragment has no arguments.
        pageDetails = (arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(
                    ORIGINATION_PAGE_DETAILS,
                    OriginationPageDetails::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(ORIGINATION_PAGE_DETAILS) as OriginationPageDetails?
            }
        })

        hasMultipleAccounts = arguments?.getBoolean(HAS_MULTIPLE_ACCOUNTS, false) ?: false

        // apply runs even on a null result, so with no page details the view gets null text and
        // content description instead of keeping its layout text.
        pageDetails?.getTitle(context).apply {
            viewBinding.originationConcessionInfoTitle.text = this
            viewBinding.originationConcessionInfoTitle.contentDescription = this
        }

        pageDetails?.subTitleString.apply {
            viewBinding.originationConcessionInfoSubtitle.text = this
            viewBinding.originationConcessionInfoSubtitle.contentDescription = this
        }

        pageDetails?.primaryActionText.apply {
            viewBinding.originationConcessionInfoButtonPositive.text = this
            viewBinding.originationConcessionInfoButtonPositive.contentDescription = this
        }

        viewBinding.originationConcessionInfoButtonPositive.setOnClickListener {
            // Tapping does nothing unless both the page details and their primaryActionUri are
            // present.
            pageDetails?.primaryActionUri?.let { navigationListener?.onConcessionFindOutMore(it) }
        }

        (if (hasMultipleAccounts) {
            pageDetails?.secondaryActionTextMulti
        } else {
            pageDetails?.secondaryActionText
        }).apply {
            viewBinding.originationConcessionInfoButtonNegative.contentDescription = this
            viewBinding.originationConcessionInfoButtonNegative.text = this
        }


        viewBinding.originationConcessionInfoButtonNegative.setOnClickListener {
            // The same flag that chose the button label is handed back to the host.
            navigationListener?.onConcessionContinue(hasMultipleAccounts)
        }

        return viewBinding.root
    }

    interface OnNavigationListener {
        fun onConcessionContinue(hasMultipleAccounts: Boolean)

        fun onConcessionFindOutMore(url: String)

        fun trackConcessionInfoPage()
    }

    companion object {

        private const val ORIGINATION_PAGE_DETAILS = "page_details"

        private const val HAS_MULTIPLE_ACCOUNTS = "hasMultipleAccounts"

        /**
         * Writes both argument keys that onCreateView reads back through the same constants.
         */
        @JvmStatic
        fun newInstance(
            originationPageDetails: OriginationPageDetails,
            hasMultipleAccounts: Boolean
        ): Fragment = BcopConcessionCardInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ORIGINATION_PAGE_DETAILS, originationPageDetails)
                putBoolean(HAS_MULTIPLE_ACCOUNTS, hasMultipleAccounts)
            }
        }
    }
}
