/*
 * Page names sent by trackPage and trackInteraction in the page field; failures use
 * ContactDetailsAnalyticsErrorPage instead.
 */
package com.fenletra.profile.ui.contactdetails.analytics

enum class ContactDetailsAnalyticsPage(val page: String) {
    LANDING("contact-details-landing"),
    ACCOUNT_ADDRESS("link-addresses-to-accounts"),
    /**
     * trackPage picks the selector warning value only for this entry; any other page with a
     * warning gets the general joint-account value.
     */
    ACCOUNT_ADDRESS_SELECTOR("account-address-selector"),
    ADDRESS_SEARCH("address-search"),
    ADDRESS_SEARCH_RESULTS("address-search-results"),
    MANUAL_ADDRESS("enter-address-manually"),
    ADDRESS_SELECTION_CONFIRMATION("address-selection-confirmation"),
    ADDRESS_CONFIRMATION("address-confirmation"),
    ADDRESS_CONFIRMATION_HOME("home-address-confirmation"),
    ADDRESS_CONFIRMATION_POSTAL("postal-address-confirmation"),
    MOBILE("mobile-number"),
    EMAIL("email"),
    EMAIL_UPDATED("email-updated"),
    BPAY("bpay-view-email"),
    BPAY_UPDATED("bpay-view-email-updated"),
    OTHER_CONTACT_NUMBERS("other-contact-numbers"),
    HOME_NUMBER("home-number"),
    WORK_NUMBER("work-number"),
    HOME_NUMBER_CONFIRM("home-number-confirmation"),
    WORK_NUMBER_CONFIRM("work-number-confirmation"),
    HOME_ADDRESS("home-address"),
    POSTAL_ADDRESS("postal-address"),
    /**
     * The value name is also sent by the interaction NAME, so enum names and sent strings don't
     * always line up.
     */
    LEGAL_NAME("name")
}
