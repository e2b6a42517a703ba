/*
 * Base holder for the profile list. Each subclass implements bind and checks the item's type
 * itself before using it.
 */
package com.fenletra.profile.ui.legacy.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

abstract class ProfileItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    interface BaseProfileBehaviour
    /**
     * Joins both holders' callback interfaces, so one object can act as the Behaviour for each of
     * them.
     */
    interface ProfileListBehaviour :
        BaseProfileBehaviour,
        ProfileActionsViewHolder.Behaviour,
        PersonalDetailsViewHolder.Behaviour

    abstract fun bind(item: ProfileItem)
}
