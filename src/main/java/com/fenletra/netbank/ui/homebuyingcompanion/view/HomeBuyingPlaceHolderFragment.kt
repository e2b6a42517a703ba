/*
 * Displays a static placeholder layout for the home buying hub. Unlike the onboarding fragments,
 * it has no presenter, no Hilt injection and no click handling.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentHomeBuyingHubPlaceholderBinding

/**
 * Placeholder fragment for the home buying hub
 */
class HomeBuyingPlaceHolderFragment : Fragment() {

    private var binding by viewBinding<FragmentHomeBuyingHubPlaceholderBinding>()

    companion object {
        fun newInstance(): HomeBuyingPlaceHolderFragment {
            return HomeBuyingPlaceHolderFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = FragmentHomeBuyingHubPlaceholderBinding.inflate(inflater, container, false)
        return binding.root
    }
}
