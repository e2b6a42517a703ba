/*
 * The common base for the settings row holders; the adapter binds every row through bind.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.savings.smartsavings.business.models.SettingItem

internal abstract class BaseSettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(setting: SettingItem)
}
