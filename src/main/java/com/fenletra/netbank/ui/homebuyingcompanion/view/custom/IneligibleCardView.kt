/*
 * Shows a titled group of ineligible-action cards. It adds one IneligibleItemView per content
 * entry and gives each one the same click callback.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.IneligibleActionsContent
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.IneligibleCardsViewBinding

class IneligibleCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = IneligibleCardsViewBinding.inflate(LayoutInflater.from(context), this)

    fun setIneligibleItems(
        title: String, ineligibleActionsContent: List<IneligibleActionsContent>,
        onClicked: (ineligibleActions: IneligibleActionsContent) -> Unit
    ) {
        binding.ineligibleTitle.text = title
        // Items are appended without clearing existing children, so calling this twice shows both
        // lists. An empty list leaves only the title.
        ineligibleActionsContent.forEach { ineligibleActionsContent ->
            binding.ineligibleCardsView.addView(IneligibleItemView(context).apply {
                bind(ineligibleActionsContent, onClicked)
            })
        }
    }
}
