/*
 * View contract routing onboarding choices to feedback, wallpaper or favourites screens, or
 * finishing.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

import com.fenletra.netbank.base.BaseMvpView

interface OnboardingView : BaseMvpView {
    fun showGiveFeedBackView()
    fun showChangeWallpaperView()
    fun showEditFavouritesView()
    fun finish()
}
