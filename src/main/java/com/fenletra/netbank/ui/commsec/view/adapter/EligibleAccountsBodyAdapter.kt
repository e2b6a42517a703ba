/*
 * Binds a fixed list of eligible-account entries into RecyclerView rows, each inflated from the
 * body layout. The adapter owns the list and both click callbacks, and hands the callbacks to
 * every view holder it creates. onBindViewHolder passes the item at that position to bind, which
 * fills the icon, title and description. It shows the action button only when all of that button's
 * data is present, and wires the explore button to report the account type with its URL.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.ViewEligibleAccountsBodyBinding
import com.fenletra.netbank.ui.commsec.model.AccountType
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsBodyItem

/**
 * View adapter for the eligible accounts body.
 */
internal class EligibleAccountsBodyAdapter(
    private val listItems: List<EligibleAccountsBodyItem>,
    private val onActionClicked: (String) -> Unit,
    private val onExploreClicked: (AccountType, String) -> Unit
) : RecyclerView.Adapter<EligibleAccountsBodyAdapter.BodyViewHolder>() {

    override fun onBindViewHolder(holder: BodyViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 until getItemCount, so the index always
        // falls within listItems.
        holder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve against it.
        val viewEligibleAccountsBodyBinding = ViewEligibleAccountsBodyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BodyViewHolder(
            viewEligibleAccountsBodyBinding,
            onActionClicked,
            onExploreClicked
        )
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class BodyViewHolder(
        private val viewEligibleAccountsBodyBinding: ViewEligibleAccountsBodyBinding,
        private val onActionClicked: (String) -> Unit,
        private val onExploreClicked: (AccountType, String) -> Unit
    ) : RecyclerView.ViewHolder(viewEligibleAccountsBodyBinding.root) {

        fun bind(eligibleAccountsBodyItem: EligibleAccountsBodyItem) {
            with(viewEligibleAccountsBodyBinding) {
                imgAccountType.setImageResource(eligibleAccountsBodyItem.pictogram.drawable)
                txtAccountTitle.setText(eligibleAccountsBodyItem.title)
                txtAccountDescription.setText(eligibleAccountsBodyItem.description)

                // All three optional fields must be non-null to show the button; if any one is
                // missing, such as a label with no URL, the button is hidden instead.
                if (eligibleAccountsBodyItem.actionLabel != null && eligibleAccountsBodyItem.actionAccessibility != null && eligibleAccountsBodyItem.actionUrl != null) {
                    btnAccountAction.apply {
                        setText(eligibleAccountsBodyItem.actionLabel)
                        contentDescription = eligibleAccountsBodyItem.actionAccessibility
                        show()
                        setOnClickListener {
                            onActionClicked(eligibleAccountsBodyItem.actionUrl)
                        }
                    }
                } else {
                    // Hiding here matters because holders are recycled: without it, a row that
                    // earlier showed an action would keep the old label and listener.
                    btnAccountAction.hide()
                }

                // The explore button is set up for every item with no null check or visibility
                // change; each bind replaces its listener, so a recycled holder reports the
                // current item's account type and URL.
                btnAccountExplore.apply {
                    setText(eligibleAccountsBodyItem.exploreLabel)
                    contentDescription = eligibleAccountsBodyItem.exploreAccessibility
                    setOnClickListener {
                        onExploreClicked(
                            eligibleAccountsBodyItem.accountType,
                            eligibleAccountsBodyItem.exploreUrl
                        )
                    }
                }
            }
        }
    }
}
