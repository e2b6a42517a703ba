/*
 * Displays an error panel where content could not be retrieved. Each setter writes one text and
 * makes its view visible, and the two setters can be called separately or in either order.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentErrorPlaceholderBinding

/**
 * Placeholder dash views to be displayed when there is an error retrieving an external piece of information.
 */
class FragmentErrorPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = FragmentErrorPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setErrorMessage(errorMessage: String) {
        viewBinding.errorMessageBody.text = errorMessage
        // Called after the text is set, so the body appears with its message already in place.
        viewBinding.errorMessageBody.show()
    }

    fun setErrorTitle(header: String) {
        viewBinding.errorHeader.text = header
        viewBinding.errorHeader.show()
    }
}
