/*
 * Binds an application reminder item to a progress layout: when the binding and the progress data
 * are both present it shows the widget and wires its clicks, and otherwise it collapses the row to
 * zero size. Recycled holders keep the state of their last item, so each path sets visibility and
 * size itself.
 */
package com.fenletra.productcatalogue.ui.familypage.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.ui.R
import com.fenletra.productcatalogue.ui.databinding.ViewApplicationProgressBinding
import com.fenletra.productcatalogue.ui.familypage.FamilyPageDisplayItem

/**
 * Displays the Application Reminder on the Category page.
 *
 * @param onClickListener Invoked when the application reminder button is clicked
 * @param onMoreClickListener Passed to the application progress view for its more options action
 */
internal class ApplicationReminderViewHolder(
    val view: ViewBinding,
    private val onClickListener: (ApplicationProgressData) -> Unit,
    private val onMoreClickListener: () -> Unit
) : FamilyPageViewHolder(view) {

  private fun populateView(
      familyPageDisplayItem: FamilyPageDisplayItem.ApplicationReminderItem,
      viewBinding: ViewApplicationProgressBinding?
  ) {
    val applicationReminderData = familyPageDisplayItem.applicationProgressData
    // A missing binding, from a failed cast in bind, leaves the view unchanged in both branches.
    if (viewBinding != null && applicationReminderData != null) {
      viewBinding.root.apply {
        visibility = View.VISIBLE
        // Restores the size that the collapsed branch set to zero on an earlier bind.
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
      }
      viewBinding.title.apply {
        text = familyPageDisplayItem.label ?: ""
        // For a label "Home loan" this reads "Home loan. " followed by the heading string; a null
        // label gives ". " plus that string.
        contentDescription = (familyPageDisplayItem.label ?: "") + ". " +
            resources.getString(R.string.heading)
      }
      viewBinding.applicationReminder.apply {
        showApplicationProgress(applicationReminderData, onMoreClickListener)
        // The click hands back the same progress data that was bound to this row.
        setApplicationReminderButtonOnClickListener {
          onClickListener(applicationReminderData)
        }
      }
    } else if (viewBinding != null) {
      viewBinding.root.apply {
        // Zero size as well as GONE, so no gap is left in the list.
        layoutParams?.height = 0
        layoutParams?.width = 0
        visibility = View.GONE
      }
    }
  }

  override fun bind(familyPageDisplayItem: FamilyPageDisplayItem) {
    // Any other binding type gives null here.
    val viewBinding = view as? ViewApplicationProgressBinding
    if (familyPageDisplayItem is FamilyPageDisplayItem.ApplicationReminderItem) {
      populateView(familyPageDisplayItem, viewBinding)
    }
  }
}
