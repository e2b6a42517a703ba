/*
 * Lists the kinds of row in the preference centre list: a group header, a footer, and two
 * preference rows. The two preference rows share PreferenceViewItem, so toggle callbacks can
 * accept either.
 */
package com.fenletra.netbank.ui.preferencecentre.viewitem

import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceGroupDetail

sealed class PreferenceCentreAdapterModel {
    data class PreferenceGroupDetailHeaderViewItem(
        val preferenceGroup: PreferenceGroupDetail
    ) : PreferenceCentreAdapterModel()

    data class FooterItemView(
        val title: String?,
        val disclaimer: String?
    ) : PreferenceCentreAdapterModel()

    /**
     * preferenceDetail is passed up as preferenceDetails, so both names refer to the same object;
     * data class equality uses only preferenceDetail.
     */
    data class PreferenceGroupPreferenceViewItem(val preferenceDetail: PreferenceViewItemModel) :
        PreferenceViewItem(preferenceDetail)

    data class PreferenceSingleItemViewItem(val preferenceDetail: PreferenceViewItemModel) :
        PreferenceViewItem(preferenceDetail)

    abstract class PreferenceViewItem(val preferenceDetails: PreferenceViewItemModel) :
        PreferenceCentreAdapterModel()
}
