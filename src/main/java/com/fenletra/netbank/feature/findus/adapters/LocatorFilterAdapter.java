/*
 * Supplies a RecyclerView with one FilterSectionViewHolder per section of either the ATM or the
 * branch filter map, chosen once by the atmMode flag. Positions map to section keys through a key
 * array captured in the constructor. Each bind hands the key and its item list to the holder,
 * which turns them into switch rows.
 */
package com.fenletra.netbank.feature.findus.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.feature.findus.model.LocatorFilterData;
import com.fenletra.netbank.feature.findus.model.LocatorFilterItem;
import com.fenletra.netbank.ui.findus.databinding.LocatorFilterSectionBinding;

import java.util.List;
import java.util.Map;

/**
 * LocatorFilterAdapter for Locator filter page.
 */
public class LocatorFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FilterSectionViewHolder.ViewHolderOnClickListener viewHolderListener;
    private Map<String, List<LocatorFilterItem>> atmFilters;
    private Map<String, List<LocatorFilterItem>> branchFilters;
    private final boolean ATM_MODE;
    /**
     * Section keys in the map's iteration order at construction time; position n binds keys[n].
     */
    private String[] keys;

    public LocatorFilterAdapter(LocatorFilterData data,
            FilterSectionViewHolder.ViewHolderOnClickListener viewHolderOnClickListener,
            boolean atmMode) {
        this.ATM_MODE = atmMode;
        this.viewHolderListener = viewHolderOnClickListener;
        if (ATM_MODE) {
            refreshAtmFilter(data.getAtmFilters());
            // The refresh call has to run first because the key array is read from the field it
            // sets.
            keys = new String[atmFilters.size()];
            keys = atmFilters.keySet().toArray(keys);
        } else {
            refreshBranchFilter(data.getBranchFilters());
            keys = new String[branchFilters.size()];
            keys = branchFilters.keySet().toArray(keys);
        }
    }

    @Override
    public int getItemCount() {
        // A null map for the current mode yields an empty list instead of an exception.
        if (ATM_MODE && atmFilters != null) {
            return atmFilters.size();
        } else if (!ATM_MODE && branchFilters != null) {
            return branchFilters.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type; viewType is not
        // used.
        FilterSectionViewHolder filterSectionViewHolder = (FilterSectionViewHolder) holder;
        String key = keys[position];
        List<LocatorFilterItem> items = (ATM_MODE) ? atmFilters.get(key) : branchFilters.get(key);
        filterSectionViewHolder.updateData(key, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocatorFilterSectionBinding binding = LocatorFilterSectionBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new FilterSectionViewHolder(parent.getContext(), binding, viewHolderListener);
    }

    public void refreshAtmFilter(Map<String, List<LocatorFilterItem>> atmFilter) {
        // Replaces only the map and does not rebuild keys, so later binds look up the original
        // keys in the new map.
        this.atmFilters = atmFilter;
    }

    public void refreshBranchFilter(Map<String, List<LocatorFilterItem>> branchFilter) {
        this.branchFilters = branchFilter;
    }

}
