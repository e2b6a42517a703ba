/*
 * The app library screen's three display states: loading, loaded, error.
 */
package com.fenletra.netbank.ui.applibrary.view

sealed interface DisplayState {
    data object LoadingState : DisplayState
    data object Loaded : DisplayState
    data object Error : DisplayState
}
