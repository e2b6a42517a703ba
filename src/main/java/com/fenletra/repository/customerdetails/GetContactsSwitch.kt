/*
 * Chooses which customer service backs the customer details request.
 */
package com.fenletra.repository.customerdetails

interface GetContactsSwitch {
    fun isDp2GetContacts(): Boolean
}
