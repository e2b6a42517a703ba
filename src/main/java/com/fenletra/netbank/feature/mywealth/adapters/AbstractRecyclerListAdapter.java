/*
 * Base RecyclerView adapter that inflates one layout for position 0 and another for every later
 * position, then passes each inflated view to the subclass's generateViewHolder and each bind to
 * bindHolder. Position 0 still binds mDataList.get(0), so the head row uses up the first element,
 * and getItemCount counts it as part of the list.
 */
package com.fenletra.netbank.feature.mywealth.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractRecyclerListAdapter<TModel, THolder> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEAD_ITEM_TYPE = 0, LIST_ITEM_TYPE = 1;
    private final int mHeadLayoutResId;
    /**
     * Kept by reference. The constructor stores the caller's list, and setDataList refills that
     * same object in place.
     */
    protected List<TModel> mDataList = new ArrayList<TModel>();
    private LayoutInflater mInflater;
    private int mLayoutResId;

    public AbstractRecyclerListAdapter(Activity activity, int headLayoutResId, int layoutResId, List<TModel> dataList) {
        mLayoutResId = layoutResId;
        mHeadLayoutResId = headLayoutResId;
        mInflater = LayoutInflater.from(activity);
        mDataList = dataList;
    }

    protected abstract void bindHolder(THolder holder, TModel model, int position);

    protected abstract RecyclerView.ViewHolder generateViewHolder(View view, int viewType);

    @Override
    public int getItemCount() {
        return (null == mDataList) ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEAD_ITEM_TYPE : LIST_ITEM_TYPE;
    }

    /**
     * The cast is unchecked, so generateViewHolder must return holders that really are THolder. A
     * mismatch shows up only inside bindHolder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindHolder((THolder) viewHolder, mDataList.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layout = mInflater.inflate(viewType == HEAD_ITEM_TYPE ? mHeadLayoutResId : mLayoutResId, viewGroup, false);
        return generateViewHolder(layout, viewType);
    }

    public void setDataList(List<TModel> dataList) {
        // A null list from the constructor is replaced here so the clear and copy below can run. A
        // null argument leaves the adapter empty.
        if (mDataList == null) {
            mDataList = new ArrayList<TModel>();
        }
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

}
