/*
 * Serializable, mutable holder for an optional damaged-card message text.
 */
package com.fenletra.netbank.data.model

import java.io.Serializable

class CardMessages(
    var damagedCardDisplayMessage: String? = null
) : Serializable
