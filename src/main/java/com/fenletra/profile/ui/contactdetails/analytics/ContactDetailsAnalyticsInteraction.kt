/*
 * Interaction names sent by trackInteraction in the interaction field, one for each UI action a
 * user can take on the contact-details screens.
 */
package com.fenletra.profile.ui.contactdetails.analytics

enum class ContactDetailsAnalyticsInteraction(val interaction: String) {
    LEGAL_NAME("legal-name"),
    HOME_ADDRESS("home-address"),
    HOME_ADDRESS_UPDATE("home-address-update"),
    POSTAL_ADDRESS("postal-address"),
    POSTAL_ADDRESS_ADD("postal-address-add"),
    POSTAL_ADDRESS_UPDATE("postal-address-update"),
    /**
     * The toggle pair records the new switch state, ON or OFF, as two separate names.
     */
    SAME_AS_HOME_ADDRESS_TOGGLE_ON("same-as-home-address-toggle-on"),
    SAME_AS_HOME_ADDRESS_TOGGLE_OFF(" same-as-home-address-toggle-off"),
    ACCOUNT_ADDRESS("account-address"),
    ACCOUNT_CLICKED("account-clicked"),
    SEARCH("search"),
    SEARCH_CLICKED("search-result-clicked"),
    /**
     * This is the same string as the MANUAL_ADDRESS page value; only the event type, interaction
     * or page, separates them.
     */
    MANUAL_ADDRESS("enter-address-manually"),
    HOME("home"),
    POSTAL("postal"),
    OTHER("add-other-address"),
    SAVE("save"),
    MOBILE("mobile"),
    OTHER_NUMBERS("other-contact-numbers"),
    CONTACT_EMAIL("contact-email-edit"),
    BPAY_VIEW("bpay-view-email-edit"),
    MESSAGE_US("message-us"),
    BACK("back"),
    CONFIRM("confirm"),
    CANCEL("cancel"),
    CLOSE("close"),
    DONE("done"),
    YES("yes"),
    NO("no"),
    HOME_ADD("home-add"),
    HOME_UPDATE("home-update"),
    WORK_ADD("work-add"),
    WORK_UPDATE("work-update"),
    NAME("name")
}
