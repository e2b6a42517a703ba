/*
 * Presents the camera-or-manual choice using the title, detail text and button labels held in the
 * OriginationPageDetails argument. Each button only forwards the choice to the host activity
 * through OnNavigationListener, and the fragment keeps no flow state of its own.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.databinding.FragmentOcrLandingBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Offers to read the customer's details from their driver licence with the camera, or to enter
 * them by hand.
 */
@AndroidEntryPoint
class OcrLandingFragment : Hilt_OcrLandingFragment() {

    @Inject
    lateinit var mAnalytics: Analytics

    private var viewBinding: FragmentOcrLandingBinding by viewBinding()

    private var listener: OnNavigationListener? = null

    private var pageDetails: OriginationPageDetails? = null

    interface OnNavigationListener {
        fun onOcrEntry()

        fun onManualEntry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnNavigationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing or wrong-type arguments leave pageDetails null. The page then queues a null tag
        // and keeps the layout's own texts.
        pageDetails = arguments?.getSerializable(ORIGINATION_PAGE_DETAILS) as? OriginationPageDetails
        mAnalytics.queueTrackPageByName(pageDetails?.pageTag, "origination")
        viewBinding = FragmentOcrLandingBinding.inflate(inflater, container, false)

        pageDetails?.let { details ->
            viewBinding.textViewTitle.text = details.getTitle(requireContext())
            viewBinding.textViewDetail.text = details.subTitleString
            // A null action text keeps the layout's default button label.
            details.primaryActionText?.let { viewBinding.btnUseCamera.text = it }
            details.secondaryActionText?.let { viewBinding.btnManualEntry.text = it }
        }
        // Taps do nothing when the host does not implement OnNavigationListener or the fragment
        // has detached.
        viewBinding.btnUseCamera.setOnClickListener { listener?.onOcrEntry() }
        viewBinding.btnManualEntry.setOnClickListener { listener?.onManualEntry() }
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        private const val ORIGINATION_PAGE_DETAILS = "page_details"

        @JvmStatic
        fun newInstance(originationPageDetails: OriginationPageDetails): OcrLandingFragment =
            OcrLandingFragment().apply {
                arguments = Bundle().apply {
                    // Stored as Serializable so the details survive recreation of the fragment.
                    putSerializable(ORIGINATION_PAGE_DETAILS, originationPageDetails)
                }
            }
    }
}
