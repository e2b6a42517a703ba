/*
 * Renders an application progress card from ApplicationProgressData. showApplicationProgress fills
 * the label, the action button text and the more-button handler, then shows either a progress bar
 * or an icon in the same slot. Exactly one of the two is visible afterwards, because showProgress
 * and showIcon each hide the other. The action button callback is attached separately through
 * setApplicationReminderButtonOnClickListener, so callers set it apart from the data.
 */
package com.fenletra.netbank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.base.databinding.ApplicationProgressViewBinding
import com.squareup.picasso.Picasso

class ApplicationProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val viewBinding =
        ApplicationProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showIcon(data: ApplicationProgressData) {
        viewBinding.applicationReminderProgressView.visibility = View.GONE
        viewBinding.applicationReminderIcon.visibility = View.VISIBLE

        // fetch the icon for the respective data item if url provided
        if (data.iconUrl.isNullOrBlank().not()) {
            // Picasso shows the grey placeholder while loading and the document pictogram if
            // loading fails; a blank URL such as "  " skips loading and uses the pictogram
            // directly.
            Picasso.get()
                .load(data.iconUrl)
                .placeholder(BaseResources.drawable.placeholder_grey)
                .error(R.drawable.pictogram_document64)
                .into(viewBinding.applicationReminderIcon)
        } else {
            viewBinding.applicationReminderIcon.setImageResource(R.drawable.pictogram_document64)
        }
    }

    private fun showMoreMenu(applicationProgressData: ApplicationProgressData) {
        // A null showMoreButton counts as false; INVISIBLE keeps the button's space, so the layout
        // does not shift.
        viewBinding.accountMoreButton.visibility =
            if (applicationProgressData.showMoreButton == true) View.VISIBLE else View.INVISIBLE
    }

    private fun showProgress(progress: Int) {
        viewBinding.applicationReminderIcon.visibility = View.GONE
        viewBinding.applicationReminderProgressView.visibility = View.VISIBLE
        viewBinding.applicationReminderProgressView.progress = progress
    }

    fun setApplicationReminderButtonOnClickListener(applicationReminderButtonClicked: () -> Unit) {
        c.C(viewBinding.applicationReminderActionButton) { applicationReminderButtonClicked() }
    }

    fun showApplicationProgress(applicationProgressData: ApplicationProgressData, onMoreButtonClicked: () -> Unit) {
        viewBinding.applicationReminderLabel.text = applicationProgressData.strapLine
        viewBinding.applicationReminderActionButton.text = applicationProgressData.actionText
        c.C(viewBinding.accountMoreButton) { onMoreButtonClicked() }
        showMoreMenu(applicationProgressData)

        // If a value is provided for the progress bar then don't fetch the image url
        applicationProgressData.progressBarValue?.toDoubleOrNull()?.let {
            // The string is parsed as a double and truncated, so "42.7" gives 42; unparsable text
            // such as "abc" falls through to the icon.
            showProgress(it.toInt())
            return
        }
        showIcon(applicationProgressData)
    }
}
