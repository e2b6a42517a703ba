/*
 * Intentions the preference screen sends to its view model; the only one asks for one row to be
 * switched on or off.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

sealed class PreferenceCentreIntention : Intention {

    class TogglePreferenceValue(
        val preferenceViewItem: PreferenceCentreAdapterModel.PreferenceViewItem,
        val enabled: Boolean
    ) : PreferenceCentreIntention()
}
