/*
 * A bottom bar view that inflates its own layout and shows up to two trade buttons, one to sell
 * and one to buy. Callers configure it through setData, which passes each optional action item to
 * bindAction. For each item, bindAction either shows the button with its label, accessibility text
 * and click handler, or hides it.
 */
package com.fenletra.netbank.ui.investments.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton

import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.investments.databinding.AssetTradeActionBottomBarBinding

class BottomBarAssetTradeAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val viewBinding =
        AssetTradeActionBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    data class BottomBarAssetTradeActionData(
        val sellAction: ActionItem?,
        val buyAction: ActionItem?
    )

    data class ActionItem(
        val actionLabel: String,
        val actionAccessibility: String,
        val actionClickListener: () -> Unit
    )

    // Shows the button bound to the given action, or hides it when there is none.
    private fun bindAction(button: AppCompatButton, actionItem: ActionItem?) {
        if (actionItem != null) {
            button.show()
            button.text = actionItem.actionLabel
            button.contentDescription = actionItem.actionAccessibility
            // Replaces any listener set by an earlier setData call, so only the latest action's
            // handler runs on click.
            button.setOnClickListener {
                actionItem.actionClickListener()
            }
        } else {
            button.hide()
        }
    }

    fun setData(data: BottomBarAssetTradeActionData) {
        viewBinding.apply {
            bindAction(viewBinding.btnSellAction, data.sellAction)
            bindAction(viewBinding.btnBuyAction, data.buyAction)
        }
    }
}
