/*
 * Binds the fragment_dropped_bills layout, a FrameLayout root with one required RecyclerView, to a
 * typed final field. The inflate overloads inflate detached and pass the root to bind, which
 * throws naming the view if the RecyclerView is absent.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDroppedBillsBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout, so another root type throws ClassCastException.
     */
    private final android.widget.FrameLayout rootView;
    
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    
    public static FragmentDroppedBillsBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }
    
    public static FragmentDroppedBillsBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is forced to false so the root is added at most once, by the explicit addView
        // below; that path needs a non-null parent.
        android.view.View root = inflater.inflate(com.fenletra.billsense.ui.ResourceIds.layout.fragment_dropped_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }
    
    private FragmentDroppedBillsBinding(
            android.widget.FrameLayout rootView,
            androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    
    public static FragmentDroppedBillsBinding bind(android.view.View rootView) {
        // The required child is looked up; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = com.fenletra.billsense.ui.ResourceIds.Ids.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when the lookup succeeded, so recyclerView is non-null.
            return new FragmentDroppedBillsBinding((android.widget.FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
