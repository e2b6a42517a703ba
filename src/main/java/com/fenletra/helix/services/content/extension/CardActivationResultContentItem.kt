/*
 * Builds card-activation headings by joining the item's title with the matching text pieces. No
 * separators are added between the pieces.
 */
package com.fenletra.helix.services.content.extension

import com.fenletra.helix.services.content.CardActivationResultContentItem

val CardActivationResultContentItem.noWalletHeading: String
    get() = title + withoutWalletTitle + withoutWalletSecondaryTitle

val CardActivationResultContentItem.pinFailedHeading: String
    get() = title + pinFailedSecondaryTitle

/**
 * A null walletName falls back to noWalletHeading, while an empty name still takes the wallet
 * branch.
 */
fun CardActivationResultContentItem.walletHeading(walletName: String?): String =
    walletName?.let {
        title + withWalletTitle + walletName + withWalletSecondaryTitle
    } ?: noWalletHeading
