/*
 * Rows of a moved-features list: either a header with an optional subtitle or a single
 * MovedFeature entry.
 */
package com.fenletra.dashboard.ui.feature.dashboard.model

sealed class MovedFeaturesItem {

    data class MovedFeaturesHeader(val text: Int, val subtitle: Int?) : MovedFeaturesItem()
    data class MovedFeaturesItemView(val movedFeature: MovedFeature) : MovedFeaturesItem()
}
