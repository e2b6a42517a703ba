/*
 * The two answers a user can give to a consent: accept or reject.
 */
package com.fenletra.consent.business.model

enum class ConsentAction {
    ACCEPT,
    REJECT
}
