/*
 * Drives the home loan settings screen. onCreate hands the view a fixed list of four link actions
 * and then records a page view. Each action, when run, asks the view to open its deep link and
 * then records an interaction event. Analytics is the only dependency, and the view is reached
 * through getView() from BaseMvpPresenter.
 */
package com.fenletra.netbank.feature.accountsmgr

import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.CHANGE_YOUR_HOME_LOAN_INTERACTION_TAG
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.CHANGE_YOUT_REPAYMENT_INTERACTION_TAG
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.HOME_LOAN_PRODUCT_ID
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.HOME_LOAN_TOPUP_INTERACTION_TAG
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.HOME_LOAN_TOPUP_PRODUCT_ID
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.REPAYMENT_TYPE_SWITCH_INTERACTION_TAG
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.SECTION_NAME
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.SSO_PAGE_JUMP_URL_CHANGE_HOME_LOAN
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.SSO_PAGE_JUMP_URL_CHANGE_REPAYMENT
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.SSO_PAGE_JUMP_URL_CHANGE_REPAYMENT_TYPE
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.SSO_PAGE_JUMP_URL_INCREASE_HOME_LOAN
import com.fenletra.netbank.feature.accountsmgr.analytics.HomeLoanSettingsTags.TAG_MANAGE_LOAN
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo

/**
 * Keeps no state besides analytics, so the actions and their runnables are built fresh whenever
 * onCreate runs.
 */
class HomeLoanSettingsPresenter(val analytics: Analytics) :
    BaseMvpPresenter<HomeLoanSettingsView>() {

    fun onCreate() {
        // The action list goes to the view before the page event is sent, and a new list is built
        // on each call.
        getView().showHomeLoanSettingsDetails(getHomeLoanSettingsActions())
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(SECTION_NAME)
                .pageName(TAG_MANAGE_LOAN)
                .productId(HOME_LOAN_PRODUCT_ID)
                .build(),
        )
    }

    /**
     * The action runnables route through here, and it only forwards the url to the view, which
     * decides how to open it.
     */
    fun openLink(url: String) {
        getView().onLinkPressed(url)
    }

    /**
     * The order of the adds is the order the view receives: repayment amount and frequency,
     * principal and interest switch, fixed rate, then top-up.
     */
    private fun getHomeLoanSettingsActions(): List<ActionInfo> =
        mutableListOf<ActionInfo>().apply {
            add(
                getActionInfoItem(
                    NetbankResourceIds.string.change_repayment_amount_frequency,
                    NetbankResourceIds.string.change_repayment_amount_frequency_button,
                    SSO_PAGE_JUMP_URL_CHANGE_REPAYMENT,
                    CHANGE_YOUT_REPAYMENT_INTERACTION_TAG,
                    HOME_LOAN_PRODUCT_ID,
                ),
            )
            add(
                getActionInfoItem(
                    NetbankResourceIds.string.change_to_principal_interest,
                    NetbankResourceIds.string.change_to_principal_interest_button,
                    SSO_PAGE_JUMP_URL_CHANGE_REPAYMENT_TYPE,
                    REPAYMENT_TYPE_SWITCH_INTERACTION_TAG,
                    HOME_LOAN_PRODUCT_ID,
                ),
            )
            add(
                getActionInfoItem(
                    NetbankResourceIds.string.change_to_fixed_rate_home_loan,
                    NetbankResourceIds.string.change_to_fixed_rate_home_loan_button,
                    SSO_PAGE_JUMP_URL_CHANGE_HOME_LOAN,
                    CHANGE_YOUR_HOME_LOAN_INTERACTION_TAG,
                    HOME_LOAN_PRODUCT_ID,
                ),
            )
            // Only this entry uses HOME_LOAN_TOPUP_PRODUCT_ID instead of HOME_LOAN_PRODUCT_ID. Its
            // label and content description both come from button strings.
            add(
                getActionInfoItem(
                    NetbankResourceIds.string.increase_homeloan_button,
                    NetbankResourceIds.string.increase_your_homeloan_button,
                    SSO_PAGE_JUMP_URL_INCREASE_HOME_LOAN,
                    HOME_LOAN_TOPUP_INTERACTION_TAG,
                    HOME_LOAN_TOPUP_PRODUCT_ID,
                ),
            )
        }

    /**
     * Wraps one link as an ActionInfo with action type 1. The runnable captures url,
     * interactionTag and productId, so a later tap opens that url and tracks that tag with that
     * product id.
     */
    private fun getActionInfoItem(
        linkLabelResourceId: Int,
        linkContentDescriptionResourceId: Int,
        url: String,
        interactionTag: String,
        productId: String,
    ): ActionInfo = ActionInfo.ActionInfoBuilder()
        .setActionType(1)
        .setTitleResource(linkLabelResourceId)
        .setTitleContentDescriptionResource(linkContentDescriptionResourceId)
        .setRunnable {
            // The view is asked to open the link before the interaction is tracked.
            openLink(url)
            trackHomeLoanInteraction(interactionTag, productId)
        }
        .build()

    /**
     * Interaction events share their section and page name with the page event from onCreate. Only
     * the product id and the interaction tag vary.
     */
    private fun trackHomeLoanInteraction(interaction: String, productId: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(SECTION_NAME)
                .pageName(TAG_MANAGE_LOAN)
                .productId(productId)
                .interaction(interaction)
                .build(),
        )
    }
}
