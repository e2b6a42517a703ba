/*
 * Shows a two-choice concession card page whose texts come from an OriginationPageDetails passed
 * in the fragment's arguments. onAttach binds the hosting activity as the listener and reports the
 * page view. onCreateView then fills the title, subtitle and both buttons before wiring them. The
 * positive button reports true and the negative button false through onConcessionCardResponse,
 * which leaves the next step to the host.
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
import com.fenletra.netbank.databinding.FragmentOriginationConcessionBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails

class BcopConcessionFragment : Fragment() {

    private var viewBinding: FragmentOriginationConcessionBinding by viewBinding()

    /**
     * Null when the host activity does not implement OnNavigationListener; tracking and button
     * taps are then silently ignored.
     */
    private var navigationListener: OnNavigationListener? = null

    private var pageDetails: OriginationPageDetails? = null

    /**
     * Called before onCreateView, so the listener exists by the time the click handlers are built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Assign listener
        navigationListener = (this.activity as? OnNavigationListener)

        // Track concession page
        navigationListener?.trackBcopConcessionPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOriginationConcessionBinding.inflate(inflater, container, false)

        // API 33 and later use the typed getSerializable overload; older releases use the untyped
        // call and cast. The result is null when there are no arguments.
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

        // apply still runs on a null value, so missing details clear both the text and its content
        // description.
        pageDetails?.getTitle(context).apply {
            viewBinding.originationConcessionTitle.text = this
            viewBinding.originationConcessionTitle.contentDescription = this
        }

        pageDetails?.subTitleString.apply {
            viewBinding.originationConcessionSubtitle.text = this
            viewBinding.originationConcessionSubtitle.contentDescription = this
        }

        pageDetails?.primaryActionText.apply {
            viewBinding.originationConcessionButtonPositive.text = this
            viewBinding.originationConcessionButtonPositive.contentDescription = this
        }

        viewBinding.originationConcessionButtonPositive.setOnClickListener {
            // A tap on the positive button reports true as hasConcessionCard.
            navigationListener?.onConcessionCardResponse(true)
        }

        pageDetails?.secondaryActionText.apply {
            viewBinding.originationConcessionButtonNegative.contentDescription = this
            viewBinding.originationConcessionButtonNegative.text = this
        }

        viewBinding.originationConcessionButtonNegative.setOnClickListener {
            // A tap on the negative button reports false.
            navigationListener?.onConcessionCardResponse(false)
        }

        return viewBinding.root
    }

    interface OnNavigationListener {
        fun onConcessionCardResponse(hasConcessionCard: Boolean)
        fun trackBcopConcessionPage()
    }

    companion object {

        private const val ORIGINATION_PAGE_DETAILS = "page_details"

        /**
         * Stores the page details under the key that onCreateView reads.
         */
        @JvmStatic
        fun newInstance(
            originationPageDetails: OriginationPageDetails
        ): Fragment = BcopConcessionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ORIGINATION_PAGE_DETAILS, originationPageDetails)
            }
        }
    }
}
