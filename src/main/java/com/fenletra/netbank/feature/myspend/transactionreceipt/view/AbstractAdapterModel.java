/*
 * Holds the item list behind a list adapter and leaves subclasses to map each item to a view type
 * and to build a view holder for a type and behaviour. The list is kept by reference: setData
 * stores the caller's list, and addAll and remove change that same list in place, so setData must
 * run before them. Lookups, counts and indexes guard against a blank list and give null, 0 or -1
 * instead.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.view;

import kotlin.jvm.functions.Function1;

import androidx.core.util.Pair;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.fenletra.netbank.utils.CollectionUtils;

import java.util.List;

public abstract class AbstractAdapterModel<ITEM> {

    protected List<ITEM> items;

    public AbstractAdapterModel() {
    }

    abstract protected int itemToViewType(ITEM item);

    abstract protected MySpendViewHolder<? extends ITEM, ? extends MySpendViewHolder.Behaviour> getViewHolder(
            int type, ViewGroup parent, MySpendViewHolder.Behaviour behaviour);

    public void setData(List<ITEM> items) {
        this.items = items;
    }

    public boolean addAll(int index, List<ITEM> items) {
        return this.items.addAll(index, items);
    }

    public boolean addAll(List<ITEM> items) {
        return this.items.addAll(items);
    }

    public boolean remove(ITEM item) {
        return items.remove(item);
    }

    protected ITEM getItem(int position) {
        return CollectionUtils.getListItemSafely(items, position);
    }

    public Pair<Integer, ITEM> getItemAndIndexByPredicate(Function1<ITEM, Boolean> predicate) {
        return CollectionUtils.getFirstItemByPredicateWithIndex(items, predicate);
    }

    public ITEM getFirstItemByPredicate(Function1<ITEM, Boolean> predicate,
                                        Function1<ITEM, ITEM> onCardIsFound) {
        // Stays null when the list is blank, so callers must handle a null result.
        ITEM item = null;

        if (CollectionUtils.isBlank(items)) {
            return item;
        }

        // With no onCardIsFound the two-argument CollectionUtils lookup is used; otherwise the
        // matched item goes through the three-argument overload.
        if (null == onCardIsFound) {
            item = CollectionUtils.getFirstItemByPredicate(items, predicate);
        } else {
            item = CollectionUtils.getFirstItemByPredicate(items, predicate, onCardIsFound);
        }

        return item;
    }

    protected int getItemCount() {
        int itemCount = 0;
        if (CollectionUtils.isNotBlank(items)) {
            itemCount = items.size();
        }
        return itemCount;
    }

    /**
     * Gives -1 for a blank list and also when the item is absent, since indexOf returns -1 then.
     */
    int getItemIndex(ITEM item) {
        if (CollectionUtils.isBlank(items)) {
            return -1;
        }
        return items.indexOf(item);
    }

    protected View inflateView(ViewGroup parent, @LayoutRes int layout) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

}
