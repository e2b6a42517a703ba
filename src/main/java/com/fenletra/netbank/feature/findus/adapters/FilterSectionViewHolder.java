/*
 * Renders one filter section as a header label followed by a column of switch rows, one per
 * LocatorFilterItem, rebuilt on each updateData call. Each switch forwards its toggle to the
 * shared ViewHolderOnClickListener along with the item it was built for, so the listener's owner
 * decides what a change means.
 */
package com.fenletra.netbank.feature.findus.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.feature.findus.model.LocatorFilterItem;
import com.fenletra.netbank.ui.findus.databinding.LocatorFilterSectionBinding;
import com.fenletra.netbank.widget.SwitchWidget;

import java.util.List;

/**
 * View holder for each section.
 */
public class FilterSectionViewHolder extends RecyclerView.ViewHolder {
    private final LocatorFilterSectionBinding itemViewBinding;
    private final Context context;
    public ViewHolderOnClickListener viewHolderOnClickListener;

    public FilterSectionViewHolder(Context context, LocatorFilterSectionBinding binding,
            ViewHolderOnClickListener viewHolderOnClickListener) {
        super(binding.getRoot());
        itemViewBinding = binding;
        this.context = context;
        this.viewHolderOnClickListener = viewHolderOnClickListener;
    }

    /**
     * Clears the container before adding because a recycled holder still holds the switches of the
     * section it showed last; the size check keeps an empty list from clearing the existing rows.
     */
    private void addDynamicFilterItems(List<LocatorFilterItem> items) {
        if (items.size() > 0) {
            itemViewBinding.filterItems.removeAllViews();
            for (int i = 0; i < items.size(); ++i) {
                SwitchWidget switchWidget = new SwitchWidget(context);
                setItemValues(items.get(i), switchWidget);
                itemViewBinding.filterItems.addView(switchWidget);
            }
        }
    }

    private String getHeaderText(String text) {
        // Maps the section key "Facilities1" to the display text "Facilities"; every other key is
        // shown unchanged.
        return text.equals("Facilities1") ? "Facilities" : text;
    }

    private void setItemValues(LocatorFilterItem item, SwitchWidget switchWidget) {
        switchWidget.setText(item.getText());
        switchWidget.setOnCheckedChangeListener(
                (compoundButton, aBoolean) -> viewHolderOnClickListener.onSwitchChanged(item, aBoolean));
        // A disabled item is always shown unchecked and greyed out, whatever its selected flag:
        // selected=true with disabled=true gives an unchecked, non-enabled switch.
        boolean disabled = item.getIsDisabled();
        switchWidget.setChecked(item.getIsSelected() && !disabled);
        switchWidget.setEnabled(!disabled);
        switchWidget.setAvailable(!disabled);
    }

    public void updateData(String sectionHeader, List<LocatorFilterItem> items) {
        this.itemViewBinding.sectionHeader.setText(getHeaderText(sectionHeader));
        if (items != null && items.size() > 0) {
            addDynamicFilterItems(items);
        }
    }

    public interface ViewHolderOnClickListener {
        void onSwitchChanged(LocatorFilterItem item, boolean isChecked);
    }
}
