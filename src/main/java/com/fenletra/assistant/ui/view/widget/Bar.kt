package com.fenletra.assistant.ui.view.widget

import androidx.annotation.ColorInt

interface Bar {
    /**
     * Read as an Int, for example a resource id.
     */
    val label: Int

    @ColorInt
    val color: Int
}
