package com.fenletra.dashboard.ui.feature.tile.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.databinding.ViewTileOnboardingBinding

/**
 * Holder for the onboarding tile; clicks are wired on the container only.
 */
class OnboardingTileView(
    private val binding: ViewTileOnboardingBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing null, the default, removes the click listener.
     */
    fun setOnclickListener(tileClickListener: View.OnClickListener? = null) {
        binding.onboardingContainer.setOnClickListener(tileClickListener)
    }
}
