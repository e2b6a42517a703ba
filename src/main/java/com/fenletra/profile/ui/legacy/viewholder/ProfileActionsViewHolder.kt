/*
 * Renders a titled card that holds a LinearLayout of profile actions, inflating a new row for each
 * action on every bind. A row click goes either to the Behaviour, with the action's uri and tag,
 * or to the action's own lambda when it has one.
 */
package com.fenletra.profile.ui.legacy.viewholder

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenletra.profile.ui.databinding.ViewProfileActionItemBinding
import com.fenletra.profile.ui.databinding.ViewTileProfileActionsBinding
import com.fenletra.profile.ui.legacy.viewitem.ProfileItem

class ProfileActionsViewHolder(
    private val viewBinding: ViewTileProfileActionsBinding,
    private val behaviour: Behaviour
) : ProfileItemViewHolder(viewBinding.root) {

    interface Behaviour {
        fun onActionClick(uri: String, tag: String)
    }

    override fun bind(item: ProfileItem) {
        // Items of other types are ignored.
        if (item is ProfileItem.ProfileCardItemView) {
            viewBinding.title.setText(item.title)
            // Container views are cleared here, so rebinding a recycled holder shows only the
            // current actions.
            viewBinding.profileActionsContainer.removeAllViews()
            if (item.actions.isNotEmpty()) {
                showActions(item.actions)
            }
        }
    }

    private fun showActions(actions: List<ProfileItem.ProfileAction>) = actions.forEach {
        addAction(it, viewBinding.profileActionsContainer)
    }

    private fun addAction(action: ProfileItem.ProfileAction, container: LinearLayout) {
        // Each call inflates a new row, so no listener from an earlier bind carries over. An
        // action with neither a uri nor a lambda gets no click listener.
        val actionViewBinding =
            ViewProfileActionItemBinding.inflate(LayoutInflater.from(container.context), container, false)

        actionViewBinding.actionMessage.setText(action.titleId)
        action.iconId?.run {
            actionViewBinding.actionIcon.setImageResource(this)
        }
        action.actionUri?.run {
            // Inside run, this is the non-null uri, captured for the click.
            actionViewBinding.root.setOnClickListener { behaviour.onActionClick(this, action.tag) }
        }
        // A direct action, when present, replaces the uri click handler
        action.action?.apply {
            actionViewBinding.root.setOnClickListener { this() }
        }

        container.addView(actionViewBinding.root)
    }
}
