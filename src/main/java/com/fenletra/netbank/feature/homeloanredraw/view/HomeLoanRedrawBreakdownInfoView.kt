/*
 * Shows an optional icon, a title, a description and an optional action link, all inflated into
 * this vertical LinearLayout at construction. The icon's starting visibility comes from the icon
 * XML attribute, and setInfoViewIcon can show it later. setInfoViewContent and setInfoViewAction
 * fill in the text and the action, and each sets accessibility roles on the parts it touches.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenletra.core.accessibilityextension.setAccessibilityExternalLink
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.HomeLoanRedrawBreakdownInfoFooterBinding

/**
 * Breakdown view description view.
 */
class HomeLoanRedrawBreakdownInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views become direct children of this
     * LinearLayout.
     */
    private val viewBinding: HomeLoanRedrawBreakdownInfoFooterBinding

    /**
     * Fixed at true, so isHeader() and the delegate below always report a heading.
     */
    private val isHeader = true

    init {
        viewBinding = HomeLoanRedrawBreakdownInfoFooterBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        // Only XML-inflated instances read attributes; with null attrs the icon keeps the
        // visibility set in its layout. The pictogram default applies only when the attribute is
        // present but does not resolve to a resource id.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.HomeLoanRedrawBreakdownInfoView).run {
                if (hasValue(R.styleable.HomeLoanRedrawBreakdownInfoView_icon)) {
                    viewBinding.infoFooterIcon.setImageResource(
                        getResourceId(
                            R.styleable.HomeLoanRedrawBreakdownInfoView_icon,
                            com.fenletra.honeycomb.R.drawable.pictogram_ideas64
                        )
                    )
                    viewBinding.infoFooterIcon.visibility = VISIBLE
                } else {
                    viewBinding.infoFooterIcon.visibility = GONE
                }

                // Returns the TypedArray for reuse, so it must come after the last read.
                recycle()
            }
        }
    }

    /**
     * @return `true` if the view is a-11y header, `false` otherwise.
     */
    fun isHeader(): Boolean {
        return isHeader
    }

    /**
     * Sets a custom accessibility delegate for this view. If the [isHeader] property is set to `true`
     * then the view will also be a-11y header. If the [delegate] param is `null`,
     * then the view will have the default accessibility behaviour.
     *
     * @param delegate custom delegate to use for a-11y.
     */
    fun setAccessibilityDelegate(delegate: AccessibilityDelegateCompat?) {
        // Replaces any delegate set earlier. The wrapper runs the default initialization and sets
        // the heading flag, then calls the given delegate last, so that delegate's changes
        // override both. A null delegate still leaves the heading flag set. Only
        // onInitializeAccessibilityNodeInfo is forwarded to the given delegate.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isHeading = isHeader()
                delegate?.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    fun setInfoViewAction(actionText: String?, onClickListener: OnClickListener? = null) {
        // A null actionText hides the action and ignores the listener, so any earlier listener
        // stays attached to the hidden view.
        if (actionText == null) {
            viewBinding.infoFooterAction.visibility = GONE
        } else {
            viewBinding.infoFooterAction.visibility = VISIBLE
            viewBinding.infoFooterAction.text = actionText
            viewBinding.infoFooterAction.setOnClickListener(onClickListener)
            viewBinding.infoFooterAction.setAccessibilityExternalLink(actionText)
        }
    }

    fun setInfoViewContent(title: String?, description: String?) {
        // Flags the header part as an accessibility heading on every call; a null title or
        // description leaves that text empty.
        viewBinding.infoFooterHeader.setCompatAccessibilityHeader(true)
        viewBinding.infoFooterTitle.text = title
        viewBinding.infoFooterDescription.text = description
    }

    fun setInfoViewIcon(resourceId: Int) {
        // Shows the icon even when the XML attribute left it hidden.
        viewBinding.infoFooterIcon.visibility = VISIBLE
        viewBinding.infoFooterIcon.setImageResource(resourceId)
    }
}
