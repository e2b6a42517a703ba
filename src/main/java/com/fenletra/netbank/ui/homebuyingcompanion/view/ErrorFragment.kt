/*
 * Shows an error screen. Its template button and its back button both finish the hosting activity,
 * which ends the whole flow instead of just leaving this fragment.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeBuyingCompanionFragmentErrorBinding

/**
 * A fragment that shows an error screen.
 */
class ErrorFragment : Fragment() {

    private var binding: HomeBuyingCompanionFragmentErrorBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeBuyingCompanionFragmentErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView has assigned binding, so both views exist when the
        // listeners are attached.
        setListeners()
    }

    private fun setListeners() {
        // Error template button is pressed
        binding.errorTemplate.setButtonClickListener {
            finishExperience()
        }

        // Back button is pressed
        binding.backButton.setOnClickListener {
            finishExperience()
        }
    }

    private fun finishExperience() {
        // activity is null once the fragment is detached, and then a press does nothing.
        activity?.finish()
    }

    companion object {
        fun newInstance() = ErrorFragment()
    }
}
