/*
 * Contract that each template kind implements: createModel turns a raw NotificationItem into a
 * typed TemplateModel, and createView builds the TemplateView that displays it.
 */
package com.fenletra.notificationfeed.ui.template

import android.content.Context

import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

abstract class TemplateFactory {
    abstract fun createView(context: Context): TemplateView

    /**
     * Malformed attribute JSON surfaces as JsonSyntaxException, which is passed on to the caller.
     */
    @Throws(JsonSyntaxException::class)
    abstract fun createModel(gson: Gson, notificationItem: NotificationItem): TemplateModel
}
