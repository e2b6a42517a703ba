/*
 * Immutable text holder; duplicateBSBContactAlert is nullable, so callers must handle its absence.
 */
package com.fenletra.netbank.business.payments.model

data class PaySomeoneNewContent(
    val nameCheckIntro: String,
    val proceedButton: String,
    val duplicateBSBContactAlert: String?
)
