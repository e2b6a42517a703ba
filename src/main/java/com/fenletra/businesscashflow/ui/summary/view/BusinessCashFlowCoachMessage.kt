/*
 * Compound view that inflates its coach-message layout into itself and forwards clicks on its
 * primary and close buttons to the callbacks the caller supplies.
 */
package com.fenletra.businesscashflow.ui.summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.fenletra.businesscashflow.ui.databinding.ViewBusinessCashFlowCoachMessageBinding

class BusinessCashFlowCoachMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as the parent and attached at once, so the layout's children become
     * children of this LinearLayout.
     */
    private val viewBinding =
        ViewBusinessCashFlowCoachMessageBinding.inflate(LayoutInflater.from(context),
            this,
            true)

    fun setupView(
        onPrimaryButtonClicked: () -> Unit,
        onCloseButtonClicked: () -> Unit
    ) {

        viewBinding.messagePrimaryButton.setOnClickListener {
            onPrimaryButtonClicked()
        }


        viewBinding.messageCloseButton.setOnClickListener {
            onCloseButtonClicked()
        }
    }
}
