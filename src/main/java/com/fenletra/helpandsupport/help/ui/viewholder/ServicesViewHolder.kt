/*
 * Fills the accessibility services section with three fixed entries, one each for TTY, voice and
 * SMS. For each entry, bindServiceItem looks up the title, body and link views by id and resolves
 * their strings through the ServiceType mappings at the bottom. It then turns part of the link
 * view into a tappable span through createLinkWithText. A tap opens nothing by itself; it only
 * reports the ServiceType to the listener.
 */
package com.fenletra.helpandsupport.help.ui.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenletra.helpandsupport.help.ui.R
import com.fenletra.helpandsupport.help.ui.databinding.ViewAccessibilityServicesBinding
import com.fenletra.helpandsupport.help.ui.viewitem.AccessibilityItem
import com.fenletra.helpandsupport.help.ui.viewitem.ServiceType

internal class ServicesViewHolder(
    private val viewBinding: ViewAccessibilityServicesBinding,
    private val listener: AccessibilityViewHolder.AccessibilityListListener
) : AccessibilityViewHolder(viewBinding.root) {

    override fun bind(item: AccessibilityItem) {
        if (item is AccessibilityItem.AccessibilityServicesItem) {
            // The three sub-views are bound in a fixed order, so each slot always shows the same
            // service.
            bindServiceItem(viewBinding.servicesItemOne.root, ServiceType.TTY)
            bindServiceItem(viewBinding.servicesItemTwo.root, ServiceType.VOICE)
            bindServiceItem(viewBinding.servicesItemThree.root, ServiceType.SMS)
        }
    }

    private fun bindServiceItem(view: View, serviceType: ServiceType) {
        // The ?. calls skip any field that the entry layout lacks instead of throwing.
        view.findViewById<TextView>(R.id.servicesItemTitle)
            ?.setText(serviceType.getTitle())
        view.findViewById<TextView>(R.id.servicesItemBody)
            ?.setText(serviceType.getBody())
        view.findViewById<TextView>(R.id.servicesItemLink)?.let {
            val linkText = itemView.context.getString(serviceType.getLinkText())
            val url = itemView.context.getString(serviceType.getLink())
            // The resolved URL string is searched for inside the link text, and only the part
            // where it appears becomes clickable.
            it.createLinkWithText(linkText, url, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onServiceItemClicked(serviceType)
                }

                // Because super is not called, ClickableSpan's default link colour is dropped too,
                // which is why createLinkWithText adds its own ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
        }
    }

    private fun TextView.createLinkWithText(
        completeText: String,
        linkText: String,
        clickableSpan: ClickableSpan
    ): TextView {
        val spannable = SpannableString(completeText)
        val startIndex = completeText.indexOf(linkText)

        // When linkText is absent, the text is set without styling and no movement method is
        // installed, so nothing in it can be tapped.
        if (startIndex < 0) {
            text = spannable
            return this
        }

        // The span runs from the first occurrence to the end of the last one
        val endIndex = completeText.lastIndexOf(linkText) + linkText.length
        val linkColor = ContextCompat.getColor(context, com.fenletra.honeycomb.R.color.textAction)

        // For the text "ab x ab" and the link "ab", start is 0 and end is 5 + 2 = 7, so the whole
        // string, including " x ", is coloured and clickable.
        spannable.setSpan(
            ForegroundColorSpan(linkColor),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        text = spannable
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()

        return this
    }

    /**
     * These when expressions have no else branch, so adding a ServiceType value will not compile
     * until every mapping covers it.
     */
    private fun ServiceType.getTitle() =
        when (this) {
            ServiceType.TTY -> R.string.access_services_tty_title
            ServiceType.VOICE -> R.string.access_services_voice_title
            ServiceType.SMS -> R.string.access_services_sms_title
        }

    private fun ServiceType.getBody() =
        when (this) {
            ServiceType.TTY -> R.string.access_services_tty_body
            ServiceType.VOICE -> R.string.access_services_voice_body
            ServiceType.SMS -> R.string.access_services_sms_body
        }

    private fun ServiceType.getLinkText() =
        when (this) {
            ServiceType.TTY -> R.string.access_services_tty_link_text
            ServiceType.VOICE -> R.string.access_services_voice_link_text
            // SMS uses the same resource for its link text and its link, so its URL string spans
            // the entire link text.
            ServiceType.SMS -> R.string.access_services_sms_link
        }

    private fun ServiceType.getLink() =
        when (this) {
            ServiceType.TTY -> R.string.access_services_tty_link
            ServiceType.VOICE -> R.string.access_services_voice_link
            ServiceType.SMS -> R.string.access_services_sms_link
        }
}
