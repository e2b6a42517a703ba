package com.fenletra.transactions.list.business.api.accountdetails

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Interface used to represent extra information to be shown for a specific transaction.
 */
sealed interface ExtraInfo : Parcelable {

    /**
     * Can be used to represent a single transaction item (usually more than one and represented in
     * the same row, vertically aligned.
     *
     * @param displayNameRes string resource to be presented to the user.
     * @param contentDescRes optional string representing content description to be used for the
     * label.
     */
    @Parcelize
    data class ExtraLabel(
        @StringRes val displayNameRes: Int,
        @StringRes val contentDescRes: Int? = null
    ) : ExtraInfo

    /**
     * Can be used to display an action button. Typically, there will be a single of these represented
     * in a new row aligned to the right edge of expanded transaction details.
     *
     * @param actionKey locally registered when defining the expanded section.
     * @param displayNameRes string resource to be presented to the user.
     * @param contentDescRes optional string representing content description to be used for the
     * action.
     */
    @Parcelize
    data class ExtraAction(
        val actionKey: String,
        @StringRes val displayNameRes: Int,
        @StringRes val contentDescRes: Int? = null
    ) : ExtraInfo
}
