/*
 * RecyclerView holder for the features-moved onboarding tile that only attaches a click listener
 * to the tile's container.
 */
package com.fenletra.dashboard.ui.feature.tile.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.databinding.ViewTileFeaturesMovedOnboardingBinding

class FeaturesMovedOnboardingTileView(
    private val binding: ViewTileFeaturesMovedOnboardingBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Passing null, the default, clears any listener set on an earlier bind of this holder.
     */
    fun setOnclickListener(tileClickListener: View.OnClickListener? = null) {
        binding.featuresMovedOnboardingContainer.setOnClickListener(tileClickListener)
    }
}
