package com.fenletra.dashboard.ui.feature.movedfeatures.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem

/**
 * Sealed with a private constructor, so every holder type must be declared inside this class.
 */
sealed class MovedFeaturesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Does nothing by default; subclasses override to bind their item.
    open fun bind(item: MovedFeaturesItem) {
    }

    /**
     * Callback for picking a moved feature, which receives the deep link to open and a tag.
     */
    interface MovedFeaturesListener {
        fun onFeatureSelected(deepLinkUrl: String, tag: String)
    }
}
