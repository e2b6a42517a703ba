/*
 * Four parcelable activation outcomes, with block failures kept apart from other failures.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CardlessActivationStatus : Parcelable {
    SUCCESS,
    PARTIAL_SUCCESS,
    BLOCK_FAIL,
    FAIL,
}
