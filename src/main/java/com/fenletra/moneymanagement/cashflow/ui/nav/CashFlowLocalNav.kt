package com.fenletra.moneymanagement.cashflow.ui.nav

import android.net.Uri
import androidx.fragment.app.Fragment
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import javax.inject.Inject

class CashFlowLocalNav @Inject constructor() : Deeplinking {

    /**
     * A new builder is returned on each call, so adding a path to it never affects later links.
     */
    private fun getBaseUri(): Uri.Builder {
        return Uri.Builder()
            .scheme(SCHEME)
            .authority(CASHFLOW_HOST)
    }


    fun navigateToPreference(fragment: Fragment) {
        val uri = getBaseUri()
            .path(PREFERENCE_PATH)
            .build()
            .toString()
        openLink(fragment, uri)
    }

    fun navigateToInvestingHub(fragment: Fragment) {
        val uri = Uri.Builder()
            .scheme(SCHEME)
            .authority(INVESTING_HUB_HOST)
            .path(INVESTING_HUB_PATH)
            .build()
            .toString()

        openLink(fragment, uri)
    }

    fun navigateToCategoryBudgetSettings(fragment: Fragment) {
        val uri = Uri.Builder()
            .scheme(SCHEME)
            .authority(CATEGORY_BUDGET_HOST)
            .path(CATEGORY_BUDGET_SETTINGS_PATH)
            .build()
            .toString()
        openLink(fragment, uri)
    }

    fun navigateToMoneyPlanSave(fragment: Fragment) {
        val uri = Uri.Builder()
            .scheme(SCHEME)
            .authority(MONEY_PLAN_HOST)
            .appendQueryParameter(
                MONEY_PLAN_QUERY_PARAM_POSITION,
                SAVE_TAB_POSITION
            ).build()
            .toString()
        openLink(fragment, uri)
    }

}

private const val SCHEME = "cba.fenletra.phone"
private const val CASHFLOW_HOST = "cashflow"
private const val PREFERENCE_PATH = "preference"
private const val INVESTING_HUB_HOST = "investinghub"
private const val INVESTING_HUB_PATH = "home"
private const val CATEGORY_BUDGET_HOST = "categoryspendlimit"
private const val CATEGORY_BUDGET_SETTINGS_PATH = "settings/accounts"
private const val MONEY_PLAN_HOST = "moneyplan"
private const val MONEY_PLAN_QUERY_PARAM_POSITION = "pagePosition"
private const val SAVE_TAB_POSITION = "1"
