package com.fenletra.businesscashflow.ui.summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenletra.businesscashflow.ui.databinding.ViewContextualMessageBinding

/**
 * Contextual message view.
 **/
internal class ContextualMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the message layout becomes this view's children as soon
     * as it is constructed, before setupView is called.
     */
    private val viewBinding: ViewContextualMessageBinding =
        ViewContextualMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Function used to setup the contextual message view.
     *
     * @param onPrimaryButtonClicked lambda invoked on click of primary button
     * @param onCloseButtonClicked lambda invoked on click of close button
     **/
    fun setupView(
        onPrimaryButtonClicked: () -> Unit,
        onCloseButtonClicked: () -> Unit
    ) {
        // Until this is called, both buttons have no click listeners, so taps do nothing. Calling
        // it again replaces both listeners.
        viewBinding.run {
            contextualPrimaryButton.setOnClickListener {
                onPrimaryButtonClicked()
            }

            contextualCloseButton.setOnClickListener {
                onCloseButtonClicked()
            }
        }
    }
}
