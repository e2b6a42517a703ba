package com.fenletra.netbank.ui.accounts.customisation

import android.text.Editable
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Events from customisation rows, each carrying the adapter position or holder it came from.
 */
interface CustomisationViewHolderListener {

    /**
     * Callback for when the alias text field is updated
     */
    fun onAfterTextChanged(editable: Editable?, adapterPosition: Int)

    /**
     * Callback for when visibility of a card has changed.
     *
     * @param viewHolder The view holder which the visibility has change for.
     * @param isChecked True if account is now visible card, false if it's hidden.
     * @param adapterPosition The position of the item in the adapter.
     * @param accountName The nick name of the account to be used in the accessibility announcement.
     */
    fun onSwitchChanged(
        viewHolder: RecyclerView.ViewHolder,
        isChecked: Boolean,
        adapterPosition: Int,
        accountName: String
    )

    /**
     * Callback for touch events on an item
     */
    fun onTouch(
        viewHolder: RecyclerView.ViewHolder,
        event: MotionEvent
    ): Boolean
}
