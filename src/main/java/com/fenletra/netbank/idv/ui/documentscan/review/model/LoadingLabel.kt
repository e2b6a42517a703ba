/*
 * Lists the two loading labels a review view state can hold.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.model

enum class LoadingLabel {
    SAVING,
    DEFAULT
}
