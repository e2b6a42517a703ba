/*
 * Shows a list of arrears promises in a RecyclerView. onCreateViewHolder inflates one row binding
 * per holder, the ViewHolder caches that row's three TextViews, and onBindViewHolder fills them
 * from the promise at the bound position. The list is kept in a replaceable field, so updateData
 * swaps it and makes every row redraw.
 */
package com.fenletra.promisetopay.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.digitalplatform.services.accountarrears.ArrearsPromise
import com.fenletra.netbank.business.Format
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.ArrearExistingPromiseBinding

class ArrearsPromiseListAdapter(
    private var promises: List<ArrearsPromise>,
    val context: Context
) :
    RecyclerView.Adapter<ArrearsPromiseListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val arrearsPromise = promises[position]
        holder.dueDateLabel.text = arrearsPromise.dueDate
        // The screen-reader description wraps the raw due date in a sentence resource instead of
        // reading the bare date text.
        holder.dueDateLabel.contentDescription = context.getString(
            R.string.account_arrears_existing_promise_due_date_content_description,
            arrearsPromise.dueDate
        )
        holder.dueDaysLabel.text = arrearsPromise.dueDays
        // The shown amount is first formatted as currency by Format.formatCurrency and then
        // inserted into the amount format resource.
        val amountString = String.format(
            context.getString(R.string.account_arrears_existing_promise_amount),
            Format.formatCurrency(arrearsPromise.promisedAmount.amount)
        )
        holder.amountLabel.text = amountString
        // The description is built from the unformatted promisedAmount.amount, not from
        // amountString, so spoken and shown amounts come from different inputs.
        holder.amountLabel.contentDescription = context.getString(
            R.string.account_arrears_existing_promise_amount_content_description,
            arrearsPromise.promisedAmount.amount
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ArrearExistingPromiseBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * The count follows whichever list updateData last set, so an empty list shows no rows.
     */
    override fun getItemCount() = promises.size

    fun updateData(newData: List<ArrearsPromise>) {
        promises = newData
        // There is no diffing here, so every row is rebound; this also covers a new list of a
        // different size.
        notifyDataSetChanged()
    }

    /**
     * Looks the views up once per holder so that each bind only sets text.
     */
    inner class ViewHolder(viewBinding: ArrearExistingPromiseBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val dueDateLabel: TextView = viewBinding.dueDateLabel
        val dueDaysLabel: TextView = viewBinding.dueDaysLabel
        val amountLabel: TextView = viewBinding.amountLabel
    }
}
