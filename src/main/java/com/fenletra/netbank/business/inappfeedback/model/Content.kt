/*
 * Text given either as an integer resource id or as literal text; the interface is sealed, so a
 * when can cover both kinds.
 */
package com.fenletra.netbank.business.inappfeedback.model

sealed interface Content {
    data class ResourceContent(val textId: Int) : Content
    data class DataContent(val text: String) : Content
}
