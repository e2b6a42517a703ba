/*
 * Models the activity tab's content as loading or loaded, each holding an immutable list of
 * activity items, or as a no-internet or generic error that holds no items.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.contract

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

sealed interface ActivityTabContentState {

    /**
     * ActivityTabUiState.default starts the screen in this state, with the list it is given.
     */
    @Stable
    data class Loading(val content: ImmutableList<ActivityItem>) : ActivityTabContentState

    @Stable
    data class Loaded(val content: ImmutableList<ActivityItem>) : ActivityTabContentState

    @Stable
    sealed interface Error : ActivityTabContentState {
        @Stable
        data object NoInternet : Error

        @Stable
        data object GenericError : Error
    }
}
