/*
 * Shows an error screen whose header and description come from navigation arguments and whose
 * button leaves the flow. onCreateView inflates the binding, sets up the toolbar, applies
 * edge-to-edge padding and fills the error template from the arguments. It then wires the button
 * to finishExperience.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.profileswitching.ui.common.view.ViewUtils
import com.fenletra.profileswitching.ui.databinding.FragmentProfileSwitchingErrorBinding

class ErrorFragment : Fragment() {

    private var viewBinding: FragmentProfileSwitchingErrorBinding by viewBinding()
    private val args: ErrorFragmentArgs by navArgs()

    private fun finishExperience() {
        // popBackStack returns false when there is no entry to pop, and the host activity is
        // finished instead. If the fragment has no activity, nothing happens.
        if (findNavController().popBackStack().not()) {
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentProfileSwitchingErrorBinding.inflate(inflater, container, false)

        @Suppress("DEPRECATION") with(ViewUtils) { setUpToolBar(
            viewBinding.toolbarLayout.toolbar
        ) }

        viewBinding.root.applyEdgeToEdgePadding(false)

        // A null header leaves the template's existing header untouched.
        args.header?.let {
            viewBinding.errorTemplate.header = it
        }

        // A null subtitle clears the description to an empty string.
        viewBinding.errorTemplate.description = args.subtitle ?: ""

        viewBinding.errorTemplate.setButtonClickListener {
            finishExperience()
        }

        return viewBinding.root
    }
}
