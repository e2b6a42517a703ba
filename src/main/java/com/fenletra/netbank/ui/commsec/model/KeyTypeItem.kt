/*
 * Requires implementers to expose a string key and a string type.
 */
package com.fenletra.netbank.ui.commsec.model

interface KeyTypeItem {
    val itemKey: String
    val itemType: String
}
