/*
 * A no-argument factory; each call inflates a new chat screen binding with the held activity's
 * layout inflater.
 */
package com.fenletra.chat.ceba.ui

import android.app.Activity

import androidx.viewbinding.ViewBinding

import com.fenletra.netbank.ui.ceba.databinding.ActivityChatBinding

class ActivityChatBindingInflater(val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityChatBinding.inflate(activity.layoutInflater)
}
