/*
 * Sends Everyday Investing screen views and taps to the injected Analytics instance. Every public
 * method is a fixed recipe that calls one of two private builders: trackPage for screen loads and
 * error screens, and trackAction for taps. Both builders put the same section, subsection and
 * product id on each DTO, so a caller only supplies the page name, an optional milestone and an
 * optional context-data map. The class holds no state of its own, and no method needs another to
 * have been called first.
 */
package com.fenletra.netbank.ui.commsec.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class EverydayInvestingAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Builds a TrackInteractionV2Dto and hands it to analytics.trackInteractionV2; milestone stays
     * null and contextData stays empty unless the caller passes them. The parameter order is
     * interaction, then page, and both are Strings, so a positional call with the two swapped
     * still builds and would log the page name as the interaction.
     */
    private fun trackAction(
        interaction: String,
        page: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                page = page,
                subSection = SUB_SECTION_EVERYDAY_INVESTING,
                milestone = milestone,
                interaction = interaction,
                productId = PRODUCT_ID_EVERYDAY_INVESTING,
                contextData = contextData
            )
        )
    }

    /**
     * Page-view counterpart of trackAction: it uses the same fixed section, subsection and product
     * id, but the DTO carries no interaction and goes to analytics.trackPageV2 instead.
     */
    private fun trackPage(
        page: String,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_INVESTING,
                page = page,
                subSection = SUB_SECTION_EVERYDAY_INVESTING,
                milestone = milestone,
                productId = PRODUCT_ID_EVERYDAY_INVESTING,
                contextData = contextData
            )
        )
    }

    // region Asset directory
    fun trackAssetDirectoryPageLoad() {
        trackPage(page = PAGE_ASSET_DIRECTORY)
    }

    /**
     * pageKey is sent unchanged under the buttondetail key; for a pageKey of "x" the context data
     * is {buttondetail = x}.
     */
    fun trackDirectoryPageAction(pageKey: String) {
        trackAction(
            interaction = INTERACTION_ASSET_DIRECTORY_ITEM,
            page = PAGE_ASSET_DIRECTORY,
            contextData = mapOf(ContextDataKey(KEY_DIRECTORY_DETAIL) to pageKey)
        )
    }

    /**
     * Reports the directory failure as a page view with the error-occurred milestone plus a
     * generic message and type; trackDirectoryErrorAction logs the "ok" tap on the same page.
     */
    fun trackDirectoryPageError() {
        trackPage(
            page = PAGE_ASSET_DIRECTORY,
            milestone = MILESTONE_ERROR,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_SOMETHING_WENT_WRONG,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_GENERIC_ERROR
            )
        )
    }

    fun trackDirectoryErrorAction() {
        trackAction(
            interaction = INTERACTION_OK,
            page = PAGE_ASSET_DIRECTORY
        )
    }
    // endregion

    // region Asset Overview
    fun trackAssetOverviewPageInteraction(
        interaction: String,
        pageKey: String,
        milestone: String?,
    ) {
        // The caller chooses the interaction and the milestone; milestone has no default here and
        // must be passed, but it may be null, in which case the DTO carries none. The asset key is
        // always attached under assetdetail.
        trackAction(
            interaction = interaction,
            milestone = milestone,
            page = PAGE_ASSET_OVERVIEW,
            contextData = mapOf(ContextDataKey(KEY_ASSET_ITEM) to pageKey)
        )
    }

    fun trackAssetOverviewPageLoad(pageKey: String) {
        trackPage(
            page = PAGE_ASSET_OVERVIEW,
            contextData = mapOf(ContextDataKey(KEY_ASSET_ITEM) to pageKey)
        )
    }

    /**
     * Three context entries keep the error tied to the asset: for a pageKey of "a" the map is
     * errormessage=something-went-wrong, errortype=generic-error, assetdetail=a.
     */
    fun trackAssetOverviewPageError(pageKey: String) {
        trackPage(
            page = PAGE_ASSET_OVERVIEW,
            milestone = MILESTONE_ERROR,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_SOMETHING_WENT_WRONG,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_GENERIC_ERROR,
                ContextDataKey(KEY_ASSET_ITEM) to pageKey
            )
        )
    }

    fun trackAssetOverviewErrorAction(pageKey: String) {
        trackAction(
            interaction = INTERACTION_OK,
            page = PAGE_ASSET_OVERVIEW,
            contextData = mapOf(ContextDataKey(KEY_ASSET_ITEM) to pageKey)
        )
    }
    // endregion

    // region Asset Overview info
    fun trackAssetOverviewInfoPageLoad() {
        trackPage(page = PAGE_ASSET_OVERVIEW_INFO)
    }

    // endregion

    // region accounts list
    fun trackManageAccountPageLoad() {
        trackPage(
            page = PAGE_MANAGE_ACCOUNT,
        )
    }

    fun trackAccountDetailsHoldingsPageLoad() {
        trackPage(
            page = PAGE_ACCOUNT_DETAILS_HOLDINGS,
        )
    }

    fun trackAccountDetailsTransactionsPageLoad() {
        trackPage(
            page = PAGE_ACCOUNT_DETAILS_TRANSACTIONS,
        )
    }

    fun trackNoEligibleAccountPageLoad() {
        trackPage(
            page = PAGE_MANAGE_NO_ELIGIBLE_ACCOUNT,
        )
    }

    fun trackExploreBankAction() {
        trackAction(INTERACTION_EXPLORE_BANK_ACCOUNT, PAGE_MANAGE_NO_ELIGIBLE_ACCOUNT)
    }

    fun trackNoLinkedAccountLinkAction() {
        trackAction(INTERACTION_LINK, PAGE_MANAGE_ACCOUNT)
    }
    // endregion

    // region found account article
    fun trackUpdatedLinkedAccountPageLoad() {
        trackPage(
            page = PAGE_MANAGE_UPDATED_LINKED_ACCOUNT,
        )
    }

    fun trackLinkedAccountPrimaryAction() {
        trackAction(INTERACTION_OK, PAGE_MANAGE_UPDATED_LINKED_ACCOUNT)
    }
    // endregion

    // region Manage Account
    fun trackManageAccountErrorAction() {
        // Uses the catch-all manage-any page rather than a specific manage screen, matching
        // trackManageAccountPageError, so the error view and its "ok" tap share one page name.
        trackAction(
            interaction = INTERACTION_OK,
            page = PAGE_MANAGE_ANY
        )
    }

    fun trackCloseAccountAction() {
        trackAction(INTERACTION_CLOSE_ACCOUNT, PAGE_MANAGE_ACCOUNT)
    }

    fun trackManageAccountViewStatementsHistoryAction() {
        trackAction(INTERACTION_VIEW_STATEMENTS_HISTORY, PAGE_MANAGE_ACCOUNT)
    }

    fun trackManageAccountPageError() {
        trackPage(
            page = PAGE_MANAGE_ANY,
            milestone = MILESTONE_ERROR,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_SOMETHING_WENT_WRONG,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_GENERIC_ERROR
            )
        )
    }

    fun trackInvestWithdrawAction() {
        trackAction(INTERACTION_INVEST_WITHDRAW, PAGE_ACCOUNT_DETAILS_HOLDINGS)
    }

    fun trackManageAccountAction() {
        trackAction(INTERACTION_MANAGE, PAGE_ACCOUNT_DETAILS_HOLDINGS)
    }

    /**
     * Pairs with trackAccountDetailsPageError and trackAccountDetailsPartialError, which also
     * report under account-details-any.
     */
    fun trackAccountDetailsErrorAction() {
        trackAction(
            interaction = INTERACTION_OK,
            page = PAGE_ACCOUNT_DETAILS_ANY,
        )
    }

    fun trackHoldingItemAction() {
        trackAction(
            interaction = INTERACTION_VIEW_FUND_ITEM,
            page = PAGE_ACCOUNT_DETAILS_HOLDINGS,
        )
    }

    fun trackChangeLinkedAccountAction() {
        trackAction(
            interaction = INTERACTION_CHANGE_LINKED_ACCOUNT,
            page = PAGE_MANAGE_ACCOUNT,
        )
    }

    /**
     * No milestone is passed, so the DTO's milestone is null, and only the error message and type
     * entries mark this page view as an error.
     */
    fun trackAccountDetailsPageError() {
        trackPage(
            page = PAGE_ACCOUNT_DETAILS_ANY,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_SOMETHING_WENT_WRONG,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_GENERIC_ERROR
            )
        )
    }

    /**
     * Has the same shape as trackAccountDetailsPageError; only the values differ (try-again-later
     * and partial-error), and those values are the only thing that tells a partial failure from a
     * full one.
     */
    fun trackAccountDetailsPartialError() {
        trackPage(
            page = PAGE_ACCOUNT_DETAILS_ANY,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_TRY_AGAIN_LATER,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_PARTIAL_ERROR
            )
        )
    }
    // endregion

    // region change linked account
    fun trackChangeLinkedAccountPageLoad() {
        trackPage(
            page = PAGE_MANAGE_CHANGE_LINKED_ACCOUNT,
        )
    }

    fun trackLinkAccountAction() {
        trackAction(INTERACTION_LINK_ACCOUNT, PAGE_MANAGE_CHANGE_LINKED_ACCOUNT)
    }

    fun trackCantSeeYourAccountAction() {
        trackAction(INTERACTION_CANT_SEE_ACCOUNT, PAGE_MANAGE_CHANGE_LINKED_ACCOUNT)
    }

    /**
     * The caller supplies the interaction name, which is forwarded unchanged and logged on the
     * change-linked-account page.
     */
    fun trackLinkAccountArticleAction(interaction: String) {
        trackAction(interaction, PAGE_MANAGE_CHANGE_LINKED_ACCOUNT)
    }
    // endregion

    // region Non individual users
    fun trackCantManageAccountPageError() {
        // Reports the non-individual-owner error page with the error-occurred milestone;
        // VALUE_NON_INDIVIDUAL_OWNER_ERROR is sent as the error type exactly as the constant
        // defines it.
        trackPage(
            page = PAGE_MANAGE_NON_INDIVIDUAL_OWNER,
            milestone = MILESTONE_ERROR,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_CANT_MANAGE_ACCOUNT,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_NON_INDIVIDUAL_OWNER_ERROR
            )
        )
    }

    fun trackCantManageAccountErrorAction() {
        trackAction(
            interaction = INTERACTION_OK,
            page = PAGE_MANAGE_NON_INDIVIDUAL_OWNER,
        )
    }
    // endregion

    // region Investment statements
    fun trackInvestmentStatementsPageLoad() {
        trackPage(
            page = PAGE_STATEMENTS,
        )
    }

    fun trackInvestmentStatementsPageError() {
        // Here the milestone travels inside the context data under the milestone key, not through
        // the milestone parameter, so the DTO's own milestone field stays null. The message value
        // also differs from the other error pages: theres-a-problem-on-our-end.
        trackPage(
            page = PAGE_STATEMENTS,
            contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_ERROR_MESSAGE,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_ERROR_TYPE,
                ContextDataKey(KEY_ERROR_MILESTONE) to VALUE_ERROR_MILESTONE
            )
        )
    }

    /**
     * The empty state is reported as a page of its own, not as a milestone or a context entry on
     * the statements page.
     */
    fun trackInvestmentStatementsPageEmptyState() {
        trackPage(
            page = PAGE_STATEMENTS_EMPTY_STATE,
        )
    }

    fun trackInvestmentStatementsViewAction(
        documentType: DocumentDetailAnalytics,
        creationDate: String,
    ) {
        // The statement type is sent as a name/value pair: interactiondetailname is always
        // statement-option, and interactiondetailvalue is documentType.value. creationDate is
        // passed through with no formatting, so the logged format is whatever the caller provides.
        trackAction(
            interaction = INTERACTION_VIEW_STATEMENT,
            page = PAGE_STATEMENTS,
            contextData = mapOf(
                ContextDataKey(KEY_INTERACTION_DETAIL_NAME) to VALUE_INTERACTION_DETAIL_NAME,
                ContextDataKey(KEY_INTERACTION_DETAIL_VALUE) to documentType.value,
                ContextDataKey(KEY_CREATION_DATE) to creationDate,
            )
        )
    }
    // endregion

    // region Closed Account statements
    fun trackClosedAccountsStatementsPageLoad() {
        trackPage(
            page = PAGE_CLOSED_ACCOUNT_STATEMENTS,

        )
    }

    fun trackClosedAccountStatementsPageError() {
        // Sends the same three error entries as trackInvestmentStatementsPageError, but on the
        // closed-account page.
        trackPage(
            page = PAGE_CLOSED_ACCOUNT_STATEMENTS, contextData = mapOf(
                ContextDataKey(KEY_ERROR_MESSAGE) to VALUE_ERROR_MESSAGE,
                ContextDataKey(KEY_ERROR_TYPE) to VALUE_ERROR_TYPE,
                ContextDataKey(KEY_ERROR_MILESTONE) to VALUE_ERROR_MILESTONE
            )
        )
    }

    fun trackClosedAccountStatementsPageEmptyState() {
        trackPage(
            page = PAGE_CLOSED_ACCOUNT_STATEMENTS_EMPTY,
        )
    }

    // endregion

    // region Manage Account Closed Account
    fun trackActionClosedAccountClicked() {
        // Logs the interaction "account" against the closed-account page, the same page name that
        // trackClosedAccountsStatementsPageLoad reports.
        trackAction(INTERACTION_CLOSED_ACCOUNT, PAGE_CLOSED_ACCOUNT_STATEMENTS)
    }
    // endregion

    // region Close Account
    fun trackCloseAccountPageLoad() {
        trackPage(PAGE_MANAGE_CLOSE_ACCOUNT)
    }

    fun trackCloseAccountPrimaryAction() {
        trackAction(INTERACTION_OK, PAGE_MANAGE_CLOSE_ACCOUNT)
    }
    // endregion

    // region share tfn
    fun trackShareTfnAction() {
        // The tap that leads to TFN sharing is logged on manage-account, while the sharing screen
        // itself reports manage-sharing-tfn through trackShareTfnPageLoad.
        trackAction(INTERACTION_TFN, PAGE_MANAGE_ACCOUNT)
    }

    fun trackShareTfnPageLoad() {
        trackPage(PAGE_MANAGE_SHARE_TFN)
    }

    fun trackShareTfnPrimaryAction() {
        trackAction(INTERACTION_SHARE, PAGE_MANAGE_SHARE_TFN)
    }

    fun trackShareTfnSecondaryAction() {
        trackAction(INTERACTION_DONT_SHARE, PAGE_MANAGE_SHARE_TFN)
    }

    /**
     * analyticsTag becomes the interaction name as given, logged on the TFN sharing page.
     */
    fun trackArticleLinkTfnAction(analyticsTag: String) {
        trackAction(analyticsTag, PAGE_MANAGE_SHARE_TFN)
    }
    // endregion

    // region Add Tfn action sheet
    fun trackAddTfnAction() {
        // Both action-sheet taps report the add-TFN action-sheet page; this class has no page-load
        // event for that sheet.
        trackAction(INTERACTION_ADD, PAGE_MANAGE_ADD_TFN_ACTION_SHEET)
    }

    fun trackCancelTfnAction() {
        trackAction(INTERACTION_CANCEL, PAGE_MANAGE_ADD_TFN_ACTION_SHEET)
    }
    // endregion

    // region TFN shared success
    fun trackAlreadySharedTfnPageLoad() {
        trackPage(PAGE_MANAGE_SHARED_TFN_SUCCESS)
    }

    fun trackAlreadySharedTfnPrimaryAction() {
        trackAction(INTERACTION_OK, PAGE_MANAGE_SHARED_TFN_SUCCESS)
    }
    // endregion

    // region cannot see your account
    fun trackCantSeeYourAccountPageLoad() {
        trackPage(PAGE_MANAGE_CANT_SEE_YOUR_ACCOUNT)
    }

    fun trackCantSeeYourAccountPrimaryAction() {
        trackAction(INTERACTION_OK, PAGE_MANAGE_CANT_SEE_YOUR_ACCOUNT)
    }
    // endregion

    companion object {
        /**
         * Inside this class, an unqualified INTERACTION_OK resolves to this companion constant
         * ahead of the top-level one of the same name; both hold "ok".
         */
        const val INTERACTION_OK = "ok"
        const val INTERACTION_BACK = "back"
        const val INTERACTION_WITHDRAW_MILESTONE = "investing-sell-start"
        const val INTERACTION_INVEST_MILESTONE = "investing-buy-start"
        const val INTERACTION_ASSET_OVERVIEW_DISCLAIMER = "full-disclaimer"

        const val ANALYTICS_HIGH_GROWTH = "high-growth"
        const val ANALYTICS_TOOLTIP = "-tooltip"
    }
}
