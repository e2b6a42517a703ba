package com.fenletra.netbank.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R as HoneycombResources
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.squareup.picasso.Picasso

/**
 * View holder of the dashboard's notification tiles and of their header. A tile shows an icon or a
 * picto, a title and a content line; a tile made with swipe to dismiss sits in a horizontal scroll
 * whose end holds the dismiss button, revealed by a swipe to the left.
 */
open class NotificationTileView @JvmOverloads constructor(
    view: View,
    private val swipeToDismiss: Boolean = false,
    private val onDismissSwipedListener: OnDismissSwipedListener? = null,
    private val marginHorizontal: Int = 0
) : RecyclerView.ViewHolder(view) {

    /**
     * Told when a tile's dismiss button is revealed or hidden by a swipe, and asked whether a
     * tile shows it; positions are adapter positions.
     */
    interface OnDismissSwipedListener {
        fun setShowDismiss(shouldShowDismiss: Boolean, position: Int)

        fun isDismissShown(position: Int): Boolean
    }

    private val titleView: TextView? = view.findViewById(BaseResources.id.my_notifications_dashboard_title)
    private val contentView: TextView? = view.findViewById(BaseResources.id.my_notifications_dashboard_content)
    private val iconView: ImageView? = view.findViewById(BaseResources.id.my_notifications_dashboard_icon)
    private val pictoView: ImageView? = view.findViewById(BaseResources.id.my_notifications_dashboard_picto)
    private val tileContentView: View? = view.findViewById(BaseResources.id.tile_content_view)
    private val dividerView: View? = view.findViewById(BaseResources.id.divider)
    private val dismissButton: View? = view.findViewById(BaseResources.id.dismiss_button)
    private val dismissCard: View? = view.findViewById(BaseResources.id.dismiss_card)
    private val headerTitle: TextView? = view.findViewById(BaseResources.id.textViewNotification)
    private val headerViewAll: TextView? = view.findViewById(BaseResources.id.textViewViewAll)

    /**
     * [iconRes] and [iconTintRes] of 0 or less show no icon or tint; [titleRes] and [contentRes] of
     * 0 take [title] and [content]. A [pictoUrl] is shown in place of the icon. [hideDismiss] hides
     * the dismiss button, else [showDismiss] keeps it shown.
     */
    open fun bind(
        @DrawableRes iconRes: Int,
        @ColorRes iconTintRes: Int,
        titleRes: Int,
        title: String?,
        contentRes: Int,
        content: String?,
        pictoUrl: String?,
        tileViewClickListener: View.OnClickListener?,
        dismissListener: View.OnClickListener?,
        accessibilityTitle: String?,
        showDismiss: Boolean,
        hideDismiss: Boolean
    ) {
        val context = itemView.context
        titleView?.text = if (titleRes > 0) context.getString(titleRes) else title
        contentView?.text = if (contentRes > 0) context.getString(contentRes) else content
        contentView?.visibility = if (contentView?.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (!pictoUrl.isNullOrEmpty()) {
            iconView?.visibility = View.GONE
            pictoView?.let {
                it.visibility = View.VISIBLE
                Picasso.get().load(pictoUrl).placeholder(HoneycombResources.drawable.image_placeholder).into(it)
            }
        } else {
            pictoView?.visibility = View.GONE
            iconView?.let {
                if (iconRes > 0) {
                    it.visibility = View.VISIBLE
                    it.setImageResource(iconRes)
                    if (iconTintRes > 0) it.setColorFilter(ContextCompat.getColor(context, iconTintRes)) else it.clearColorFilter()
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        val clickTarget = dismissCard ?: itemView
        clickTarget.setOnClickListener(tileViewClickListener)
        clickTarget.contentDescription = accessibilityTitle
        dismissButton?.setOnClickListener(dismissListener)
        dividerView?.visibility = View.GONE

        if (swipeToDismiss) bindSwipe(showDismiss && !hideDismiss)
    }

    /**
     * The header counts the notifications and offers to view them all.
     */
    fun bindHeader(count: Int, profileState: ProfileState?, onViewAllClicked: () -> Unit) {
        val context = itemView.context
        headerTitle?.text = context.getString(
            if (profileState == ProfileState.PersonalProfile) {
                BaseResources.string.notification_header_title_personal_profile
            } else {
                BaseResources.string.notification_header_title
            }
        )
        headerTitle?.contentDescription = context.resources.getQuantityString(
            BaseResources.plurals.accessibility_notification_count, count, count
        )
        headerViewAll?.setText(BaseResources.string.notification_header_view_all)
        headerViewAll?.setOnClickListener { onViewAllClicked() }
    }

    fun showDivider() {
        dividerView?.visibility = View.VISIBLE
    }

    /**
     * The tile's content line, or null for the header.
     */
    fun getContent(): TextView? = contentView

    /**
     * The part of the tile that holds its texts.
     */
    fun getContentView(): View? = tileContentView

    @SuppressLint("ClickableViewAccessibility")
    private fun bindSwipe(dismissShown: Boolean) {
        val scrollView = itemView as? HorizontalScrollView ?: return
        // The card takes the list's width, so the dismiss button starts out of view.
        dismissCard?.layoutParams?.let {
            it.width = itemView.resources.displayMetrics.widthPixels - marginHorizontal
            dismissCard.layoutParams = it
        }
        scrollView.post { scrollView.scrollTo(if (dismissShown) dismissButton?.width ?: 0 else 0, 0) }
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                val reveal = scrollView.scrollX > (dismissButton?.width ?: 0) / 2
                scrollView.post { scrollView.smoothScrollTo(if (reveal) dismissButton?.width ?: 0 else 0, 0) }
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION &&
                    reveal != onDismissSwipedListener?.isDismissShown(position)
                ) {
                    onDismissSwipedListener?.setShowDismiss(reveal, position)
                }
                true
            } else {
                false
            }
        }
    }
}
