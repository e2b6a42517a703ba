/*
 * View contract for a screen that lists moved-feature items, opens deep links by URL and closes
 * itself.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem
import com.fenletra.netbank.base.BaseMvpView

interface MovedFeaturesFragmentView : BaseMvpView {
    fun setMovedFeaturesItem(movedFeaturesItem: List<MovedFeaturesItem>)

    fun openDeeplink(url: String)
    fun finish()
}
