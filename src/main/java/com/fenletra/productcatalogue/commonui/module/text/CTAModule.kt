/*
 * Shows up to two call-to-action buttons from nullable texts and deeplinks, rebuilding the
 * contents on every populate call. A button whose text is null or blank is hidden. A button gets a
 * click listener only when its deeplink is non-blank, and a click reports a fixed type key plus
 * that deeplink. Sticky mode adds vertical padding, and an optional divider follows the buttons.
 */
package com.fenletra.productcatalogue.commonui.module.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.fenletra.honeycomb.R
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleCtaBinding

class CTAModule @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseTextModule(context, attrs, defStyle) {
  fun populateCTAModule(
    primaryButtonText: String?,
    primaryButtonDeeplink: String?,
    secondaryButtonText: String?,
    secondaryButtonDeeplink: String?,
    showDivider: Boolean,
    stickyCTAModule: Boolean = false,
    onButtonClick: (buttonType: String, deeplink: String) -> Unit
  ) {
    // Clearing first stops repeated calls from stacking buttons and dividers.
    removeAllViews()

    val view =
      SubmoduleCtaBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
      )

    view.buttonPrimary.apply {
      text = primaryButtonText
      visibility = if (primaryButtonText.isNullOrBlank()) {
        View.GONE
      } else {
        View.VISIBLE
      }
    }

    view.buttonSecondary.apply {
      text = secondaryButtonText
      visibility =
        if (secondaryButtonText.isNullOrBlank()) {
          View.GONE
        } else {
          View.VISIBLE
        }
    }

    addView(view.root)

    // Padding set here is not reset by a later call with stickyCTAModule false.
    if (stickyCTAModule) {
      context.resources.getDimensionPixelSize(
        R.dimen.spacing3x
      ).let { padding ->
        setPadding(this.paddingLeft, padding, this.paddingRight, padding)
      }
    }

    if (showDivider) {
      // Passing false keeps the button block's bottom margin above the divider.
      addDivider(false)
    }

    // A null or blank deeplink leaves the button with no listener, even when it is visible.
    primaryButtonDeeplink?.takeIf { it.isNotBlank() }?.let { deeplink ->
      view.buttonPrimary.setOnClickListener {
        onButtonClick(PRIMARY_CTA, deeplink)
      }
    }

    secondaryButtonDeeplink?.takeIf { it.isNotBlank() }?.let { deeplink ->
      view.buttonSecondary.setOnClickListener {
        onButtonClick(SECONDARY_CTA, deeplink)
      }
    }
  }
}

/**
 * This key is passed to onButtonClick to tell the primary button from the secondary one.
 */
private const val PRIMARY_CTA: String = "primary-cta"

private const val SECONDARY_CTA: String = "secondary-cta"
