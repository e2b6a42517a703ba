/*
 * Swipe-to-delete callback for a RecyclerView driven by ItemTouchHelper: only rows of view type 3
 * may be swiped, and only to the left, and dragging is turned off. While such a row is being
 * swiped left, it paints a background in the critical colour and a delete label behind it.
 * Subclasses must supply onSwiped, which stays abstract here. One Paint is reused for every frame,
 * and its colour and text size are set again before each draw.
 */
package com.fenletra.chat.conversationhub.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.conversationhub.R as ConversationHubResources

abstract class ItemSwipeHelper(val context: Context) : ItemTouchHelper.Callback() {

    private val paint = Paint()

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Only items of view type 3 can be swiped, and only to the left
        val swipeDirection = when (viewHolder.itemViewType) {
            3 -> ItemTouchHelper.LEFT
            else -> 0
        }

        // The drag flags are 0, so no row can be dragged.
        return makeMovementFlags(0, swipeDirection)
    }

    /**
     * Dragging is off, so this result does not reorder anything.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return true
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView: View = viewHolder.itemView

        // Draw background when swiping
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && isCurrentlyActive) {
            // A negative dX means the row has moved left.
            if (dX < 0) {
                // Draw delete background
                paint.color = context.getColor(R.color.critical)
                // The rectangle runs from the row's right edge back by the swipe distance, e.g. dX
                // = -120 with right = 1080 fills x 960 to 1080, so the background grows as the row
                // slides.
                val rect = RectF(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                canvas.drawRect(rect, paint)

                // Draw delete text
                paint.textSize = context.resources.getDimensionPixelSize(BaseResources.dimen.body_text_title_size).toFloat()
                paint.color = context.getColor(R.color.textAlt)
                // The label sits at a fixed spot, spacing8x in from the right edge with its
                // baseline spacing6x below the top. It does not follow dX, so the widening
                // background uncovers it.
                canvas.drawText(
                    context.getString(ConversationHubResources.string.conversation_hub_delete_title),
                    (itemView.right - context.resources.getDimensionPixelSize(R.dimen.spacing8x)).toFloat(),
                    (itemView.top + context.resources.getDimensionPixelSize(R.dimen.spacing6x)).toFloat(),
                    paint
                )
            }
        }

        // The base call moves the row by dX; without it the background would be drawn but the row
        // would stay put.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
