/*
 * Adapts an AbstractAdapterModel to RecyclerView. Counts, view types, holder creation and binding
 * are delegated to the model, while this class turns data changes into change notifications. The
 * behaviour from the constructor or appendBehaviour is handed to each newly created view holder.
 * With the one-argument constructor, that behaviour stays null until appendBehaviour is called.
 */
package com.fenletra.moneymanagement.cashflow.ui.view.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class MySpendListAdapter<ITEM> extends RecyclerView.Adapter<MySpendViewHolder> {
    private AdapterBehaviour adapterBehaviour;
    protected AbstractAdapterModel<ITEM> model;

    public interface AdapterBehaviour extends MySpendViewHolder.Behaviour {
    }

    public MySpendListAdapter(AbstractAdapterModel<ITEM> abstractAdapterModel, AdapterBehaviour adapterBehaviour) {
        this.model = abstractAdapterModel;
        this.adapterBehaviour = adapterBehaviour;
    }

    public MySpendListAdapter(AbstractAdapterModel<ITEM> abstractAdapterModel) {
        this.model = abstractAdapterModel;
    }

    public void appendBehaviour(AdapterBehaviour adapterBehaviour) {
        this.adapterBehaviour = adapterBehaviour;
    }

    public void appendData(List<ITEM> list) {
        // The count before adding is the first new position. For example, with 5 items, appending
        // 3 reports an insertion at positions 5 to 7.
        int itemCount = this.model.getItemCount();
        this.model.addAll(list);
        notifyItemRangeInserted(itemCount, list.size());
    }

    public void prependData(List<ITEM> list) {
        this.model.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    public int getItemIndex(ITEM item) {
        return this.model.getItemIndex(item);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setData(List<ITEM> list) {
        this.model.setData(list);
        // The whole list is replaced, so a full refresh is reported instead of ranged changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.model.getItemCount();
    }

    @Override
    public int getItemViewType(int i) {
        AbstractAdapterModel<ITEM> abstractAdapterModel = this.model;
        return abstractAdapterModel.itemToViewType(abstractAdapterModel.getItem(i));
    }

    @Override
    public MySpendViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Here i is the view type from getItemViewType, not an adapter position.
        return this.model.getViewHolder(i, viewGroup, this.adapterBehaviour);
    }

    @Override
    public void onBindViewHolder(MySpendViewHolder mySpendViewHolder, int i) {
        mySpendViewHolder.bind(this.model.getItem(i));
    }
}
