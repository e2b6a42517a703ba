/*
 * Shows a permission explanation page built from OriginationPageDetails. On request it asks for
 * camera, coarse and fine location and accounts in one system prompt. The result is reduced to one
 * outcome: granted only when all four are granted, denied otherwise. Choosing not now also reports
 * denied, without any prompt. Either outcome goes to the host activity through
 * OnNavigationListener.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.scan

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.GET_ACCOUNTS
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.databinding.FragmentOriginationRuntimePermissionsBinding
import com.fenletra.netbank.feature.origination.digitalactivation.OriginationPageDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Explains why the flow needs the camera, location and accounts permissions and asks for them.
 * The host goes on to the instruction page either way.
 */
@AndroidEntryPoint
class RuntimePermissionsFragment : Hilt_RuntimePermissionsFragment() {

    @Inject
    lateinit var analytics: Analytics

    private var viewBinding: FragmentOriginationRuntimePermissionsBinding by viewBinding()

    private var listener: OnNavigationListener? = null

    private var pageDetails: OriginationPageDetails? = null

    // The same four permissions the host checks before it looks for the customer's location.
    private val permissionsRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (MANDATORY_PERMISSIONS.all { results[it] == true }) {
                // A missing entry counts as not granted. For example, camera and coarse location
                // granted but fine location refused reports denied, and so does an empty result
                // map.
                listener?.onMandatoryPermissionsGranted()
            } else {
                listener?.onMandatoryPermissionDenied()
            }
        }

    interface OnNavigationListener {
        fun onMandatoryPermissionsGranted()

        fun onMandatoryPermissionDenied()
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
        // Null or wrong-type details keep the layout's texts and queue a null page tag.
        pageDetails = arguments?.getSerializable(ORIGINATION_PAGE_DETAILS) as? OriginationPageDetails
        analytics.queueTrackPageByName(pageDetails?.pageTag, "origination")
        viewBinding = FragmentOriginationRuntimePermissionsBinding.inflate(inflater, container, false)

        pageDetails?.let { details ->
            viewBinding.textViewTitle.text = details.getTitle(requireContext())
            viewBinding.textViewDetail.text = details.subTitleString
            details.primaryActionText?.let { viewBinding.btnRuntimePermissions.text = it }
            details.secondaryActionText?.let { viewBinding.btnNotNow.text = it }
        }
        viewBinding.btnRuntimePermissions.setOnClickListener {
            // The launcher was registered as a field initialiser, as registerForActivityResult
            // requires before the fragment is created; launch raises one prompt for all four.
            permissionsRequest.launch(MANDATORY_PERMISSIONS)
        }
        // Reports denied without asking, the same callback a refused prompt produces.
        viewBinding.btnNotNow.setOnClickListener { listener?.onMandatoryPermissionDenied() }
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        private const val ORIGINATION_PAGE_DETAILS = "page_details"

        /**
         * Order does not affect the check, since each entry is looked up by name in the result
         * map.
         */
        private val MANDATORY_PERMISSIONS =
            arrayOf(CAMERA, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, GET_ACCOUNTS)

        @JvmStatic
        fun newInstance(originationPageDetails: OriginationPageDetails): RuntimePermissionsFragment =
            RuntimePermissionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ORIGINATION_PAGE_DETAILS, originationPageDetails)
                }
            }
    }
}
