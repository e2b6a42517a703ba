/*
 * View states for the preference screen: loading before data arrives, error when loading fails,
 * and a loaded state holding the title, the adapter rows and whether a toggle changed them.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

sealed class PreferenceCentreViewState : ViewState {

    object LoadingState : PreferenceCentreViewState()

    object ErrorState : PreferenceCentreViewState()

    class PreferenceCentreLoadedState(
        val title: String?,
        val preferenceCentreAdapterModels: List<PreferenceCentreAdapterModel>,
        val isUpdate: Boolean
    ) :
        PreferenceCentreViewState()
}
