/*
 * Renders the strategic application status tracker in Compose from values packed into the fragment
 * arguments, and sends its user actions to the host activity or to link opening. newInstance
 * writes the application number, customer name, lender details, header info and refinance flag
 * into a Bundle under the companion keys, and ComposableContent reads them back with the same
 * keys. If the header info is missing, the screen composes nothing. Back handling goes through the
 * composable's back callback, which pops the stack only when the tagged tracker fragment is
 * visible.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat

import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.navigation.StrategicAppStatusTracker

class HomeBuyingStrategicAppStatusTrackerFragment : Hilt_HomeBuyingStrategicAppStatusTrackerFragment(), BackPressListener, Deeplinking {

    /**
     * Fixed session name required by the Deeplinking contract.
     */
    override val sessionName: String = "HomeBuyingStrategicAppStatusTracker"
    companion object {
        const val APPLICATION_NUMBER = "application_number"
        const val LENDER_DETAILS = "lender_details"
        const val DIGI_REFI_APPLICATION = "digi_refi_application"
        const val CUSTOMER_NAME = "customer_name"
        const val TRACKER_HEADER_INFO = "tracker_header_info"

        /**
         * Either nullable Parcelable can be stored as null, and reading it back then yields null.
         */
        fun newInstance(
            applicationNumber: String,
            lenderDetails: StrategicTrackerLenderDetails?,
            customerName: String,
            trackerHeaderInfo: TrackerHeaderInfo?,
            isDigiRefiApplication: Boolean
        ): HomeBuyingStrategicAppStatusTrackerFragment {
            val fragment = HomeBuyingStrategicAppStatusTrackerFragment()
            val args = Bundle()
            args.apply {
                putString(APPLICATION_NUMBER, applicationNumber)
                putParcelable(LENDER_DETAILS, lenderDetails)
                putString(CUSTOMER_NAME, customerName)
                putParcelable(TRACKER_HEADER_INFO, trackerHeaderInfo)
                putBoolean(DIGI_REFI_APPLICATION, isDigiRefiApplication)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @Composable
    override fun ComposableContent() {
        // Missing arguments fall back to an empty string or false, so reading them never throws.
        val applicationNumber = arguments?.getString(APPLICATION_NUMBER) ?: ""
        val customerName = arguments?.getString(CUSTOMER_NAME) ?: ""
        // BundleCompat reads the Parcelable with an explicit class, which works on both older and
        // newer platform versions of the typed getter.
        val lenderDetails = arguments?.let {
            BundleCompat.getParcelable(
                it,
                LENDER_DETAILS,
                StrategicTrackerLenderDetails::class.java
            )
        }
        val trackerHeaderInfo = arguments?.let {
            BundleCompat.getParcelable(
                it,
                TRACKER_HEADER_INFO,
                TrackerHeaderInfo::class.java
            )
        }
        val isDigiRefiApplication = arguments?.getBoolean(DIGI_REFI_APPLICATION) ?: false
        // Header info is required: when it is absent or did not unparcel, no tracker content is
        // emitted and the screen stays blank.
        trackerHeaderInfo?.let {
            StrategicAppStatusTracker(
                isDigiRefiApplication,
                onBackClicked = {
                    onNavigateToPreviousScreen()
                },
                onActionUrlClicked = { actionUrl ->
                    navigateToLink(actionUrl)
                },
                onViewLetterClicked = { applicationDocument ->
                    downloadLetter(applicationDocument)
                },
                onStaticLinkClicked = { link ->
                    if (!link.isNullOrEmpty()) {
                        navigateToLink(link)
                    }
                },
                applicationNumber = applicationNumber,
                customerName = customerName,
                lenderDetails = lenderDetails,
                trackerHeaderInfo = it
            )
        }
    }

    /**
     * Always reports true to the back press dispatcher; the composable's own back callback handles
     * navigating away.
     */
    override fun onBackPress(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the activity's action bar because the Compose tracker draws its own header.
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Letter downloads only happen when the host is a HomeBuyingCompanionActivity; otherwise the
     * tap does nothing.
     */
    private fun downloadLetter(document: ApplicationDocument) {
        (activity as? HomeBuyingCompanionActivity)?.let {
            it.downloadLetter(document)
        }
    }

    private fun navigateToLink(url: String) {
        openLink(this, url)
    }

    /**
     * Pops the back stack only when the fragment tagged for this tracker is found and currently
     * visible, so a hidden or missing tracker leaves the stack as it is.
     */
    private fun onNavigateToPreviousScreen() {
        (activity as? HomeBuyingCompanionActivity)?.let {
            val homeEnquiryFragment =
                it.supportFragmentManager.findFragmentByTag("homeBuyingStrategicAppStatusTrackerFragmentTag")
            if (homeEnquiryFragment != null && homeEnquiryFragment.isVisible) it.supportFragmentManager.popBackStack()
        }
    }
}
