/*
 * Builds the Intent that opens the change-category navigation graph inside
 * NavigationHostToolbarActivity. The launch parameters get a localised money-transfer name and are
 * put into the argument Bundle under CHANGE_CATEGORY_PARAM, with slide-left animations.
 */
package com.fenletra.recategorisation.ui.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.recategorisation.ui.R
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav

class ChangeCategoryNavImpl(private val appContext: Context) : ChangeCategoryNav() {
    /**
     * A null context falls back to appContext.
     */
    override fun createChangeCategoryIntent(launchParams: ChangeCategoryNav.LaunchParams, context: Context?): Intent =
        NavigationHostToolbarActivity.createIntent(
            context ?: appContext,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_change_category,
                args = Bundle().apply {
                    // This mutates the caller's launchParams object, and the string always comes
                    // from appContext, not the passed context.
                    launchParams.moneyTransferNewName =
                        appContext.getString(R.string.myspend_change_category_money_transfer)
                    putParcelable(CHANGE_CATEGORY_PARAM, launchParams)
                },
                enterAnim = com.fenletra.netbank.ui.base.R.anim.slide_in_left_animation,
                exitAnim = com.fenletra.netbank.ui.base.R.anim.slide_out_left_animation
            )
        )
}

/**
 * Public and top-level, so code reading these arguments can use the same key.
 */
const val CHANGE_CATEGORY_PARAM = "CHANGE_CATEGORY_PARAM"
