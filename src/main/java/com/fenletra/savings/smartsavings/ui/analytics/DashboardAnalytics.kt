/*
 * Turns dashboard events into analytics calls on the injected SmartSavingAnalytics. Most public
 * methods send one fixed interaction name through tagInteraction, which wraps it in a
 * DashboardInteraction so page and product id come from that type. The state methods report a page
 * name instead, and tagTileState adds a tile status taken from the tile list under
 * CONTEXT_DATA_TILE_STATUS. Nothing is stored between calls, so the methods can be called in any
 * order.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiData
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.BannerUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.ResumeSavingUiTile
import javax.inject.Inject

/**
 * These strings are reported as the interaction name by the matching tag methods below, so
 * changing one changes the reported value.
 */
const val TRANSFER_NOW = "transfer-now"

const val TRANSFER_DISMISS_CONFIRM = "confirm-dismiss"

const val TRANSFER_DISMISS = "transfer-dismiss"

const val UPDATE_SAVING = "update-savings"

const val TRANSFER_CONFIRM = "confirm-transfer"

const val ERROR_TRY_AGAIN = "try-again-processing-error"

const val ERROR_DISMISS = "try-again-dismiss-error"

const val TRANSFER_INFO = "things-you-should-know"

const val RESUME_CANCEL = "cancel-resume"

const val RESUME_NOW = "resume-now"

const val RESUME_CONFIRM = "confirm-resume"

const val BILLS_CHECK = "check-bills"

const val BILLS_DISMISS = "check-bills-dismiss"

const val EDIT_MAX = "edit-amount"

const val VIEW_TRANS = "view-past-transactions"

const val LEARN_MORE_ERROR = "learn-more-error"

const val LEARN_MORE = "learn-more"

const val SETTINGS = "settings"

class DashboardAnalytics @Inject constructor(val analytics: SmartSavingAnalytics) {

    /**
     * Scans tiles in list order and returns on the first one that is a ResumeSavingUiTile or a
     * BannerUiTile, so later tiles are never looked at. Other tile types are skipped, and an empty
     * list or a list with neither type returns null. Example: [other tile, BannerUiTile with
     * CelebrationBanner, ResumeSavingUiTile] returns "congratulations:active".
     */
    private fun getContextData(tiles: List<DashboardUiTile>): String? {
        tiles.forEach {
            when (it) {
                is ResumeSavingUiTile -> return "pause-account:active"
                is BannerUiTile -> {
                    // This when has no else branch, so it compiles only while every BannerUiData
                    // case is listed; a new case must be given a status here.
                    return when (it.bannerData) {
                        is BannerUiData.AccountRequiredBanner -> "confirm-details:active"
                        is BannerUiData.CelebrationBanner -> "congratulations:active"
                        is BannerUiData.SavingsTransfersDone -> "all-spare-cash-found:active"
                        // Cases that are single objects are matched by equality, while the others
                        // are matched by type check.
                        BannerUiData.ApproveTransferFailureBanner -> "processing-transfer-error:active"
                        BannerUiData.DeclineTransferFailureBanner -> "dismiss-transfer-error:active"
                        BannerUiData.InSufficientFundFailureBanner -> "spare-cash-not-transferred:active"
                        BannerUiData.NoSavingDetectedBanner -> "no-spare-cash-found:active"
                        BannerUiData.PendingPayCycleInfo -> "next-spare-cash-transfer:active"
                        BannerUiData.NewToBankUserBanner -> "new-user-no-spare-cash-transfer:active"
                        is BannerUiData.SavingDetectedBanner -> "potential-spare-cash:active"
                    }
                }
                else -> {}
            }
        }
        // A null result makes tagState send no tile-status entry at all.
        return null
    }

    private fun tagInteraction(interactionName: String) {
        analytics.tagInteraction(DashboardInteraction(interactionName = interactionName))
    }

    /**
     * When tileInfo is null, an empty map is sent, so the tile-status key appears only when a
     * status was found.
     */
    private fun tagState(state: String, tileInfo: String? = null) {
        val map = if (tileInfo == null) {
            emptyMap()
        } else {
            mapOf(CONTEXT_DATA_TILE_STATUS to tileInfo)
        }
        analytics.tagState(
            PageAnalytics.State(
                pageName = state,
                additionalData = map
            )
        )
    }

    fun tagSmartSavingLinkInteraction() {
        tagInteraction(LEARN_MORE)
    }

    fun tagCancelResumeConfirmation() {
        tagInteraction(RESUME_CANCEL)
    }

    /**
     * Confirming the resume sends "confirm-resume", while showing the confirmation prompt sends
     * "resume-now".
     */
    fun tagResumeNowAction() {
        tagInteraction(RESUME_CONFIRM)
    }

    fun tagShowResumeNowConfirmationAction() {
        tagInteraction(RESUME_NOW)
    }

    fun tagMaxTransferEditInteraction() {
        tagInteraction(EDIT_MAX)
    }

    fun tagViewTransactionAction() {
        tagInteraction(VIEW_TRANS)
    }

    /**
     * Unlike tagState, this sets subSec to "dashboard" and sends no tile status.
     */
    fun tagSettingContentLoadingError() {
        analytics.tagState(
            PageAnalytics.State(
                pageName = LEARN_MORE_ERROR,
                subSec = "dashboard"
            )
        )
    }

    fun tagSettingNavigationAction() {
        tagInteraction(SETTINGS)
    }

    fun tagThingsToKnowInfoClickAction() {
        tagInteraction(TRANSFER_INFO)
    }

    fun tagApproveTransferRequest() {
        tagInteraction(TRANSFER_CONFIRM)
    }

    fun tagRetryApproveRequestAction() {
        tagInteraction(ERROR_TRY_AGAIN)
    }

    fun tagRetryDeclineTransferFailure() {
        tagInteraction(ERROR_DISMISS)
    }

    fun tagDeclineTransferRequest() {
        tagInteraction(TRANSFER_DISMISS_CONFIRM)
    }

    fun tagShowingTransferDismissalView() {
        tagInteraction(TRANSFER_DISMISS)
    }

    fun tagShowApproveTransferView() {
        tagInteraction(TRANSFER_NOW)
    }

    fun tagUpdatingAccountInfoAction() {
        tagInteraction(UPDATE_SAVING)
    }

    fun tagReviewBillAction() {
        tagInteraction(BILLS_CHECK)
    }

    fun tagBillCheckDismissAction() {
        tagInteraction(BILLS_DISMISS)
    }

    /**
     * Example: if the first matching tile is a ResumeSavingUiTile, state "dashboard" is sent with
     * status "pause-account:active". If no tile matches, "dashboard" is sent with no extra data.
     */
    fun tagTileState(tiles: List<DashboardUiTile>) {
        val cd = getContextData(tiles)
        tagState("dashboard", cd)
    }

    /**
     * No tile status is sent because tileInfo keeps its null default.
     */
    fun tagDashboardLoadingError() {
        tagState("dashboard-error")
    }
}
