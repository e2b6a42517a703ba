/*
 * Models the entries of a profile screen as one sealed hierarchy: cards of actions, a personal
 * details block in a loading, error or success state, a version row, a log-off row and a
 * single-action prompt. Each item carries its click handlers as lambdas.
 */
package com.fenletra.profile.ui.legacy.viewitem

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
sealed class ProfileItem {

    data class ProfileCardItemView(
        @IdRes val id: Int,
        @StringRes val title: Int,
        val actions: List<ProfileAction>
    ) : ProfileItem() {
        companion object {
            const val SETTINGS_CARD_ID = 1
            const val CUSTOMISE_CARD_ID = 2
            const val OTHERS_CARD_ID = 3
            const val APP_PROFILE_CARD_ID = 4
        }
    }

    /**
     * Lambdas compare by reference in the generated equals, so items rebuilt with fresh handlers
     * are unequal.
     */
    data class ProfileAction(
        @DrawableRes
        val iconId: Int? = null,
        @StringRes val titleId: Int,
        val actionUri: String?,
        val tag: String,
        val action: (() -> Unit)? = null
    )

    data class VersionViewItem(val appVersion: String, val versionAction: () -> Unit) : ProfileItem()

    data class LogOffViewItem(val logOffAction: () -> Unit) : ProfileItem()

    data class PersonalViewItem(
        val viewState: PersonalViewItemState,
        val actions: List<PersonalDetailAction>
    ) : ProfileItem()

    sealed class PersonalViewItemState {

        object Loading : PersonalViewItemState()

        object Error : PersonalViewItemState()

        /**
         * Only the success state carries the client number.
         */
        data class Success(val netbankClientNumber: String) : PersonalViewItemState()
    }

    data class PersonalDetailAction(
        @DrawableRes
        val iconId: Int? = null,
        @StringRes val titleId: Int,
        val action: () -> Unit
    )

    data class SingleActionViewItem(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val action: () -> Unit
    ) : ProfileItem()
}
