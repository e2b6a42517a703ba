/*
 * Binds the activity_nbc_check layout, whose LinearLayout root must contain a ProgressBar with ID
 * progressBar. inflate builds the tree and passes its root to bind, which throws a
 * NullPointerException naming that ID if the progress bar is absent.
 */
package com.fenletra.netbank.ui.homein.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenletra.netbank.ui.homein.R;

public final class ActivityNbcCheckBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProgressBar progressBar;

    private ActivityNbcCheckBinding(
            LinearLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNbcCheckBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ActivityNbcCheckBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // Inflates with attach set to false so that the layout root is returned, then adds it
        // manually; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_nbc_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNbcCheckBinding bind(
        View rootView
    ) {
        int id;
        // There is a single lookup, so a break here can only mean progressBar is missing.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException rather than
            // the missing-ID exception.
            return new ActivityNbcCheckBinding((LinearLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
