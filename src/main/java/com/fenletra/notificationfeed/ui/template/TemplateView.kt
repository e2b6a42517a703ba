/*
 * Base FrameLayout for every notification card. A concrete view fills itself from a TemplateModel
 * in populate, and it reports user actions through templateAction, which the owner must assign
 * before any callback runs.
 */
package com.fenletra.notificationfeed.ui.template

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

abstract class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * relativePosition is passed through unchanged, and the base class ignores it.
     */
    open fun onPositionChanged(relativePosition: Float) {
        // Optional. To be overridden by concrete implementations
    }

    abstract fun populate(templateModel: TemplateModel)

    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var templateAction: TemplateAction

    /**
     * Defaults to true until populate copies the model's flag.
     */
    var isDismissable = true

    interface TemplateAction {
        fun onActionClicked(notificationItemAction: NotificationItemAction)
        fun onOptionsClicked(model: TemplateModel)
        /**
         * Has an empty default body, so implementers may skip it.
         */
        fun onViewUpdated(description: TextView, title: TextView, templateModel: TemplateModel) {}
    }
}
