/*
 * Shows or collapses an application-progress reminder row, depending on whether progress data is
 * present. With data, the row is made visible at full width. The reminder widget is given the data
 * and the more-options callback. The title comes from the section content, and the reminder button
 * is wired to report the data. Without data, the row shrinks to zero size and is hidden.
 */
package com.fenletra.productcatalogue.ui.product.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSectionContent
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.ui.R
import com.fenletra.productcatalogue.ui.databinding.ViewApplicationProgressBinding

/**
 * Handles rendering of view to show application progress reminder
 */
internal class ApplicationViewHolder(
        private val viewBinding: ViewApplicationProgressBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bindData(
            productSection: ProductSection?,
            applicationProgressData: ApplicationProgressData?,
            applicationMoreOptionsClickListener: () -> Unit,
            applicationClickListener: (ApplicationProgressData) -> Unit,
    ) {
        // Size and visibility are restored in this branch because a recycled holder may have been
        // collapsed to 0x0 by an earlier bind.
        if (applicationProgressData != null) {
            viewBinding.root.visibility = View.VISIBLE
            viewBinding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewBinding.applicationReminder.showApplicationProgress(
                    applicationProgressData = applicationProgressData,
                    onMoreButtonClicked = applicationMoreOptionsClickListener
            )
            val sectionContent = productSection?.sectionContent

            // A null section or any other content type gives an empty title; the row is still
            // shown.
            viewBinding.title.text = (sectionContent as? CeeAppReminderSectionContent)?.sectionTitle ?: ""
            with(viewBinding.title) {
                // Screen readers hear the title, then the heading resource text. With an empty
                // title, the description starts with ". ".
                contentDescription = "$text. ${
                    itemView.resources.getString(
                            R.string.heading
                    )
                }"
            }
            // The listener is set again on every bind, so the click reports this bind's data and
            // not the data from an earlier use of the holder.
            viewBinding.applicationReminder.setApplicationReminderButtonOnClickListener {
                applicationClickListener(applicationProgressData)
            }
        } else {
            // The zero size together with GONE keeps the collapsed row from taking space in the
            // list.
            viewBinding.root.layoutParams.height = 0
            viewBinding.root.layoutParams.width = 0
            viewBinding.root.visibility = View.GONE
        }
    }
}
