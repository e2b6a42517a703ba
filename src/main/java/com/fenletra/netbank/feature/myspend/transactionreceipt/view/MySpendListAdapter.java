/*
 * RecyclerView adapter that hands storage, view types and view-holder creation to an
 * AbstractAdapterModel and passes the current behaviour to each new holder. Each data change
 * updates the model first and then sends the matching notify call, so the count RecyclerView sees
 * matches the model.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MySpendListAdapter<ITEM> extends RecyclerView.Adapter<MySpendViewHolder> {

    protected AbstractAdapterModel<ITEM> model;

    public MySpendListAdapter(AbstractAdapterModel<ITEM> model) {
        this.model = model;
    }

    /**
     * Stays null with the single-argument constructor until appendBehaviour sets it;
     * onCreateViewHolder passes whatever is set at that moment.
     */
    private AdapterBehaviour adapterBehaviour;

    public MySpendListAdapter(AbstractAdapterModel<ITEM> model, AdapterBehaviour behaviour) {
        this.model = model;
        this.adapterBehaviour = behaviour;
    }

    public void appendBehaviour(AdapterBehaviour adapterBehaviour) {
        this.adapterBehaviour = adapterBehaviour;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ITEM> items) {
        this.model.setData(items);
        notifyDataSetChanged();
    }

    public void appendData(List<ITEM> items) {
        // The count is read before adding, so it is the start of the new range: with 5 items,
        // appending 3 notifies positions 5 to 7.
        int itemCount = model.getItemCount();
        this.model.addAll(items);
        notifyItemRangeInserted(itemCount, items.size());
    }

    public void prependData(List<ITEM> items) {
        this.model.addAll(0, items);
        // Prepended items always start at position 0, so existing rows shift down by items.size().
        notifyItemRangeInserted(0, items.size());
    }

    @NonNull
    @Override
    public MySpendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return model.getViewHolder(viewType, parent, adapterBehaviour);
    }

    @Override
    public void onBindViewHolder(@NonNull MySpendViewHolder holder, int position) {
        holder.bind(model.getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item at that position, so onCreateViewHolder receives the
        // type that the model's getViewHolder expects.
        return model.itemToViewType(model.getItem(position));
    }

    @Override
    public int getItemCount() {
        return model.getItemCount();
    }

    public int getItemIndex(ITEM item) {
        return model.getItemIndex(item);
    }

    /**
     * Adds no methods of its own; it lets the adapter accept any holder behaviour under an
     * adapter-level type.
     */
    public interface AdapterBehaviour extends MySpendViewHolder.Behaviour {

    }
}
