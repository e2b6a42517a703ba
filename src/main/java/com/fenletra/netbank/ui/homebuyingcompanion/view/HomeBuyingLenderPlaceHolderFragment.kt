/*
 * Shows a fixed lender placeholder layout inflated through view binding. An injected
 * HomeHubInLifeFlags decides whether the layout's embedded tabs placeholder stays visible. With
 * @AndroidEntryPoint, Hilt injects the flags during onAttach, so they are ready before
 * onCreateView and onViewCreated run.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingLenderPlaceholderBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeBuyingLenderPlaceHolderFragment : Hilt_HomeBuyingLenderPlaceHolderFragment() {

    private var binding: FragmentHomeBuyingLenderPlaceholderBinding by viewBinding()

    @Inject
    lateinit var homeHubInLifeFlags: HomeHubInLifeFlags

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBuyingLenderPlaceholderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the decommission flag turns the tabs placeholder off; otherwise it keeps the
        // visibility the layout gives it.
        if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled) {
            binding.tabsPlaceholder.root.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance() = HomeBuyingLenderPlaceHolderFragment()
    }
}
