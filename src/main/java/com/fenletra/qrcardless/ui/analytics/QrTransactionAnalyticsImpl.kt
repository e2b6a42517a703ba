/*
 * Turns each QR cardless screen view or tap into a structured analytics event and sends it through
 * the injected Analytics. Every public method only picks a page, an action and an optional
 * milestone from the constants above. It passes them through a page-specific helper to a deposit
 * or withdraw helper, which adds the product id, and from there to trackPage or trackInteraction,
 * which build the DTO. All events carry the same section, and their context data marks page views
 * as "state" and taps as "action". The class holds no state besides the Analytics reference, so
 * calls may come in any order.
 */
package com.fenletra.qrcardless.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/**
 * Section sent with every page and interaction event from this class.
 */
private const val businessProcess = "qr-cardless"

/**
 * Product id attached to every deposit event, while withdraw events carry the other one. It is
 * what tells apart deposit and withdraw events that share action strings such as close, back or
 * get-started.
 */
private const val depositProductId = "FE140"
private const val withdrawProductId = "FE139"

/**
 * Page names used as the page field of deposit events. depositCompletePage is the handover page,
 * whose view also carries the completion milestone.
 */
private const val depositStartPage = "start-deposit"
private const val depositMenuPage = "deposit-menu"
private const val depositDetailsPage = "deposit-details"
private const val depositConfirmPage = "confirm-deposit"
private const val depositCompletePage = "deposit-handover"
private const val addressBookPage = "address-book"

/**
 * Interaction names for deposit taps. The two selfservice values are never sent as interactions,
 * only as milestones: start on the get-started tap and complete on the handover page view.
 */
private const val depositActionNewDeposit = "new-deposit"
private const val depositActionMyAccount = "my-account"
private const val depositActionSomeoneElse = "someone-else"
private const val depositActionCancel = "cancel"
private const val depositActionGetStarted = "get-started"
private const val depositActionSelfServiceStart = "selfservice-start"
private const val depositActionViewAtmCode = "view-deposit"
private const val depositActionClose = "close"
private const val depositActionNext = "next"
private const val depositActionDepositNow = "deposit-now"
private const val depositActionSaveForLater = "save-for-later"
private const val depositActionBack = "back"
private const val depositActionCloseX = "close-x"
private const val depositActionSelfServiceComplete = "selfservice-complete"
private const val depositActionSavedAccount = "saved-account"
private const val depositActionSomeoneNew = "someone-new"
private const val depositActionSelectTile = "tile-click"

/**
 * Withdrawal page names, mirroring the deposit ones.
 */
private const val withdrawStartPage = "start-withdrawal"
private const val withdrawMenuPage = "withdraw-menu"
private const val withdrawDetailsPage = "withdrawal-details"
private const val withdrawConfirmPage = "confirm-withdrawal"
private const val withdrawCompletePage = "withdrawal-handover"

/**
 * Withdrawal interaction names. As on the deposit side, the selfservice values are used only as
 * milestones.
 */
private const val withdrawActionNewWithdrawal = "new-withdrawal"
private const val withdrawActionSelectAtm = "view-cardless"
private const val withdrawActionGetStarted = "get-started"
private const val withdrawActionSelfServiceStart = "selfservice-start"
private const val withdrawActionClose = "close"
private const val withdrawActionNext = "next"
private const val withdrawActionWithdrawNow = "withdraw-now"
private const val withdrawActionSaveForLater = "save-for-later"
private const val withdrawActionBack = "back"
private const val withdrawActionCloseX = "close-x"
private const val withdrawActionSelfServiceComplete = "selfservice-complete"
private const val withdrawActionSelectTile = "tile-click"

@Suppress("MemberVisibilityCanPrivate")
class QrTransactionAnalyticsImpl @Inject constructor(private val analytics: Analytics) : QrTransactionAnalytics {

    /**
     * Confirm page taps (back, deposit now, save for later) are each sent against the
     * confirm-deposit page with no milestone.
     */
    override fun trackConfirmDepositInteractionBack() =
            trackConfirmDepositPageInteraction(depositActionBack)

    override fun trackConfirmDepositInteractionNow() =
            trackConfirmDepositPageInteraction(depositActionDepositNow)

    override fun trackConfirmDepositInteractionSaveForLater() =
            trackConfirmDepositPageInteraction(depositActionSaveForLater)

    override fun trackConfirmDepositPage() =
            trackDepositPage(depositConfirmPage)

    override fun trackConfirmWithdrawalInteractionBack() =
            trackConfirmWithdrawalPageInteraction(withdrawActionBack)

    override fun trackConfirmWithdrawalInteractionNow() =
            trackConfirmWithdrawalPageInteraction(withdrawActionWithdrawNow)

    override fun trackConfirmWithdrawalInteractionSaveForLater() =
            trackConfirmWithdrawalPageInteraction(withdrawActionSaveForLater)

    override fun trackConfirmWithdrawalPage() =
            trackWithdrawPage(withdrawConfirmPage)

    /**
     * The address book is tracked as a deposit page, so its events carry the deposit product id.
     */
    override fun trackDepositAddressBook() =
            trackDepositPage(addressBookPage)

    override fun trackDepositAddressBookInteractionSavedAccount() =
            trackDepositAddressBookInteraction(depositActionSavedAccount)

    override fun trackDepositAddressBookInteractionSomeoneNew() =
            trackDepositAddressBookInteraction(depositActionSomeoneNew)

    override fun trackDepositDetailsInteractionBack() =
            trackDepositDetailsPageInteraction(action = depositActionBack)

    override fun trackDepositDetailsInteractionNext() =
            trackDepositDetailsPageInteraction(action = depositActionNext)

    override fun trackDepositDetailsPage() =
            trackDepositPage(depositDetailsPage)

    /**
     * Only handover page views carry a milestone; here it marks the deposit self-service flow as
     * complete.
     */
    override fun trackDepositHandoverPage() =
            trackDepositPage(
                    page = depositCompletePage,
                    milestone = depositActionSelfServiceComplete
            )

    override fun trackDepositHandoverPageInteractionClose() =
            trackDepositHandoverPageInteraction(depositActionClose)

    override fun trackDepositHandoverPageInteractionCloseX() =
            trackDepositHandoverPageInteraction(depositActionCloseX)

    override fun trackDepositMenuPage() =
            trackDepositPage(depositMenuPage)

    override fun trackDepositMenuPageInteractionClose() =
            trackDepositMenuPageInteraction(action = depositActionClose)

    /**
     * Get started is the only deposit tap sent with a milestone, which marks the self-service flow
     * as started.
     */
    override fun trackDepositMenuPageInteractionGetStarted() =
            trackDepositMenuPageInteraction(
                    action = depositActionGetStarted,
                    milestone = depositActionSelfServiceStart
            )

    override fun trackDepositMenuPageInteractionViewAtmCodes() =
            trackDepositMenuPageInteraction(action = depositActionViewAtmCode)

    /**
     * With no tile count, this call resolves to the trackDepositPage overload that leaves
     * totalitems out of the context data.
     */
    override fun trackDepositStartPage() =
            trackDepositPage(depositStartPage)

    /**
     * For tileCount 3, the event's context data gets totalitems = "3-tile".
     */
    override fun trackDepositStartPage(tileCount: Int) {
        trackDepositPage(depositStartPage, numberOfTiles = tileCount)
    }

    override fun trackDepositStartPageInteractionCancel() =
            trackDepositStartPageInteraction(depositActionCancel)

    override fun trackDepositStartPageInteractionMyAccount() =
            trackDepositStartPageInteraction(depositActionMyAccount)

    override fun trackDepositStartPageInteractionNew() =
            trackDepositStartPageInteraction(depositActionNewDeposit)

    override fun trackDepositStartPageInteractionSomeoneElse() =
            trackDepositStartPageInteraction(depositActionSomeoneElse)

    override fun trackDepositStartPageInteractionTileClick() =
            trackDepositStartPageInteraction(depositActionSelectTile)

    override fun trackWithdrawDetailsPage() =
            trackWithdrawPage(withdrawDetailsPage)

    override fun trackWithdrawMenuPage() =
            trackWithdrawPage(withdrawMenuPage)

    override fun trackWithdrawMenuPageInteractionClose() =
            trackWithdrawMenuPageInteraction(withdrawActionClose)

    /**
     * The only withdrawal tap sent with a milestone, selfservice-start.
     */
    override fun trackWithdrawMenuPageInteractionGetStarted() =
            trackWithdrawMenuPageInteraction(
                    action = withdrawActionGetStarted,
                    milestone = withdrawActionSelfServiceStart
            )

    /**
     * Sends the view-cardless action from the withdraw menu page.
     */
    override fun trackWithdrawMenuPageInteractionViewCardLessCash() =
            trackWithdrawMenuPageInteraction(withdrawActionSelectAtm)

    /**
     * Same shape as the deposit start page. The tile count is passed by name because milestone,
     * declared before it, is left at its null default.
     */
    override fun trackWithdrawStartPage(tileCount: Int) {
        trackWithdrawPage(withdrawStartPage, numberOfTiles = tileCount)
    }

    override fun trackWithdrawStartPageInteractionNew() =
            trackWithdrawStartPageInteraction(withdrawActionNewWithdrawal)

    override fun trackWithdrawStartPageInteractionTileClick() =
            trackWithdrawStartPageInteraction(withdrawActionSelectTile)

    override fun trackWithdrawalDetailsInteractionBack() =
            trackWithdrawalDetailsPageInteraction(action = withdrawActionBack)

    override fun trackWithdrawalDetailsInteractionNext() =
            trackWithdrawalDetailsPageInteraction(action = withdrawActionNext)

    /**
     * Withdrawal handover page view, sent with the selfservice-complete milestone that marks the
     * end of the withdrawal flow.
     */
    override fun trackWithdrawalHandoverPage() =
            trackWithdrawPage(
                    page = withdrawCompletePage,
                    milestone = withdrawActionSelfServiceComplete
            )

    override fun trackWithdrawalHandoverPageInteractionClose() =
            trackWithdrawalHandoverPageInteraction(action = withdrawActionClose)

    override fun trackWithdrawalHandoverPageInteractionCloseX() =
            trackWithdrawalHandoverPageInteraction(action = withdrawActionCloseX)

    /**
     * Deposit page helpers fix the product id. The two overloads differ only by numberOfTiles,
     * which has no default, so a call without it always picks this one.
     */
    private fun trackDepositPage(page: String, milestone: String? = null) =
            trackPage(page, depositProductId, milestone)

    private fun trackDepositPage(page: String, milestone: String? = null, numberOfTiles: Int) =
            trackPage(page, depositProductId, milestone, numberOfTiles)

    /**
     * Withdrawal counterparts of the deposit page helpers, fixing the withdraw product id.
     */
    private fun trackWithdrawPage(page: String, milestone: String? = null) =
            trackPage(page, withdrawProductId, milestone)

    private fun trackWithdrawPage(page: String, milestone: String? = null, numberOfTiles: Int) =
            trackPage(page, withdrawProductId, milestone, numberOfTiles)

    /**
     * Builds the page-view DTO from businessProcess as the section plus the given page, milestone
     * and product. The context data holds only the tracking type, set to "state", and a null
     * milestone is passed through as is.
     */
    private fun trackPage(page: String, productId: String, milestone: String?) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = businessProcess,
                        page = page,
                        milestone = milestone,
                        productId = productId,
                        contextData = mapOf(
                                Constants.TRACKING_TYPE to "state"
                        )
                )
        )
    }

    /**
     * Same as the three-argument trackPage, but also adds totalitems to the context data as the
     * count followed by "-tile"; for example, 5 gives "5-tile".
     */
    private fun trackPage(page: String, productId: String, milestone: String?, numberOfTiles: Int) {
        analytics.trackPageV2(
                TrackPageV2Dto(
                        section = businessProcess,
                        page = page,
                        milestone = milestone,
                        productId = productId,
                        contextData = mapOf(
                                Constants.TRACKING_TYPE to "state",
                                contextDataKeyTotalItems to "$numberOfTiles-tile"
                        )
                )
        )
    }

    /**
     * Each page-specific interaction helper fixes the page and forwards the action to the deposit
     * or withdraw helper, which in turn fixes the product id.
     */
    private fun trackConfirmDepositPageInteraction(action: String) =
            trackDepositInteraction(depositConfirmPage, action)

    private fun trackConfirmWithdrawalPageInteraction(action: String) =
            trackWithdrawInteraction(withdrawConfirmPage, action)

    private fun trackDepositHandoverPageInteraction(action: String) {
        trackDepositInteraction(depositCompletePage, action)
    }

    /**
     * Sends every deposit tap to trackInteraction with the deposit product id. Milestone defaults
     * to null, and only the menu helper passes one.
     */
    private fun trackDepositInteraction(
            page: String,
            action: String,
            milestone: String? = null) {
        trackInteraction(page, depositProductId, action, milestone)
    }

    /**
     * Menu helpers are the only interaction helpers that accept a milestone, which the get-started
     * taps use.
     */
    private fun trackDepositMenuPageInteraction(action: String, milestone: String? = null) =
            trackDepositInteraction(depositMenuPage, action, milestone)

    private fun trackDepositDetailsPageInteraction(action: String) =
            trackDepositInteraction(depositDetailsPage, action)

    private fun trackDepositStartPageInteraction(action: String) =
            trackDepositInteraction(depositStartPage, action)

    private fun trackDepositAddressBookInteraction(action: String) =
            trackDepositInteraction(addressBookPage, action)

    /**
     * Withdrawal counterpart of trackDepositInteraction, fixing the withdraw product id.
     */
    private fun trackWithdrawInteraction(
            page: String,
            action: String,
            milestone: String? = null) {
        trackInteraction(page, withdrawProductId, action, milestone)
    }

    private fun trackWithdrawMenuPageInteraction(action: String, milestone: String? = null) =
            trackWithdrawInteraction(withdrawMenuPage, action, milestone)

    private fun trackWithdrawStartPageInteraction(action: String) =
            trackWithdrawInteraction(withdrawStartPage, action)

    private fun trackWithdrawalDetailsPageInteraction(action: String) =
            trackWithdrawInteraction(withdrawDetailsPage, action)

    private fun trackWithdrawalHandoverPageInteraction(action: String) =
            trackWithdrawInteraction(withdrawCompletePage, action)

    /**
     * Builds the interaction DTO, which, unlike the page DTO, also carries the action as its
     * interaction field. It sets the tracking type to "action" instead of "state".
     */
    private fun trackInteraction(
            page: String,
            productId: String,
            action: String,
            milestone: String?) {
        analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                        section = businessProcess,
                        page = page,
                        interaction = action,
                        milestone = milestone,
                        productId = productId,
                        contextData = mapOf(
                                Constants.TRACKING_TYPE to "action"
                        )
                )
        )
    }
}

private const val SECTION = "qr-cardless"

private const val PAGE_WITHDRAW_MENU = "withdraw-menu"

private const val PAGE_DEPOSIT_MENU = "deposit-menu"

private const val PAGE_START_WITHDRAWAL = "start-withdrawal"

private const val PAGE_CONFIRM_WITHDRAWAL = "confirm-withdrawal"

private const val PAGE_WITHDRAWAL_DETAILS = "withdrawal-details"

private const val PAGE_WITHDRAWAL_HANDOVER = "withdrawal-handover"

private const val PAGE_START_DEPOSIT = "start-deposit"

private const val PAGE_DEPOSIT_ADDRESS_BOOK = "address-book"

private const val PAGE_CONFIRM_DEPOSIT = "confirm-deposit"

private const val PAGE_DEPOSIT_DETAILS = "deposit-details"

private const val PAGE_DEPOSIT_HANDOVER = "deposit-handover"

private const val MILESTONE_SELF_SERVICE_START = "selfservice-start"

private const val MILESTONE_SELF_SERVICE_COMPLETE = "selfservice-complete"

private const val ACTION_NEW_WITHDRAWAL = "new-withdrawal"

private const val ACTION_SAVED_ACCOUNT = "saved-account"

private const val ACTION_SOMEONE_NEW = "someone-new"

private const val ACTION_NEW_DEPOSIT = "new-deposit"

private const val ACTION_SOMEONE_ELSE = "someone-else"

private const val ACTION_WITHDRAW_NOW = "withdraw-now"

private const val ACTION_DEPOSIT_NOW = "deposit-now"

private const val ACTION_NEXT = "next"

private const val ACTION_CANCEL = "cancel"

private const val ACTION_SAVE_FOR_LATER = "save-for-later"

private const val ACTION_CLOSE_X = "close-x"

private const val ACTION_TILE_CLICK = "tile-click"

private const val ACTION_BACK = "back"

private const val ACTION_MY_ACCOUNT = "my-account"

private const val ACTION_CLOSE = "close"

private const val ACTION_GET_STARTED = "get-started"

private const val ACTION_VIEW_CARD_LESS = "view-cardless"

private const val ACTION_VIEW_DEPOSIT = "view-deposit"

private const val PRODUCT_ID_WITHDRAW = "FE139"

private const val PRODUCT_ID_DEPOSIT = "FE140"

/**
 * Context data key under which trackPage sends the start page tile count. It is internal, so other
 * code in the same module can use the same key.
 */
internal val contextDataKeyTotalItems =
    ContextDataKey("totalitems")
