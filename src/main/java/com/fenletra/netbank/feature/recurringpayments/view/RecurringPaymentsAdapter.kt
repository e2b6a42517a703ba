/*
 * Feeds a RecyclerView with a flat, ready-built list of rows for the recurring payments screen: a
 * header, section headers, payment rows or an empty message, and a footer. Each ViewObject
 * subclass maps to one view-type constant, and that constant picks the layout and holder to
 * create. Header, footer and empty-message rows get their copy text once, when they are inflated.
 * Section headers and payment rows are rebound at every position. The adapter only reads
 * displayList, so rows appear in exactly the order and grouping the caller built.
 */
package com.fenletra.netbank.feature.recurringpayments.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.digitalplatform.services.recurringpayments.RecurringPayment
import com.fenletra.netbank.R
import com.fenletra.netbank.feature.recurringpayments.utils.RecurringPaymentsCopy
import com.fenletra.netbank.navigation.recurringpayments.EntryPoint

/**
 * entryPoint and copyDto are read only in onCreateViewHolder, so their values are fixed into the
 * static rows when those rows are first inflated.
 */
class RecurringPaymentsAdapter(

    private val displayList: List<RecurringPaymentsAdapter.ViewObject>,
    private val entryPoint: EntryPoint,
    private val copyDto: RecurringPaymentsCopy
) : RecyclerView.Adapter<RecurringPaymentsAdapter.ViewHolder>() {

    companion object {

        const val VIEW_TYPE_SECTION_HEADER = 1
        const val VIEW_TYPE_RECURRENCE = 2
        const val VIEW_TYPE_HEADER = 3
        const val VIEW_TYPE_FOOTER = 4
        const val VIEW_TYPE_SECTION_EMPTY_MESSAGE = 5
    }

    /**
     * These are the row models. Because the hierarchy is sealed, the when in getItemViewType must
     * stay exhaustive, so a new subclass will not compile until it is given a view type.
     */
    sealed class ViewObject {

        class HeaderObject : ViewObject()
        /**
         * Both fields may be null, and onBindViewHolder substitutes empty strings before
         * formatting.
         */
        class SectionHeaderObject(
            val cardDisplayName: String?,
            val cardDisplayNumber: String?
        ) : ViewObject()

        class SectionEmptyObject : ViewObject()
        class RecurrenceObject(val recurrence: RecurringPayment) : ViewObject()
        class FooterObject : ViewObject()
    }

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        class HeaderHolder(itemView: View) : ViewHolder(itemView)

        class SectionHeaderHolder(val view: View) : ViewHolder(view) {

            /**
             * Text is set only when the inflated root is itself a TextView; otherwise the row
             * stays as inflated.
             */
            fun bind(cardDisplayName: String, cardDisplayNumber: String) {
                (view as? TextView)?.run {
                    text = context.resources.getString(
                        R.string.recurring_payments_section_header_format,
                        cardDisplayName,
                        cardDisplayNumber
                    )
                }
            }
        }

        class SectionEmptyHolder(itemView: View) : ViewHolder(itemView)

        class RecurrenceHolder(val view: RecurringPaymentsRecurrenceView) : ViewHolder(view) {

            /**
             * A null recurrence clears the reused view, so a recycled row never keeps the values
             * of the payment it showed before.
             */
            fun bind(recurrence: RecurringPayment?) = recurrence?.let {
                view.setRecurrence(recurrence)
            } ?: view.clearRecurrence()
        }

        class FooterHolder(itemView: View) : ViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int = when (displayList[position]) {
        is ViewObject.SectionHeaderObject -> VIEW_TYPE_SECTION_HEADER
        is ViewObject.RecurrenceObject -> VIEW_TYPE_RECURRENCE
        is ViewObject.HeaderObject -> VIEW_TYPE_HEADER
        is ViewObject.FooterObject -> VIEW_TYPE_FOOTER
        is ViewObject.SectionEmptyObject -> VIEW_TYPE_SECTION_EMPTY_MESSAGE
    }

    /**
     * Inflating with attachToRoot false takes layout params from parent and leaves attaching to
     * RecyclerView. Any type not listed here, VIEW_TYPE_RECURRENCE included, falls to else and
     * builds a RecurringPaymentsRecurrenceView in code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_SECTION_HEADER -> ViewHolder.SectionHeaderHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_recurring_payments_section_header,
                    parent, false
                )
            )
            VIEW_TYPE_HEADER -> ViewHolder.HeaderHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_recurring_payments_header, parent, false
                ).also {
                    it.findViewById<TextView>(R.id.recurringPaymentsHeaderTitle).run {
                        // The title is shown for CLICK_TO_CLOSE and LOST_AND_STOLEN and hidden for
                        // PERMANENT, while the subtitle text is set in every case.
                        visibility = when (entryPoint) {
                            EntryPoint.CLICK_TO_CLOSE, EntryPoint.LOST_AND_STOLEN -> View.VISIBLE
                            EntryPoint.PERMANENT -> View.GONE
                        }
                        text = copyDto.listHeaderTitle
                    }
                    it.findViewById<TextView>(R.id.recurringPaymentsHeaderSubtitle).run {
                        text = copyDto.listHeader
                    }
                }
            )
            VIEW_TYPE_FOOTER -> ViewHolder
                .FooterHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.list_item_recurring_payments_footer, parent,
                            false
                        ).also {
                            it.findViewById<TextView>(R.id.recurringPaymentsFooter)
                                .text = copyDto.listFooter
                        }
                )
            VIEW_TYPE_SECTION_EMPTY_MESSAGE -> ViewHolder.SectionEmptyHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_recurring_payments_section_empty_message,
                    parent, false
                ).also {
                    (it as? TextView)?.text = copyDto.listEmptyDisplay
                }
            )
            else -> ViewHolder.RecurrenceHolder(RecurringPaymentsRecurrenceView(parent.context))
        }

    /**
     * Header, footer and empty-message holders fall through to Unit because their text was fixed
     * at creation. The safe casts mean a holder and row of mismatched types get null or empty
     * values instead of throwing. For example, a SectionHeaderObject with a null cardDisplayNumber
     * binds with its name and an empty string.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        when (holder) {
            is ViewHolder.RecurrenceHolder -> {
                val viewObject = displayList[position] as? ViewObject.RecurrenceObject
                holder.bind(viewObject?.recurrence)
            }
            is ViewHolder.SectionHeaderHolder -> {
                val viewObject = displayList[position] as? ViewObject.SectionHeaderObject
                holder.bind(viewObject?.cardDisplayName ?: "", viewObject?.cardDisplayNumber ?: "")
            }
            else -> Unit
        }

    override fun getItemCount() = displayList.size
}
