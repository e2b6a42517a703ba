/*
 * Compound view for the activation-completed screen. It inflates its own layout into itself and
 * lets the caller set each text and button action. A null text, which is the default for every
 * setter, falls back to a string resource.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterComponentActivateCompletedBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader

class ActivateCompletedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout and
     * nothing else has to add them.
     */
    private val binding = BuyNowPayLaterComponentActivateCompletedBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun header(text: String? = null) {
        binding.activatedHeader.text = text ?: context.getString(
            AppResources.string.buy_now_pay_later_activate_completed_header_title
        )
        // Marks the header as an accessibility heading so screen readers can jump straight to it.
        binding.activatedHeader.setCompatAccessibilityHeader(true)
    }

    fun subtitle(text: String? = null) {
        binding.activatedSubtitle.text = text ?: context.getString(
            AppResources.string.buy_now_pay_later_activate_completed_header_subtitle
        )
    }

    fun body(text: String? = null) {
        binding.activatedBody.text = text ?: context.getString(
            AppResources.string.buy_now_pay_later_activate_completed_header_body
        )
    }

    /**
     * Each call replaces the previous click listener. A null callback still installs a listener,
     * but tapping the button then does nothing.
     */
    fun buttonTapAndPay(
        text: String? = null,
        buttonCallback: (() -> Unit)?
    ) {
        binding.buttonTapAndPay.text = text ?: context.getString(
            AppResources.string.buy_now_pay_later_activate_completed_tap_and_pay
        )
        binding.buttonTapAndPay.setOnClickListener {
            buttonCallback?.invoke()
        }
    }

    /**
     * Uses the same text fallback and listener replacement as buttonTapAndPay.
     */
    fun buttonSetupLater(
        text: String? = null,
        buttonCallback: (() -> Unit)?
    ) {
        binding.buttonSetupLater.text = text ?: context.getString(
            AppResources.string.buy_now_pay_later_activate_completed_setup_later
        )
        binding.buttonSetupLater.setOnClickListener {
            buttonCallback?.invoke()
        }
    }
}
