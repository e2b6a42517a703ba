/*
 * Shows the settings list in a RecyclerView by picking a row layout and view holder from the
 * concrete class of each SettingItem. getItemViewType returns that class's hash code, and
 * onCreateViewHolder matches the same value to choose the binding and holder, so the two methods
 * must stay in step. Every holder gets the listener's onSettingItemClick as its callback. setData
 * replaces the whole list, and onUpdateFailed redraws one row so it shows its bound item again.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemAccountsBinding
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemGeneralBinding
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemNotificationBinding
import com.fenletra.savings.smartsavings.ui.view.setting.SettingUpdateListener
import com.fenletra.savings.smartsavings.ui.view.setting.viewholders.BaseSettingViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.viewholders.SettingAccountViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.viewholders.SettingGeneralViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.viewholders.SettingNotificationViewHolder
import com.fenletra.savings.smartsavings.ui.view.setting.viewholders.SettingStopSavingViewHolder

/**
 * The context is used only to build the LayoutInflater, so it is not kept.
 */
internal class SettingAdapter(
    context: Context,
    private val settingUpdateListener: SettingUpdateListener
) : RecyclerView.Adapter<BaseSettingViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var settingData: List<SettingItem> = emptyList()

    override fun onBindViewHolder(holder: BaseSettingViewHolder, position: Int) {
        val setting = settingData[position]
        holder.bind(setting)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSettingViewHolder =
        when (viewType) {
            // A row's view type is its item's class hash code from getItemViewType, so a new
            // SettingItem subtype needs its own branch here or it reaches the else branch and
            // throws.
            SettingItem.Notification::class.java.hashCode() -> {
                val binding =
                    ViewSettingItemNotificationBinding.inflate(inflater, parent, false)
                SettingNotificationViewHolder(
                    binding,
                    settingUpdateListener::onSettingItemClick
                )
            }

            SettingItem.AccountItem::class.java.hashCode() -> {
                val binding = ViewSettingItemAccountsBinding.inflate(inflater, parent, false)
                SettingAccountViewHolder(binding, settingUpdateListener::onSettingItemClick)
            }

            SettingItem.General::class.java.hashCode() -> {
                val binding = ViewSettingItemGeneralBinding.inflate(inflater, parent, false)
                SettingGeneralViewHolder(binding, settingUpdateListener::onSettingItemClick)
            }

            // StopSaving reuses the general row layout but has its own holder, which sets only the
            // label and the click callback.
            SettingItem.StopSaving::class.java.hashCode() -> {
                val binding = ViewSettingItemGeneralBinding.inflate(inflater, parent, false)
                SettingStopSavingViewHolder(binding, settingUpdateListener::onSettingItemClick)
            }

            else -> throw IllegalArgumentException()
        }

    override fun getItemCount(): Int = settingData.size

    override fun getItemViewType(position: Int): Int {
        val setting = settingData[position]
        return setting.javaClass.hashCode()
    }

    fun onUpdateFailed(settingKey: SettingKey) {
        // Rebinding the row whose key matches makes its holder show the stored item again, for
        // example a notification switch that was flipped but not saved.
        notifyItemChanged(settingData.indexOfFirst { it.settingKey == settingKey })
    }

    fun setData(data: List<SettingItem>) {
        // The old rows are all reported removed and the new ones inserted, with no diffing: going
        // from 5 items to 3 gives remove(0, 5) and then insert(0, 3).
        notifyItemRangeRemoved(0, settingData.size)
        settingData = data
        notifyItemRangeInserted(0, data.size)
    }
}
