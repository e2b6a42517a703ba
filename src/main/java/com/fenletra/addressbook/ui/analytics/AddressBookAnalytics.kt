/*
 * Turns address-book screen events into analytics page views and interactions. Each public track
 * method fixes a page name, and interactions also fix an action string. Every event then goes
 * through trackPage or trackInteraction, which build the V2 DTOs and pass them to the injected
 * Analytics. All events are sent under SECTION. Payee selections add the start-selfservice
 * milestone, and product-specific events add a product id. Chip taps are routed by
 * AddressBookItemType to one private method per chip.
 */
package com.fenletra.addressbook.ui.analytics

import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Holds no state of its own, and each call forwards exactly one event to Analytics.
 */
internal class AddressBookAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    /**
     * The populated, empty and error states of the list are told apart by separate page names, not
     * by context data.
     */
    fun trackAddressBookPage() {
        trackPage(
            page = PAGE_PAY_SOMEONE
        )
    }

    fun trackEmptyAddressBookPage() {
        trackPage(
            page = PAGE_PAY_SOMEONE_EMPTY
        )
    }

    fun trackAddressBookErrorPage() {
        trackPage(
            page = PAGE_PAY_SOMEONE_ERROR
        )
    }

    fun trackAddressBookSearch() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_SEARCH
        )
    }

    fun trackAddressBookCancelSearch() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_CANCEL_SEARCH
        )
    }

    fun trackAddressBookSelectPaySomeoneNew() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_SELECT_PAY_SOMEONE_NEW
        )
    }

    /**
     * The four chip helpers differ only in their action string. They are private, so callers go
     * through trackAddressBookChoiceChip.
     */
    private fun trackAddressBookAllChoiceChip() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_ALL
        )
    }

    private fun trackAddressBookBankChoiceChip() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_BANK_ACCOUNT
        )
    }

    private fun trackAddressBookBpayChoiceChip() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_BPAY
        )
    }

    private fun trackAddressBookPayIdChoiceChip() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_PAYID
        )
    }

    /**
     * NONE maps to the "all" chip. For example, PAY_ID sends action payid on the
     * pay-someone-address-book page.
     */
    fun trackAddressBookChoiceChip(item: AddressBookItemType) {
        when (item) {
            AddressBookItemType.NONE -> trackAddressBookAllChoiceChip()
            AddressBookItemType.BANK_ACCOUNT -> trackAddressBookBankChoiceChip()
            AddressBookItemType.BPAY -> trackAddressBookBpayChoiceChip()
            AddressBookItemType.PAY_ID -> trackAddressBookPayIdChoiceChip()
        }
    }

    /**
     * The three select-payee methods send the same action and milestone and differ only in
     * productId, which is what tells the payee kinds apart.
     */
    fun trackAddressBookSelectPayeeBSB() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_SELECT_PAYEE,
            smilestone = START_SELF_SERVICE_MILESTONE,
            productId = PRODUCT_ID_BSB,
        )
    }

    fun trackAddressBookSelectPayeeBpay() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_SELECT_PAYEE,
            smilestone = START_SELF_SERVICE_MILESTONE,
            productId = PRODUCT_ID_BPAY,
        )
    }

    fun trackAddressBookSelectPayeePayId() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = ACTION_SELECT_PAYEE,
            smilestone = START_SELF_SERVICE_MILESTONE,
            productId = PRODUCT_ID_PAYID,
        )
    }

    /**
     * Reported against the error page, not the main pay-someone page.
     */
    fun trackAddressBookErrorOkGotIt() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE_ERROR,
            interaction = ACTION_OK_GOT_IT
        )
    }

    /**
     * The three delete events share the pay-someone page and differ only in their action string.
     */
    fun trackInitialDelete() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = DELETE_CONTACT
        )
    }

    fun trackCancelDelete() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = CANCEL_DELETE
        )
    }

    fun trackConfirmDelete() {
        trackInteraction(
            pageName = PAGE_PAY_SOMEONE,
            interaction = CONFIRM_DELETE
        )
    }

    /**
     * The page view for the name-check alert sends no productId, while its continue and cancel
     * interactions both carry the BSB product id.
     */
    fun trackFtpNameCheckAlert() {
        trackPage(
            page = PAGE_FTP_NAMECHECK
        )
    }

    fun trackFtpNameCheckAlertContinue() {
        trackInteraction(
            pageName = PAGE_FTP_NAMECHECK,
            interaction = ACTION_CONTINUE,
            productId = PRODUCT_ID_BSB,
        )
    }

    fun trackFtpNameCheckAlertCancel() {
        trackInteraction(
            pageName = PAGE_FTP_NAMECHECK,
            interaction = ACTION_CANCEL,
            productId = PRODUCT_ID_BSB,
        )
    }

    /**
     * Unlike the name-check alert, the PayID dialogs set productId on the page view as well as on
     * their interactions.
     */
    fun trackPayIdNameChanged() {
        trackPage(
            page = PAGE_PAYID_NAME_CHANGE,
            productId = PRODUCT_ID_PAYID,
        )
    }

    fun trackPayIdNameChangeContinue() {
        trackInteraction(
            pageName = PAGE_PAYID_NAME_CHANGE,
            interaction = ACTION_CONTINUE,
            productId = PRODUCT_ID_PAYID,
        )
    }

    fun trackPayIdNameChangeCancel() {
        trackInteraction(
            pageName = PAGE_PAYID_NAME_CHANGE,
            interaction = ACTION_CANCEL,
            productId = PRODUCT_ID_PAYID,
        )
    }

    fun trackPayIdNotFound() {
        trackPage(
            page = PAGE_PAYID_NOT_FOUND,
            productId = PRODUCT_ID_PAYID,
        )
    }

    fun trackPayIdNotFoundOk() {
        trackInteraction(
            pageName = PAGE_PAYID_NOT_FOUND,
            interaction = ACTION_OK,
            productId = PRODUCT_ID_PAYID,
        )
    }

    fun trackPayIdNotFoundCancel() {
        trackInteraction(
            pageName = PAGE_PAYID_NOT_FOUND,
            interaction = ACTION_CANCEL,
            productId = PRODUCT_ID_PAYID,
        )
    }

    /**
     * Section defaults to SECTION, and a null contextData becomes an empty map, so the DTO never
     * receives null context. For example, trackPage(page = PAGE_PAY_SOMEONE) sends section
     * payments with that page and a null subsection, milestone and productId.
     */
    fun trackPage(
        page: String,
        section: String = SECTION,
        subsection: String? = null,
        productId: String? = null,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String>? = null
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = section,
            page = page,
            subSection = subsection,
            milestone = milestone,
            productId = productId,
            contextData = contextData.orEmpty()
        )
    )

    /**
     * Unlike trackPage, the section here cannot be overridden and is always SECTION. smilestone is
     * passed through as the DTO's milestone; a payee selection, for example, sends
     * start-selfservice.
     */
    fun trackInteraction(
        pageName: String,
        interaction: String,
        smilestone: String? = null,
        productId: String? = null,
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = pageName,
            interaction = interaction,
            milestone = smilestone,
            productId = productId,
        )
    )
}
