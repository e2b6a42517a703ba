/*
 * Converts plain string maps into analytics context data keyed by ContextDataKey.
 */
package com.fenletra.paymentcredentialmanagement.ui.extension

import com.fenletra.netbank.analytics.ContextDataKey

val Map<String, String>.toContextData
    get() = map { (key, value) ->
        ContextDataKey(key) to value
    }.toMap()
