/*
 * Hilt injects the presenter, which createPresenter hands to the base fragment. onCreateView
 * inflates the binding, and onViewCreated then sets the toolbar, the title and a two-item list.
 * Service taps come back through onServiceItemClicked, which maps each service type to a string
 * resource holding its link and passes that link to openLink.
 */
package com.fenletra.helpandsupport.help.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.helpandsupport.help.ui.R as HelpUiResources
import com.fenletra.helpandsupport.help.ui.adapter.AccessibilityAdapter
import com.fenletra.helpandsupport.help.ui.databinding.FragmentAccessibilitySupportBinding
import com.fenletra.helpandsupport.help.ui.viewholder.AccessibilityViewHolder
import com.fenletra.helpandsupport.help.ui.viewitem.AccessibilityItem
import com.fenletra.helpandsupport.help.ui.viewitem.ServiceType
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lists the accessibility services (a sub-header, then the TTY, voice and SMS rows); a tapped
 * service opens its link.
 */
@AndroidEntryPoint
class AccessibilitySupportFragment :
    Hilt_AccessibilitySupportFragment<BaseMvpView, AccessibilitySupportFragmentPresenter>(),
    AccessibilityViewHolder.AccessibilityListListener {

    /**
     * Lateinit and filled by Hilt injection; reading it before injection throws.
     */
    @Inject
    lateinit var accessibilitySupportFragmentPresenter: AccessibilitySupportFragmentPresenter

    /**
     * Assigned in onCreateView, which must run before onViewCreated uses it.
     */
    private lateinit var viewBinding: FragmentAccessibilitySupportBinding

    /**
     * Gets this fragment, which implements the accessibility list listener.
     */
    private val accessibilityAdapter = AccessibilityAdapter(this)

    override fun createPresenter(): AccessibilitySupportFragmentPresenter {
        return accessibilitySupportFragmentPresenter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentAccessibilitySupportBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(viewBinding.toolbar)
        // The title is set after the toolbar becomes the support action bar.
        activity?.title = getString(HelpUiResources.string.accessibility_title)
        viewBinding.accessibilityList.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.accessibilityList.adapter = accessibilityAdapter
        // Setting items fills the list: the sub-header first, then the single item that holds the
        // services.
        accessibilityAdapter.items = listOf(
            AccessibilityItem.SubHeaderItem,
            AccessibilityItem.AccessibilityServicesItem
        )
    }

    /**
     * The when is used as an expression with no else branch, so adding a ServiceType will not
     * compile until it has a link here.
     */
    override fun onServiceItemClicked(serviceType: ServiceType) {
        openLink(
            getString(
                when (serviceType) {
                    ServiceType.TTY -> HelpUiResources.string.access_services_tty_link
                    ServiceType.VOICE -> HelpUiResources.string.access_services_voice_link
                    ServiceType.SMS -> HelpUiResources.string.access_services_sms_link
                }
            )
        )
    }
}
