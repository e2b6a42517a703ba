/*
 * Two account kinds, parcelable so they can travel in bundles and intents.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountType : Parcelable {
    TRANSACTION,
    SAVINGS;
}
