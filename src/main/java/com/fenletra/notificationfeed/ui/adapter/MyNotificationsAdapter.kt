/*
 * Binds notification TemplateModel items into recycler rows. Each row holds a template view,
 * picked by the item's template ordinal, placed inside an inflated container layout. Action taps,
 * menu taps, swipes and dismiss-button presses go to the supplied NotificationActionHandler, and
 * each bind reports its item as viewed. Cardless cash items get their expiry text updated and the
 * {cashcode} placeholder in their title filled from the current token. Recycling such a row stops
 * those updates. setItems swaps the list, sends per-position notifications and then a full
 * refresh.
 */
package com.fenletra.notificationfeed.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.utils.UiCardlessCashExpiryUpdater
import com.fenletra.netbank.utils.UiCardlessCashUtils
import com.fenletra.notificationfeed.ui.template.Template
import com.fenletra.notificationfeed.ui.template.TemplateView

import java.util.Collections

import kotlin.math.max

@SuppressLint("NotifyDataSetChanged")
class MyNotificationsAdapter(
    private val notificationActionHandler: NotificationActionHandler,
    private val cardlessCashUtils: UiCardlessCashUtils,
    private val cardlessCashExpiryUpdater: UiCardlessCashExpiryUpdater
) : RecyclerView.Adapter<MyNotificationsAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {
    /**
     * setItems and the constructor always store a mutable list here, which lets onItemMove swap
     * entries in place.
     */
    private var items: List<TemplateModel> = ArrayList()

    class ItemViewHolder(val templateView: TemplateView, val root: View) :
        RecyclerView.ViewHolder(root), ItemTouchHelperViewHolder {
        override fun onItemSelected() {
            // do nothing
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    interface NotificationActionHandler {
        fun onNotificationItemSwiped(templateModel: TemplateModel)
        fun onNotificationItemViewed(templateModel: TemplateModel)
        fun onNotificationItemActionClicked(
            templateModel: TemplateModel,
            notificationItemAction: NotificationItemAction
        )

        fun onNotificationItemSwiping(swiping: Boolean)
        fun onNotificationItemMenuClicked(templateModel: TemplateModel)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item: TemplateModel = items[position]
        // This runs on every bind, so an item is reported as viewed again each time its row is
        // rebound.
        notificationActionHandler.onNotificationItemViewed(item)
        val view: View = holder.root

        val scrollView = view.findViewById<HorizontalScrollView>(R.id.scrollview)
        // Rows are reused, so the horizontal scroll is reset to the start; otherwise a reused row
        // would keep the previous item's offset.
        scrollView.scrollTo(0, 0)

        val dismiss: View = view.findViewById(R.id.dismiss_card)
        dismiss.visibility = when (item.isDismissable) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        val dismissButton: View = view.findViewById(R.id.dismiss_button)
        // The dismiss button goes through onItemSwiped with the position captured at bind time, so
        // a press is handled like a swipe.
        c.C(dismissButton) { onItemSwiped(position) }

        // A new action object is set on each bind, so its callbacks refer to this bind's item and
        // not one from an earlier use of the holder.
        holder.templateView.templateAction = object : TemplateView.TemplateAction {
            override fun onActionClicked(notificationItemAction: NotificationItemAction) {
                notificationActionHandler.onNotificationItemActionClicked(
                    item, notificationItemAction
                )
            }

            override fun onOptionsClicked(model: TemplateModel) {
                // Passes on the bound item, not the model argument it receives.
                notificationActionHandler.onNotificationItemMenuClicked(item)
            }

            override fun onViewUpdated(
                description: TextView,
                title: TextView,
                templateModel: TemplateModel
            ) {
                // Only the two cardless cash categories are handled here; for other categories the
                // populated texts stay as they are.
                if (NotificationCategory.CARDLESS_CASH == templateModel.category ||
                    NotificationCategory.CARDLESS_CASH_PIN == templateModel.category
                ) {
                    cardlessCashExpiryUpdater.updateCardlessCashExpiry(
                        description,
                        templateModel.content
                    )

                    // The placeholder is matched ignoring case. For example, title "Code
                    // {CashCode}" with token 1234 becomes "Code 1234". With no token or no title,
                    // the text is left unchanged.
                    cardlessCashUtils.getToken()?.let { token ->
                        templateModel.title?.replace(
                            "{cashcode}",
                            token,
                            true
                        )?.let {
                            title.text = it
                        }
                    }
                }
            }
        }

        // templateAction is set before populating, so any callback made during populate already
        // sees this bind's item.
        holder.templateView.populate(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is the Template ordinal from getItemViewType, so it maps back to the same
        // constant; a constant without a helper throws here.
        val templateView = Template.values()[viewType].helper!!.createView(parent.context)

        val layout: View =
            LayoutInflater.from(parent.context).inflate(R.layout.container_view, parent, false)

        val content = layout.findViewById<LinearLayout>(R.id.container)
        content.addView(templateView, 0)

        // Forced to the full display width in pixels. addView has just given the view layout
        // params, so they exist to be changed.
        templateView.layoutParams.width = parent.resources.displayMetrics.widthPixels

        return ItemViewHolder(templateView, layout)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        super.onViewRecycled(holder)

        // The binding position can be -1 or stale after list changes, so out-of-range values skip
        // the cleanup instead of indexing past the list.
        if (holder.bindingAdapterPosition < 0 || holder.bindingAdapterPosition >= items.size) {
            return
        }

        with(items[holder.bindingAdapterPosition]) {
            if (NotificationCategory.CARDLESS_CASH == category ||
                NotificationCategory.CARDLESS_CASH_PIN == category
            ) {
                // The updater is one shared instance, and this call does not say which row is
                // being recycled.
                cardlessCashExpiryUpdater.stopUpdatingCardlessCashExpiry()
            }
        }
    }

    fun dismissNotification(templateModel: TemplateModel) {
        // Acts only if the item is present, using equals. setItems sends its own notifications
        // before notifyItemRemoved is sent for the old index.
        getItems().indexOf(templateModel).takeIf { it >= 0 }?.let {
            setItems(getItems() - templateModel)
            notifyItemRemoved(it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Items with equal hash codes get the same id.
        return items[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions and items without a template fall back to view type 0, the first
        // Template constant.
        if (position !in items.indices) {
            return 0
        }
        return items[position].template?.ordinal ?: 0
    }

    fun getItems(): List<TemplateModel> {
        return items
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemSwiping(swiping: Boolean) {
        notificationActionHandler.onNotificationItemSwiping(swiping)
    }

    override fun onItemSwiped(position: Int) {
        // This only reports the swipe; the item stays in the list until dismissNotification or
        // setItems removes it.
        notificationActionHandler.onNotificationItemSwiped(items[position])
    }

    /**
     * Example: old [A,B,C], new [A,C]. At i=1, B is gone, so removed(1) is sent and the working
     * copy becomes [A,C]. C is old, so moved(1,1) is sent. At i=2, C still exists, so nothing is
     * sent. A full refresh follows.
     */
    fun setItems(items: List<TemplateModel>) {
        // Snapshots are copied so later changes to the caller's list, or swaps in onItemMove,
        // cannot change what is compared.
        val oldList: MutableList<TemplateModel> = this.items.toMutableList()
        val itemsList = oldList.toMutableList()
        this.items = items.toMutableList()

        // Visits every position in either list; a position past the end of one list counts as
        // changed.
        val iterationCount = max(items.size, oldList.size)

        for (i in 0 until iterationCount) {
            if (i >= items.size || i >= oldList.size || items[i] != oldList[i]) {
                // An old entry missing from the new list is reported removed at i and dropped from
                // the working copy, so later indexOf lookups see the shifted positions.
                if (i < oldList.size && !items.contains(oldList[i])) {
                    notifyItemRemoved(i)
                    itemsList.removeAt(i)
                }

                if (i < items.size) {
                    if (items[i] !in oldList) {
                        notifyItemInserted(i)
                        itemsList.add(i, items[i])
                    } else {
                        // The move source is the item's current index in the working copy, not its
                        // original index.
                        notifyItemMoved(itemsList.indexOf(items[i]), i)
                    }
                }
            }
        }

        // After the per-position notifications, every visible row is rebound anyway.
        notifyDataSetChanged()
    }
}
