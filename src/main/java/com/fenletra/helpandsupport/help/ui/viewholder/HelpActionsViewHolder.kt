/*
 * Fills a help tile's container with one row per action, clearing it on every bind because holders
 * are recycled. A BaseHelpActionsItem uses the plain row layout. A BaseHelpActionsItemV2 also sets
 * the header, subheader and icon, and uses the faster layout, where each row is either a button or
 * a drill-down header. Clicks go to behaviour.onActionClick when the action has a URI, otherwise
 * to the action's own lambda. Button rows have no lambda fallback.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet

import com.fenletra.helpandsupport.help.ui.databinding.ViewTileHelpActionItemBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileHelpActionsBinding
import com.fenletra.helpandsupport.help.ui.databinding.ViewTileHelpFasterActionItemBinding
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.show

internal class HelpActionsViewHolder(
    private val viewBinding: ViewTileHelpActionsBinding,
    private val behaviour: HelpActionsViewHolder.Behaviour
) : HelpItemViewHolder(viewBinding.root) {

    interface Behaviour {
        fun onActionClick(
            uri: String,
            interaction: String,
            milestone: String
        )
    }

    private fun addAction(
        action: HelpItem.HelpAction,
        container: LinearLayout
    ) {
        // The row is inflated without attaching, so it is added explicitly at the end and not
        // twice.
        val binding = ViewTileHelpActionItemBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        with(binding) {
            actionTitle.setText(action.titleId)
            if (action.badgeEnabled)
                // The badge goes in the end (right) drawable slot of the title.
                actionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_badge_alert16, 0)
            actionMessage.setText(action.messageId)
            action.iconId?.let { id -> actionIcon.setImageResource(id) }

            root.setOnClickListener {
                // A URI takes precedence; the action lambda runs only when actionUri is null.
                action.actionUri?.let { uri ->
                    behaviour.onActionClick(uri, action.interaction, action.milestone)
                } ?: action.action?.invoke()
            }

            container.addView(root)
        }
    }

    private fun addActionFEP(
        action: HelpItem.HelpAction,
        container: LinearLayout
    ) {
        val binding = ViewTileHelpFasterActionItemBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )

        if (action.isButton) {
            binding.messageUsButton.show()
            binding.messageUsButton.setText(action.titleId)
            binding.messageUsButton.setOnClickListener {
                // Unlike the drill-down row, a button without a URI does nothing on click.
                action.actionUri?.let { uri ->
                    behaviour.onActionClick(uri, action.interaction, action.milestone)
                }
            }
        } else {
            binding.apply {
                headerDrillDown.show()
                headerDrillDown.setText(action.titleId)
                headingDivider.show()

                root.setOnClickListener {
                    action.actionUri?.let { uri ->
                        behaviour.onActionClick(uri, action.interaction, action.milestone)
                    } ?: action.action?.invoke()
                }
            }
        }

        // The badge is set on both views, whichever of them is shown.
        if (action.badgeEnabled) {
            binding.headerDrillDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_badge_alert16, 0)
            binding.messageUsButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_badge_alert16, 0)
        }
        // This runs once per action and reapplies the same constraint each time.
        setConstraint()

        container.addView(binding.root)
    }

    /**
     * Connects the container's top (ConstraintSet.TOP, 3) to fasterSubHeader's bottom (BOTTOM, 4)
     * with a spacing1x margin. Only the V2 path calls this.
     */
    private fun setConstraint() {
        val spacing1X = itemView.context.resources.getDimensionPixelSize(R.dimen.spacing1x)
        val constraintSet = ConstraintSet()

        constraintSet.clone(viewBinding.root)
        constraintSet.connect(
            com.fenletra.helpandsupport.help.ui.R.id.helpActionsContainer,
            3,
            com.fenletra.helpandsupport.help.ui.R.id.fasterSubHeader,
            4,
            spacing1X
        )
        constraintSet.applyTo(viewBinding.root)
    }

    private fun showActions(
        actions: List<HelpItem.HelpAction>,
        isFasterEP: Boolean
    ) {
        actions.forEach { action ->
            if (isFasterEP) addActionFEP(action, viewBinding.helpActionsContainer)
            else addAction(action, viewBinding.helpActionsContainer)
        }
    }

    override fun bind(item: HelpItem) {
        when (item) {
            is HelpItem.BaseHelpActionsItem -> {
                viewBinding.title.setText(item.title)
                with(viewBinding.helpActionsContainer) {
                    // Without clearing, rows from an earlier bind of this recycled holder would
                    // pile up.
                    removeAllViews()
                    if (item.actions.isNotEmpty()) {
                        showActions(item.actions, false)
                    }
                }
            }

            is HelpItem.BaseHelpActionsItemV2 -> {
                with(viewBinding) {
                    fasterHeader.setText(item.title)
                    fasterSubHeader.setText(item.messageId)
                    item.iconId?.let { id -> actionIcon.setImageResource(id) }
                    with(helpActionsContainer) {
                        removeAllViews()
                        if (item.actions.isNotEmpty()) {
                            showActions(item.actions, true)
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}
