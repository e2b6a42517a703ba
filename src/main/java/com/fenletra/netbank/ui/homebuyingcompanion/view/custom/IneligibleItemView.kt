/*
 * Binds one ineligible-action row: its text, an optional icon loaded with Picasso, and a lambda
 * that reports this row's content back to the caller.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.IneligibleActionsContent
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.IneligibleItemViewBinding
import com.squareup.picasso.Picasso

class IneligibleItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = IneligibleItemViewBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        ineligibleActionsContent: IneligibleActionsContent,
        ctaClicked: (ineligibleActions: IneligibleActionsContent) -> Unit
    ) {
        binding.ineligibleItemDescription.text = ineligibleActionsContent.text

        // With a URL, the image is shown and scaled to fit inside the view, with the home-loan
        // pictogram as a placeholder while it loads. A null URL sets the image to GONE, so it
        // takes no space.
        ineligibleActionsContent.iconURL?.let {
            binding.ineligibleItemImage.visibility = View.VISIBLE
            Picasso.get().load(ineligibleActionsContent.iconURL).fit().centerInside()
                .placeholder(Category.HOMELOAN.smallPicto48)
                .into(binding.ineligibleItemImage)
        } ?: run {
            binding.ineligibleItemImage.visibility = View.GONE
        }

        // The lambda captures this row's content, so one shared callback can tell the rows apart.
        c.C(this) { ctaClicked(ineligibleActionsContent) }
    }

}
