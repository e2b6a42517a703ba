package com.fenletra.notificationfeed.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The feed's vertical list layout: a plain [LinearLayoutManager] for the given context.
 */
class DefaultLinearLayoutManager(context: Context) : LinearLayoutManager(context)
