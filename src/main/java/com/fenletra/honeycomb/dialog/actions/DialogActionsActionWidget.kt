/*
 * Renders one dialog action as a clickable row. The layout is inflated into this frame at
 * construction and a ripple background is set. populate copies an action's label and content
 * description into the title view.
 */
package com.fenletra.honeycomb.dialog.actions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.databinding.DialogActionsListItemActionBinding
import com.fenletra.honeycomb.dialog.DialogAction

internal class DialogActionsActionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    private val viewBinding = DialogActionsListItemActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.background_ripple)
    }

    /**
     * This can be called again on a reused row, and both fields are overwritten each time.
     */
    fun populate(action: DialogAction) {
        viewBinding.title.apply {
            text = action.label
            contentDescription = action.contentDescription
        }
    }
}
