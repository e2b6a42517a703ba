package com.fenletra.netbank.feature.origination.digitalactivation.view.tnc

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A scroll view whose listener is told when its content has been scrolled to the end.
 */
class EndDetectingScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    /**
     * Called when the content has been scrolled to its end.
     */
    interface ScrollEndingListener {
        fun onScrolledToEnd()
    }
}
