/*
 * Lists the two contact kinds, email and mobile.
 */
package com.fenletra.netbank.business.payments.utils

enum class ContactType {
    EMAIL, MOBILE
}
