package com.fenletra.addressbook.business.featureflagging

/**
 * Defines the mechanism provided by Address Book for supporting feature flag switching of Address Book functionality
 */

interface AddressBookSwitch {

    /**
     * Supplies the feature flag status for the address book redesign
     *
     * @return Whether the address book redesign is enabled
     */
    fun isAddressBookRedesignEnabled(): Boolean
}
