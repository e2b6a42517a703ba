/*
 * Shows a birthdate error screen: it records a page-view analytics event whenever its view is
 * created, and wires one button that records an interaction event and then opens a fixed web page
 * in the browser.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.view.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.databinding.BirthdayErrorViewBinding
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils

class BirthdayUnderAgeErrorFragment : Fragment() {

    /**
     * Assigned in onCreateView before the click listener is set, and read by that listener.
     */
    private var viewBinding: BirthdayErrorViewBinding by viewBinding()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so returning to this fragment with a recreated view records
        // the page again.
        trackPage()
        // Inflate the layout for this fragment
        viewBinding = BirthdayErrorViewBinding.inflate(inflater, container, false)

        viewBinding.btnNearestBranch.setOnClickListener { nearestBranchOnClick() }

        return viewBinding.root
    }


    private fun nearestBranchOnClick() {
        //navigate externaly to nearest branch
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
                "origination",
                "birthdate-under16",
                "nearest-branch-btn"
        )
        // The interaction event is queued first, so it is recorded before the browser takes over.
        BrowserUtils.launchBrowser(activity, "https://www.bank.example/personal/locate-us.html")
    }

    private fun trackPage() {
        OmnitureAnalyticsUtils.queueTrackPageByName("birthdate-under16", "origination")
    }
}
