package com.fenletra.netbank.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager bound to its list: the list measures to its content (auto measure), and the list's
 * over-scroll mode is set through the manager.
 */
public class ResizableLinearLayoutManager extends LinearLayoutManager {

    private final RecyclerView recyclerView;

    public ResizableLinearLayoutManager(RecyclerView recyclerView, int orientation, boolean reverseLayout) {
        super(recyclerView.getContext(), orientation, reverseLayout);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    public void setOverScrollMode(int overScrollMode) {
        recyclerView.setOverScrollMode(overScrollMode);
    }
}
