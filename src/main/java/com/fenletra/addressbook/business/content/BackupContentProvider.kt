package com.fenletra.addressbook.business.content

import com.fenletra.addressbook.business.model.AddressBookContent

/**
 * Defines the mechanisms for supplying localised default content for UI use in the case of
 * failures in content retrieval from another source.
 *
 * @see AddressBookContent
 */
interface BackupContentProvider {

    /**
     * Retrieves a package of localised and feature specific textual and label content for UI use.
     */
    val addressBookContent: AddressBookContent
}
