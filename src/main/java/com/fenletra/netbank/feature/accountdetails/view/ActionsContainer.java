package com.fenletra.netbank.feature.accountdetails.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.appdynamics.eumagent.runtime.c;

/**
 * Container for action buttons below the account name that allow the user to perform account
 * specific transactions.
 */
public class ActionsContainer extends LinearLayout implements View.OnClickListener {
    /** Callbacks to run on click */
    private SparseArray<Runnable> mCallbacks;

    /**
     * Base constructor
     */
    public ActionsContainer(Context context) {
        super(context);
        initialise();
    }

    /**
     * Base constructor
     */
    public ActionsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    /**
     * Base constructor
     */
    public ActionsContainer(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initialise();
    }

    /**
     * Anything that needs to be done for initialisation
     */
    private void initialise() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Prepare map
        mCallbacks = new SparseArray<>();
    }

    /**
     * Add a layout as a child, specifying where its focus area is and a callback for when that area
     * is focused upon.
     */
    public void addLayout(int layout, Runnable callback) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View child = inflater.inflate(layout, this, false);
        if (child != null) {
            this.addView(child);
            if (callback != null) {
                // The container is set as the click listener for the inflated child, and onClick
                // looks up the callback by view id.
                c.C(child, this);
                // Find the ID
                int id = child.getId();
                // A child without its own id takes the id of its first direct child that has one,
                // so that its click can be matched.
                if (id == View.NO_ID && child instanceof ViewGroup) {
                    // Search a child then
                    ViewGroup group = (ViewGroup) child;
                    // Cache size, start, iterator
                    int size = group.getChildCount();
                    int pos = 0;
                    while (pos < size) {
                        // Fetch
                        View view = group.getChildAt(pos);
                        // Get id
                        id = view.getId();
                        if (id != View.NO_ID) {
                            break;
                        }
                        ++pos;
                    }
                    // Assign id
                    child.setId(id);
                }
                // A child still without an id gets a generated one, so each callback has its own key.
                if (id == View.NO_ID) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                // Here we assign a callback to fire when this clickable piece is selected.
                // We use a collection that provides us get lookups
                mCallbacks.put(id, callback);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Fetch the view ID
        int id = v.getId();
        // Now callback with the ID
        mCallbacks.get(id).run();
    }
}
