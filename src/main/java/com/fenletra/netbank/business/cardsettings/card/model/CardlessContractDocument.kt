/*
 * Describes one contract document by file name, link, type and key, all required; being
 * Parcelable, it can be put into a Bundle or Intent.
 */
package com.fenletra.netbank.business.cardsettings.card.model

import android.os.Parcelable
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentKey
import com.fenletra.netbank.business.cardsettings.card.constant.CardlessDocumentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardlessContractDocument (
    val fileName: String,
    val link: String,
    val type: CardlessDocumentType,
    val key: CardlessDocumentKey
) : Parcelable
