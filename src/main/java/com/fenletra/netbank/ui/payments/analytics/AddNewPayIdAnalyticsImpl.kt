/*
 * Turns each add new PayId event into one Analytics call: page views go through trackPage to
 * trackPageV2, and taps go through trackInteraction to trackInteractionV2. Both helpers stamp
 * every event with the payments section and the PayID product id. They attach the PayID type as a
 * pagedetail context entry only when the caller passes one. The page constants group the screen
 * and its three dialogs, so each interaction is reported under the page it happened on.
 */
package com.fenletra.netbank.ui.payments.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.PRODUCT_ID_PAYID
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragment.Companion.PayIdType
import javax.inject.Inject

class AddNewPayIdAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : AddNewPayIdAnalytics {

    /**
     * Same constant the two helpers below put on every event from this class.
     */
    override fun getPayIdProductId(): String = PRODUCT_ID_PAYID

    override fun trackAddNewPayIdPage() = trackPage(PAGE_ADD_NEW_PAYID)
    override fun trackMobileTabClick() = trackInteraction(PAGE_ADD_NEW_PAYID, INTERACTION_MOBILE_TAB)
    override fun trackEmailTabClick() = trackInteraction(PAGE_ADD_NEW_PAYID, INTERACTION_EMAIL_TAB)
    override fun trackOtherTabClick() = trackInteraction(PAGE_ADD_NEW_PAYID, INTERACTION_OTHER_TAB)

    override fun trackSearchClick(payIdType: PayIdType) =
        trackInteraction(PAGE_ADD_NEW_PAYID, INTERACTION_SEARCH, payIdType)

    /**
     * Picks one of two interaction names from the flag: true reports next-save-to-address-book and
     * false reports next. Either way the PayID type goes into the context data.
     */
    override fun trackNextClick(payIdType: PayIdType, saveToAddressBook: Boolean) =
        trackInteraction(
            PAGE_ADD_NEW_PAYID,
            if (saveToAddressBook) INTERACTION_NEXT_SAVE_TO_ADDRESS_BOOK else INTERACTION_NEXT,
            payIdType
        )

    override fun trackPayIdNotResolvedDialog(payIdType: PayIdType) = trackPage(PAGE_PAYID_NOT_RESOLVED, payIdType)
    override fun trackPayIdNotResolvedDialogOkClick() = trackInteraction(PAGE_PAYID_NOT_RESOLVED, INTERACTION_OK)
    override fun trackPayIdNotResolvedDialogMoreAboutPayIdClick() =
        trackInteraction(PAGE_PAYID_NOT_RESOLVED, INTERACTION_MORE_ABOUT_PAYID)

    override fun trackPayIdResolvedDialog(payIdType: PayIdType) = trackPage(PAGE_PAYID_RESOLVED, payIdType)
    override fun trackPayIdResolvedDialogOkClick() = trackInteraction(PAGE_PAYID_RESOLVED, INTERACTION_OK)
    /**
     * The resolved dialog reports cancelled, while the already-exists dialogs below report cancel;
     * these are two distinct interaction strings.
     */
    override fun trackPayIdResolvedDialogCancelled() = trackInteraction(PAGE_PAYID_RESOLVED, INTERACTION_CANCELLED)

    override fun trackPayIdAlreadyExists() = trackPage(PAGE_PAYID_ALREADY_EXISTS)
    override fun trackPayIdAlreadyExistsCancel() = trackInteraction(PAGE_PAYID_ALREADY_EXISTS, INTERACTION_CANCEL)
    override fun trackPayIdAlreadyExistsContinue() = trackInteraction(PAGE_PAYID_ALREADY_EXISTS, INTERACTION_CONTINUE)
    override fun trackPayIdAlreadyExistsNameChange() = trackPage(PAGE_PAYID_ALREADY_EXISTS_NAME_CHANGE)
    override fun trackPayIdAlreadyExistsNameChangeCancel() =
        trackInteraction(PAGE_PAYID_ALREADY_EXISTS_NAME_CHANGE, INTERACTION_CANCEL)
    override fun trackPayIdAlreadyExistsNameChangeContinue() =
        trackInteraction(PAGE_PAYID_ALREADY_EXISTS_NAME_CHANGE, INTERACTION_CONTINUE)

    /**
     * payIdType defaults to null, which makes the context data empty, so page views called without
     * a type carry no pagedetail entry.
     */
    private fun trackPage(page: String, payIdType: PayIdType? = null) =
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                productId = PRODUCT_ID_PAYID,
                contextData = payIdType.toContextData()
            )
        )

    private fun trackInteraction(page: String, interaction: String, payIdType: PayIdType? = null) =
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                interaction = interaction,
                productId = PRODUCT_ID_PAYID,
                contextData = payIdType.toContextData()
            )
        )

    /**
     * Maps a PayIdType to a single pagedetail entry holding its enum name in lower case, with
     * underscores kept, so a constant named FOO_BAR is sent as foo_bar. Null yields an empty map.
     */
    private fun PayIdType?.toContextData(): Map<ContextDataKey, String> =
        this?.let { mapOf(CONTEXT_PAGE_DETAIL to it.name.lowercase()) } ?: emptyMap()
}

/**
 * Private at top level, so these names stay local to this file and do not clash with the same
 * names in the other analytics files.
 */
private const val SECTION = "payments"
private val CONTEXT_PAGE_DETAIL = ContextDataKey("pagedetail")

private const val PAGE_ADD_NEW_PAYID = "add-new-payid"
private const val PAGE_PAYID_NOT_RESOLVED = "payid-not-resolved"
private const val PAGE_PAYID_RESOLVED = "payid-resolved"
private const val PAGE_PAYID_ALREADY_EXISTS = "payid-already-exists"
private const val PAGE_PAYID_ALREADY_EXISTS_NAME_CHANGE = "payid-already-exists-name-change"

private const val INTERACTION_MOBILE_TAB = "mobile-tab"
private const val INTERACTION_EMAIL_TAB = "email-tab"
private const val INTERACTION_OTHER_TAB = "other-tab"
private const val INTERACTION_SEARCH = "search"
private const val INTERACTION_NEXT = "next"
private const val INTERACTION_NEXT_SAVE_TO_ADDRESS_BOOK = "next-save-to-address-book"
private const val INTERACTION_OK = "ok"
private const val INTERACTION_MORE_ABOUT_PAYID = "more-about-payid"
private const val INTERACTION_CANCELLED = "cancelled"
private const val INTERACTION_CANCEL = "cancel"
private const val INTERACTION_CONTINUE = "continue"
