package com.fenletra.businessinsights.ui.insights.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.businessinsights.ui.databinding.FragmentErrorBinding
import com.fenletra.honeycomb.extensions.viewBinding

/**
 * The tab host's fallback page for a tab it has no fragment for (the customer tab after its summary
 * failed): the module's error layout, its centred error template.
 */
class ErrorFragment : Fragment() {
    private var viewBinding: FragmentErrorBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentErrorBinding.inflate(inflater, container, false)
        return viewBinding.root
    }
}
