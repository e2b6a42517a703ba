/*
 * Holds the item list behind a MySpend RecyclerView adapter and maps items to view types and view
 * holders through two abstract methods. setData stores the list by reference, and addAll and
 * remove change it in place. Those calls therefore need setData to have supplied a mutable list
 * first. The index, count and first-match lookups give -1, 0 or null when the list is blank.
 */
package com.fenletra.moneymanagement.cashflow.ui.view.adapter;

import kotlin.jvm.functions.Function1;

import androidx.core.util.Pair;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.utils.CollectionUtils;

import java.util.List;

public abstract class AbstractAdapterModel<ITEM> {
    protected List<ITEM> items;

    protected abstract int itemToViewType(ITEM item);

    protected abstract MySpendViewHolder getViewHolder(int i, ViewGroup viewGroup, MySpendViewHolder.Behaviour behaviour);

    int getItemIndex(ITEM item) {
        // indexOf compares with equals and also gives -1 when the item is absent, so callers
        // cannot tell a blank list from a missing item.
        return CollectionUtils.isBlank(this.items) ? -1 : this.items.indexOf(item);
    }

    protected ITEM getItem(int i) {
        return CollectionUtils.getListItemSafely(this.items, i);
    }

    protected int getItemCount() {
        return CollectionUtils.isNotBlank(this.items) ? this.items.size() : 0;
    }

    public ITEM getFirstItemByPredicate(Function1<ITEM, Boolean> predicate, Function1<ITEM, ITEM> mapper) {
        if (CollectionUtils.isBlank(this.items)) {
            return null;
        }
        // A null mapper selects the overload without mapping; otherwise the matched item is passed
        // through the mapper.
        if (mapper == null) {
            return CollectionUtils.getFirstItemByPredicate(this.items, predicate);
        }
        return CollectionUtils.getFirstItemByPredicate(this.items, predicate, mapper);
    }

    public Pair<Integer, ITEM> getItemAndIndexByPredicate(Function1<ITEM, Boolean> predicate) {
        return CollectionUtils.getFirstItemByPredicateWithIndex(this.items, predicate);
    }

    public void setData(List<ITEM> list) {
        this.items = list;
    }

    public boolean addAll(List<ITEM> list) {
        // Requires setData to have been given a non-null list that supports adding.
        return this.items.addAll(list);
    }

    public boolean addAll(int i, List<ITEM> list) {
        return this.items.addAll(i, list);
    }

    public boolean remove(ITEM item) {
        return this.items.remove(item);
    }

    protected View inflateView(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so its layout params apply.
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
    }
}
