/*
 * Shows the app version page. newInstance packs the page copy and the version name into the
 * fragment's arguments, and onViewCreated reads them back. It applies the copy when one is present
 * and wires two rows to callbacks on the hosting context. The check-update and manage-updates rows
 * are made visible only inside updatePageCopy, so without page copy they keep whatever visibility
 * the layout gives them.
 */
package com.fenletra.netbank.feature.settings.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenletra.helix.services.content.AppVersionPageCopy
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.databinding.FragmentAppVersionBinding

/**
 * A page that allows users to see the current app version, check for updates and manage app updates.
 */

class AppVersionFragment : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var viewBinding: FragmentAppVersionBinding by viewBinding()

    /**
     * The hosting context must implement this interface, because getNavigationListener casts to it
     * without checking.
     */
    interface OnNavigationListener {
        fun onCheckUpdateClick()
        fun onManageUpdateClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAppVersionBinding.inflate(inflater, container, false).apply {
            viewBinding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageCopy: AppVersionPageCopy? =
            if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getSerializable(
                    PAGE_COPY, AppVersionPageCopy::class.java
                )
            } else {
                @Suppress("DEPRECATION") (requireArguments().getSerializable(PAGE_COPY) as AppVersionPageCopy?)
            }
        if (pageCopy != null) {
            updatePageCopy(pageCopy)
        }

        // A missing version shows as an empty description.
        val appVersion = requireArguments().getString(APP_VERSION) ?: ""
        viewBinding.appVersionItem.description = appVersion
        viewBinding.checkUpdateItem.setOnClickListener {
            getNavigationListener().onCheckUpdateClick()
        }
        viewBinding.manageUpdatesItem.setOnClickListener {
            getNavigationListener().onManageUpdateClick()
        }
    }

    /**
     * The listener is looked up on each click instead of being cached. The cast throws if the
     * context is null or does not implement the interface.
     */
    private fun getNavigationListener(): OnNavigationListener {
        return context as OnNavigationListener
    }

    private fun updatePageCopy(pageCopy: AppVersionPageCopy) {
        // Sets both the activity title and the support action bar title. A null activity skips
        // both.
        activity?.title = pageCopy.appVersionPageTitle
        (activity as AppCompatActivity?)?.supportActionBar?.title = pageCopy.appVersionPageTitle

        viewBinding.appVersionItem.label = pageCopy.currentAppVersion

        viewBinding.checkUpdateItem.isVisible = true
        viewBinding.checkUpdateItem.label = pageCopy.updateAppText
        viewBinding.checkUpdateItem.contentDescription = pageCopy.updateAppAccessibilityText

        viewBinding.manageUpdatesItem.isVisible = true
        viewBinding.manageUpdatesItem.label = pageCopy.autoUpdateText
        viewBinding.manageUpdatesItem.contentDescription = pageCopy.autoUpdateAccessibilityInfo
    }

    companion object {
        private const val APP_VERSION = "appVersion"
        private const val PAGE_COPY = "pageCopy"

        /**
         * Create an instance of [AppVersionFragment].
         * @param pageCopy Copy for the app version page.
         * @param versionName Current application version
         */
        @JvmStatic
        fun newInstance(pageCopy: AppVersionPageCopy?, versionName: String): Fragment {
            val fragment = AppVersionFragment()

            Bundle().apply {
                // pageCopy may be null; it is stored as null, and onViewCreated then skips
                // updatePageCopy.
                putSerializable(PAGE_COPY, pageCopy)
                putString(APP_VERSION, versionName)
            }.let { fragment.arguments = it }

            return fragment
        }
    }
}
