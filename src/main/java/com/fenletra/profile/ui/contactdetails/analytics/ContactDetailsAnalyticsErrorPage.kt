/*
 * Page names sent for error events by trackError. These are kept apart from
 * ContactDetailsAnalyticsPage, so an error view is recorded against its own page string rather
 * than the normal page it came from.
 */
package com.fenletra.profile.ui.contactdetails.analytics

enum class ContactDetailsAnalyticsErrorPage(val page: String) {
    LANDING_ERROR("contact-details-error"),
    ACCOUNT_ADDRESS_ERROR("link-addresses-to-accounts-error"),
    ACCOUNT_ADDRESS_SELECTOR_ERROR("account-address-selector-error"),
    /**
     * The selector ADD and CHANGE errors, and the postal add and update errors, have no matching
     * entry in ContactDetailsAnalyticsPage.
     */
    ACCOUNT_ADDRESS_SELECTOR_ADD_ERROR("account-address-selector-add-error"),
    ACCOUNT_ADDRESS_SELECTOR_CHANGE_ERROR("account-address-selector-change-error"),
    ADDRESS_SEARCH_RESULTS_ERROR("address-search-results-error"),
    /**
     * Most values are the matching page string plus -error, but this one and the landing and
     * address-update errors differ, so copy the values rather than derive them.
     */
    MANUAL_ADDRESS_ERROR("manual-address-entry-errors"),
    ADDRESS_SELECTION_ERROR("address-update-error"),
    MOBILE_ERROR("mobile-number-error"),
    EMAIL_ERROR("email-error"),
    EMAIL_UPDATED_ERROR("email-updated-error"),
    BPAY_ERROR("bpay-view-email-error"),
    BPAY_UPDATED_ERROR("bpay-view-email-updated-error"),
    OTHER_CONTACT_NUMBERS_ERROR("other-contact-numbers-error"),
    HOME_NUMBER_ERROR("home-number-error"),
    WORK_NUMBER_ERROR("work-number-error"),
    HOME_ADDRESS_ERROR("home-address-error"),
    POSTAL_ADDRESS_ERROR("postal-address-error"),
    POSTAL_ADDRESS_ADD_ERROR("postal-address-add-error"),
    POSTAL_ADDRESS_UPDATE_ERROR("postal-address-update-error"),
    LEGAL_NAME_ERROR("name-error")
}
