package com.fenletra.widgets;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter and holder bases whose rows can be reordered by dragging and removed by
 * swiping, through an ItemTouchHelper.
 */
public final class ItemTouchUtils {

    private ItemTouchUtils() { }

    /**
     * Told when the user moves or swipes away a row.
     */
    public interface OnItemDragCallback {
        /** A row was dragged from one position to another. */
        void onItemSwap(int fromPosition, int toPosition);

        /** A row was swiped away. */
        void onItemRemove(int position);
    }

    /**
     * Row holder; used as a touch listener on a drag handle, it starts the drag on touch down.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        /** Called when the row is picked up for dragging or swiping. */
        public void onItemSelected() { }

        /** Called when the row is let go. */
        public void onItemClear() { }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RecyclerView.Adapter<?> adapter = getBindingAdapter();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && adapter instanceof Adapter
                    && ((Adapter<?>) adapter).touchHelper != null) {
                ((Adapter<?>) adapter).touchHelper.startDrag(this);
            }
            return false;
        }
    }

    /**
     * Adapter whose holders are created and bound through onCreateItemHolder and onBindItemHolder.
     */
    public abstract static class Adapter<VH extends ItemHolder> extends RecyclerView.Adapter<VH> {

        private ItemTouchHelper touchHelper;

        public abstract VH onCreateItemHolder(ViewGroup parent, int viewType);

        public abstract void onBindItemHolder(VH holder, int position);

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return onCreateItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            onBindItemHolder(holder, position);
        }

        /**
         * Shows this adapter's rows in the given list and lets them be dragged (up and down) and, if
         * enabled, swiped away; the callback hears of every move and removal.
         */
        public void attachToRecyclerView(RecyclerView recyclerView, final OnItemDragCallback callback,
                final boolean longPressDragEnabled, final boolean swipeEnabled) {
            touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public int getMovementFlags(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    int swipeFlags = swipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean isLongPressDragEnabled() {
                    return longPressDragEnabled;
                }

                @Override
                public boolean isItemViewSwipeEnabled() {
                    return swipeEnabled;
                }

                @Override
                public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from,
                        @NonNull RecyclerView.ViewHolder to) {
                    int fromPosition = from.getAdapterPosition();
                    int toPosition = to.getAdapterPosition();
                    notifyItemMoved(fromPosition, toPosition);
                    if (callback != null) {
                        callback.onItemSwap(fromPosition, toPosition);
                    }
                    return true;
                }

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                    if (callback != null) {
                        callback.onItemRemove(holder.getAdapterPosition());
                    }
                }

                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
                    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && holder instanceof ItemHolder) {
                        ((ItemHolder) holder).onItemSelected();
                    }
                    super.onSelectedChanged(holder, actionState);
                }

                @Override
                public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                    super.clearView(rv, holder);
                    if (holder instanceof ItemHolder) {
                        ((ItemHolder) holder).onItemClear();
                    }
                }
            });
            recyclerView.setAdapter(this);
            touchHelper.attachToRecyclerView(recyclerView);
        }
    }
}
