/*
 * A card details panel that inflates its own layout and lets a caller theme it, show masked or
 * real CVC and expiry, trim the cardholder name, swap loading placeholders and toggle a Show/Hide
 * details button. The showDetails flag and the two eye icon fields are shared state: setTheme
 * picks the icons, setShowDetailsButton and setHideDetailsButton read them and flip the flag, and
 * the lambdas wired in setListener read the flag when tapped. Call setTheme before either button
 * method, because a theme change alone does not redraw the icon already on the button. Taps are
 * passed to a CardVisualDetailsListener.
 */
package com.fenletra.accounts.details.ui.api.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.accounts.details.ui.api.AppResources
import com.fenletra.accounts.details.ui.api.databinding.CardVisualDetailsBinding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

private const val ON_LIGHT = "onLight"
private const val ON_DARK = "onDark"
private const val INVALID_FONT_COLOR = "Invalid data for font color"

private const val NAME_MAX_LENGTH = 21

class CardVisualDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child and every
     * view below is reached through this binding.
     */
    private val viewBinding: CardVisualDetailsBinding =
        CardVisualDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * True means the button currently offers "Show", so a tap reports onShowDetailsClicked; it
     * starts true and only the two button methods change it.
     */
    private var showDetails: Boolean = true

    /**
     * Default to the light icons; setThemeOnDark swaps both for the on-dark versions.
     */
    private var showDetailsEyeRes: Int = AppResources.drawable.ic_show_details
    private var hideDetailsEyeRes: Int = AppResources.drawable.ic_hide_details

    /**
     * Both actions reuse the ACTION_CLICK id and differ only in label, so each accessibility
     * delegate below clears both before adding one, leaving a single spoken click label.
     */
    val hideDetailAction = AccessibilityNodeInfo.AccessibilityAction(
        AccessibilityNodeInfo.ACTION_CLICK,
        context.getString(AppResources.string.ui_shared_accountdetails_card_hide_details_accessibility)
    )
    val showDetailAction = AccessibilityNodeInfo.AccessibilityAction(
        AccessibilityNodeInfo.ACTION_CLICK,
        context.getString(AppResources.string.ui_shared_accountdetails_card_show_details_accessibility)
    )

    /**
     * Null-tolerant so it can be called with whatever node info the delegate receives.
     */
    private fun clearAccessibility(info: AccessibilityNodeInfo?) {
        info?.removeAction(hideDetailAction)
        info?.removeAction(showDetailAction)
    }

    /**
     * Used for the "onLight" font colour: paints the text, icons and tints with the dark static
     * text colour and picks the on-light backgrounds and black copy icon.
     */
    private fun setThemeOnLight() {
        viewBinding.run {
            val lightThemeColor = ContextCompat.getColor(context, R.color.textDarkStatic)
            uiSharedCardVisualDetailsCvc.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsCvcValue.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsCvcTooltip.setColorFilter(
                lightThemeColor,
                PorterDuff.Mode.SRC_ATOP
            )
            uiSharedCardExpiry.setTextColor(lightThemeColor)
            uiSharedCardExpiryValue.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsShowDetails.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsShowDetails.iconTint =
                ColorStateList.valueOf(lightThemeColor)
            uiSharedCardVisualDetailsShowDetails.iconTintMode = PorterDuff.Mode.SRC_ATOP
            uiDetailsCopyButton.iconTintMode = PorterDuff.Mode.SRC_ATOP
            uiSharedCardVisualDetailsCustomerName.setTextColor(lightThemeColor)
            uiDetailsCopyButton.iconTint = ColorStateList.valueOf(lightThemeColor)

            ContextCompat.getDrawable(
                context,
                AppResources.drawable.show_details_button_background_on_light
            )?.let {
                uiSharedCardVisualDetailsShowDetailsContainer.background = it
            }

            ContextCompat.getDrawable(
                context,
                AppResources.drawable.copy_button_background_on_light
            )?.let {
                uiDetailsCopy.background = it
            }

            // Only stores the icon ids; the show/hide button picks them up on the next
            // setShowDetailsButton or setHideDetailsButton call.
            showDetailsEyeRes = AppResources.drawable.ic_show_details
            hideDetailsEyeRes = AppResources.drawable.ic_hide_details

            uiDetailsCopyButton.setCompoundDrawablesWithIntrinsicBounds(
                AppResources.drawable.ic_copy_card_number_black,
                0,
                0,
                0
            )
        }
    }

    /**
     * Mirror of setThemeOnLight for "onDark", using the light static text colour, on-dark
     * backgrounds, the white copy icon and the on-dark eye icons.
     */
    private fun setThemeOnDark() {
        viewBinding.run {
            val lightThemeColor = ContextCompat.getColor(context, R.color.textLightStatic)
            uiSharedCardVisualDetailsCvc.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsCvcValue.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsCvcTooltip.setColorFilter(
                lightThemeColor,
                PorterDuff.Mode.SRC_ATOP
            )
            uiSharedCardExpiry.setTextColor(lightThemeColor)
            uiSharedCardExpiryValue.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsShowDetails.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsCustomerName.setTextColor(lightThemeColor)
            uiSharedCardVisualDetailsShowDetails.iconTintMode = PorterDuff.Mode.SRC_ATOP
            uiDetailsCopyButton.iconTintMode = PorterDuff.Mode.SRC_ATOP
            uiDetailsCopyButton.iconTint = ColorStateList.valueOf(lightThemeColor)

            ContextCompat.getDrawable(
                context,
                AppResources.drawable.show_details_button_background_on_dark
            )?.let {
                uiSharedCardVisualDetailsShowDetailsContainer.background = it
            }
            ContextCompat.getDrawable(
                context,
                AppResources.drawable.copy_button_background_on_dark
            )?.let {
                uiDetailsCopy.background = it
            }

            showDetailsEyeRes = AppResources.drawable.ic_show_on_dark
            hideDetailsEyeRes = AppResources.drawable.ic_hide_on_dark

            uiDetailsCopyButton.setCompoundDrawablesWithIntrinsicBounds(
                AppResources.drawable.ic_copy_card_number_white,
                0,
                0,
                0
            )
        }
    }

    /**
     * Hide the copy card number button
     */
    fun hideCopyCardNumber() {
        viewBinding.uiDetailsCopy.visibility = GONE
    }

    /**
     * Hide the cardholder name label
     */
    fun hideCustomerName() {
        viewBinding.uiSharedCardVisualDetailsCustomerName.visibility = GONE
    }

    /**
     * Call to reset and hide the loader.
     */
    fun hideProgress() {
        // Undoes showProgress step for step: the real values come back and the spinner and
        // placeholders go.
        viewBinding.run {
            uiSharedCardVisualDetailsShowDetails.visibility = VISIBLE
            uiSharedCardVisualDetailsSpinner.visibility = GONE
            uiSharedCardExpiryValue.visibility = VISIBLE
            uiSharedCardVisualDetailsCvcValue.visibility = VISIBLE
            cvcPlaceholder.visibility = GONE
            expiryPlaceholder.visibility = GONE
        }
    }

    /**
     * Set the cardholder name. Name greater than [NAME_MAX_LENGTH] characters will be truncated
     * with an ellipsis (…) character.
     *
     * @param customerName the cardholder name
     */
    fun setCustomerName(customerName: String) {
        viewBinding.uiSharedCardVisualDetailsCustomerName.run {
            setText(
                if (customerName.length > NAME_MAX_LENGTH) {
                    // Example: a 25-character name keeps its first 21 characters plus the
                    // ellipsis, 22 in all; a name of exactly 21 characters is left as is.
                    customerName.subSequence(0, NAME_MAX_LENGTH).toString() + '\u2026'
                } else {
                    customerName
                }
            )
            // Makes the label visible again in case hideCustomerName ran earlier.
            visibility = VISIBLE
        }
    }

    /**
     * Show the CVC, or a masked value with a masked content description when [cvc] is null.
     *
     * @param cvc the CVC to show, or null to mask the value
     * @param showTooltip whether the tooltip icon is shown when the CVC is set
     */
    fun setCvc(cvc: String?, showTooltip: Boolean = false) {
        viewBinding.uiSharedCardVisualDetailsCvcValue.run {
            // The masked text gets its own masked content description, so screen readers never
            // read the placeholder characters as a code, and the tooltip is hidden.
            if (null == cvc) {
                text = context.getString(AppResources.string.ui_shared_accountdetails_card_cvc_value)
                contentDescription = context.getString(AppResources.string.ui_shared_accountdetails_card_cvc_value_masked_accessibility)
                viewBinding.uiSharedCardVisualDetailsCvcTooltip.hide()
            } else {
                text = cvc
                // The spoken description is built from
                // AccessibilityUtils.convertNumberToWords(cvc), passed into the format string.
                contentDescription = context.getString(
                    AppResources.string.ui_shared_accountdetails_card_cvc_value_accessibility,
                    AccessibilityUtils.convertNumberToWords(cvc)
                )
                // The touch area is set in a posted block on the parent so the icon has been laid
                // out and getHitRect returns real bounds in the parent's coordinates.
                viewBinding.uiSharedCardVisualDetailsCvcTooltip.show(showTooltip)
                (viewBinding.uiSharedCardVisualDetailsCvcTooltip.parent as View).post {
                    // set the touch area to fit the icon
                    val iconRect = Rect()
                    viewBinding.uiSharedCardVisualDetailsCvcTooltip.getHitRect(iconRect)
                    // The hit rect grows by spacing1x on each side; for example, with a spacing of
                    // 8 px a 24 px icon gets a 40 px square target.
                    val spacing1x = resources.getDimensionPixelSize(R.dimen.spacing1x)
                    // set touch area to extend beyond icon
                    iconRect.top -= spacing1x
                    iconRect.left -= spacing1x
                    iconRect.right += spacing1x
                    // A parent holds one TouchDelegate, so each call to setCvc replaces the one
                    // set before.
                    iconRect.bottom += spacing1x
                    (viewBinding.uiSharedCardVisualDetailsCvcTooltip.parent as View)
                        .touchDelegate = TouchDelegate(iconRect, viewBinding.uiSharedCardVisualDetailsCvcTooltip)
                }
            }
        }
    }

    /**
     * Show the expiry date, or a masked value when [expiry] is null. The content description
     * spells out the month and year when the expiry is in MM/yy format.
     *
     * @param expiry the expiry date, or null to mask the value
     */
    fun setExpiry(expiry: String?) {
        viewBinding.uiSharedCardExpiryValue.run {
            // Null shows the masked expiry text with its masked description.
            if (null == expiry) {
                text = context.getString(AppResources.string.ui_shared_accountdetails_card_expiry_value)
                contentDescription = context.getString(AppResources.string.ui_shared_accountdetails_card_expiry_value_masked_accessibility)
            } else {
                text = expiry
                val expiryDate = try {
                    // "MM/yy" needs a two-digit month; "07/27" parses to July 2027, while "13/27"
                    // throws and is caught.
                    YearMonth.parse(expiry, DateTimeFormatter.ofPattern("MM/yy"))
                } catch (e: DateTimeParseException) {
                    null
                }
                // On a parse, Month's name and the four-digit year are spoken, so "07/27" gives
                // "JULY 2027"; on failure the raw expiry string is passed to the same format
                // instead.
                contentDescription = expiryDate?.let {
                    context.getString(
                        AppResources.string.ui_shared_accountdetails_card_expiry_value_accessibility,
                        "${it.month} ${it.year}"
                    )
                } ?: context.getString(
                    AppResources.string.ui_shared_accountdetails_card_expiry_value_accessibility,
                    expiry
                )
            }
        }
    }

    /**
     * Send a focus event to the cardholder name view.
     */
    fun setFocusOnDetails() {
        // Only sends the focus event; it does not move input focus.
        viewBinding.uiSharedCardVisualDetailsCustomerName
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Turn on the displayed the hidden card details and text switch to display 'Hide'.
     */
    fun setHideDetailsButton() {
        // From now on a tap on the button reports onHideDetailsClicked.
        showDetails = false

        viewBinding.uiSharedCardVisualDetailsShowDetails.run {
            text = context.getString(AppResources.string.ui_shared_accountdetails_card_hide_details)
            // Uses whichever hide icon the last setTheme call chose.
            setCompoundDrawablesWithIntrinsicBounds(hideDetailsEyeRes, 0, 0, 0)
        }

        // The delegate is replaced on each call, so the label matches the button's current state.
        viewBinding.uiSharedCardVisualDetailsShowDetails.setAccessibilityDelegate(object :
            View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                clearAccessibility(info)
                info.addAction(hideDetailAction)
            }
        })
    }

    /**
     * Set the listener to handle the tap on the details.
     *
     * @param listener the listener to receive the details callback
     */
    fun setListener(listener: CardVisualDetailsListener?) {
        // Each lambda is handed to c.C together with its view; the listener may be null, and then
        // taps do nothing.
        viewBinding.run {
            c.C(uiSharedCardVisualDetailsShowDetails) {
                // showDetails is read when the tap happens, not when setListener runs, so the
                // listener follows later button state changes without being set again.
                if (showDetails) {
                    listener?.onShowDetailsClicked()
                } else {
                    listener?.onHideDetailsClicked()
                }
            }
            c.C(uiDetailsCopyButton) {
                listener?.onCopyCardNumberClicked()
            }
            c.C(uiSharedCardVisualDetailsCvcTooltip) {
                listener?.onTooltipClicked()
            }
        }
    }

    /**
     * Set the cardholder name as given, without truncation.
     *
     * @param name the customer name
     */
    fun setName(name: String?) {
        // Unlike setCustomerName, this neither trims nor changes visibility; null empties the
        // label.
        viewBinding.uiSharedCardVisualDetailsCustomerName.text = name
    }

    /**
     * Turn off the displayed the hidden card details and text switch to display 'Show'.
     */
    fun setShowDetailsButton() {
        // From now on a tap on the button reports onShowDetailsClicked.
        showDetails = true

        viewBinding.uiSharedCardVisualDetailsShowDetails.run {
            text = context.getString(AppResources.string.ui_shared_accountdetails_card_show_details)
            setCompoundDrawablesWithIntrinsicBounds(showDetailsEyeRes, 0, 0, 0)
        }
        // Hiding the details also hides the copy button; setHideDetailsButton does not show it
        // again, so callers use showCopyCardNumber for that.
        viewBinding.uiDetailsCopy.visibility = GONE

        viewBinding.uiSharedCardVisualDetailsShowDetails.setAccessibilityDelegate(object :
            View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                clearAccessibility(info)
                info.addAction(showDetailAction)
            }
        })
    }

    /**
     * Only the exact strings "onDark" and "onLight" are accepted; null or any other value throws
     * IllegalStateException with the invalid font colour message.
     */
    fun setTheme(fontColor: String?) {
        when (fontColor) {
            ON_DARK -> {
                setThemeOnDark()
            }
            ON_LIGHT -> {
                setThemeOnLight()
            }
            else -> throw IllegalStateException(INVALID_FONT_COLOR)
        }
    }

    /**
     * Show the copy card number button
     */
    fun showCopyCardNumber() {
        viewBinding.uiDetailsCopy.visibility = VISIBLE
    }

    /**
     * Call to display the loading animation.
     */
    fun showProgress() {
        // INVISIBLE, not GONE, keeps the button and values taking up their space, so the
        // placeholders appear without the card shifting.
        viewBinding.run {
            uiSharedCardVisualDetailsSpinner.visibility = VISIBLE
            // Focus moves to the spinner while loading.
            uiSharedCardVisualDetailsSpinner.requestFocus()
            uiSharedCardVisualDetailsShowDetails.visibility = INVISIBLE
            uiSharedCardExpiryValue.visibility = INVISIBLE
            uiSharedCardVisualDetailsCvcValue.visibility = INVISIBLE
            cvcPlaceholder.visibility = VISIBLE
            expiryPlaceholder.visibility = VISIBLE
        }
    }

    /**
     * Show and hide taps must be handled; copy and tooltip taps default to doing nothing.
     */
    interface CardVisualDetailsListener {
        fun onShowDetailsClicked()
        fun onHideDetailsClicked()
        fun onCopyCardNumberClicked() {}
        fun onTooltipClicked() {}
    }
}
