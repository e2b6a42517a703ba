package com.fenletra.moneymanagement.transactioncategories.business.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A transaction category as the business layer sees it (built from the categories service by
 * toCategory, or the local uncategorised fallback). nameIdentifier is the service's name key;
 * displayName is the text shown to the customer.
 */
@Parcelize
data class Category(
    val identifier: String,
    val nameIdentifier: String,
    val displayName: String,
    val pictogram: Pictogram,
    val lumenPictogram: Pictogram?,
    val icon: Icon,
    val lumenIcon: Icon?,
    val tags: Set<Tag>? = null,
) : Parcelable {

    /**
     * Category pictogram: a key for the bundled drawable and optional light/dark image URLs.
     */
    @Parcelize
    data class Pictogram(
        val key: String,
        val lightImageUrl: String? = null,
        val darkImageUrl: String? = null,
        val contentDescription: String? = null,
        val isDynamic: Boolean = false,
    ) : Parcelable

    /**
     * Category icon: a key for the bundled drawable and optional light/dark image URLs.
     */
    @Parcelize
    data class Icon(
        val key: String,
        val lightImageUrl: String? = null,
        val darkImageUrl: String? = null,
        val contentDescription: String? = null,
        val isDynamic: Boolean = false,
    ) : Parcelable
}
