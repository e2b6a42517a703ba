/*
 * Single next-step card filled from a DynamicTilePanelContent. Each bind sets title and
 * description, a fixed pictogram, and makes both this view and its secondCardLayout visible.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.NextStepItemViewBinding

class NextStepItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: NextStepItemViewBinding

    init {
        binding = NextStepItemViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(item: DynamicTilePanelContent, onClicked: (DynamicTilePanelContent) -> Unit) {
        binding.apply {
            this@NextStepItemView.visibility = View.VISIBLE
            nextStepItemTitle.text = item.text
            nextStepItemDescription.text = item.subText
            nextStepItemImage.visibility = View.VISIBLE
            // The drawable comes from the honeycomb R imported above, not this module's R, and is
            // the same for every item.
            nextStepItemImage.setImageResource(R.drawable.pictogram_savings40)
            // The lambda passed here together with the whole card captures the bound item and
            // hands it to onClicked.
            c.C(this@NextStepItemView) {
                onClicked(item)
            }
            secondCardLayout.visibility = View.VISIBLE
        }
    }
}
