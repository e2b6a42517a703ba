/*
 * Defines the base for preference rows and the callback interfaces they report through. Its bind
 * takes any PreferenceCentreAdapterModel, and each subclass acts only on the subtype it handles.
 */
package com.fenletra.netbank.ui.preferencecentre.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel

internal abstract class PreferenceItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(centreAdapterModel: PreferenceCentreAdapterModel)

    interface BasePreferenceBehaviour

    /**
     * The callback takes a PreferenceViewItem, so both the group sub-item and the single
     * preference row can report through it.
     */
    interface PreferenceToggleBehaviour {
        fun onPreferenceToggle(
            preferenceViewItem: PreferenceCentreAdapterModel.PreferenceViewItem,
            enabled: Boolean
        )
    }

    interface PreferenceListBehaviour :
        BasePreferenceBehaviour,
        PreferenceToggleBehaviour
}
