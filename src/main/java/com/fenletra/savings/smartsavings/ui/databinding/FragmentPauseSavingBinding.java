/*
 * Gives typed access to the pause-saving layout: a ConstraintLayout root holding a date
 * PickerField, a title and a save button. The inflate methods create this view tree and pass its
 * root to bind, which can also take a root inflated elsewhere. bind finds the three children by ID
 * and builds the binding only if all of them exist.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryLeft;
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * The Binding class of the view fragment_pause_saving
 */
public final class FragmentPauseSavingBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot; it is the root passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PickerField datePicker;

    @NonNull
    public final Text24EmphasisLeft pauseTitle;

    @NonNull
    public final ButtonActionSmallSecondaryLeft saveBtn;

    /**
     * Inflate static method
     *
     * @return instance of FragmentPauseSavingBinding
     */
    @NonNull
    public static FragmentPauseSavingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is left detached and has no parent-derived layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate static method
     *
     * @return instance of FragmentPauseSavingBinding
     */
    @NonNull
    public static FragmentPauseSavingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent with attach set to false so the root gets layout parameters for it, and
        // leaves attaching to the next line. That line's addView needs parent to be non-null when
        // attachToParent is true.
        View root = layoutInflater.inflate(AppResources.layout.fragment_pause_saving, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, reached only from bind once all three views are found.
     */
    private FragmentPauseSavingBinding(@NonNull ConstraintLayout rootView,
            @NonNull PickerField datePicker, @NonNull Text24EmphasisLeft pauseTitle,
            @NonNull ButtonActionSmallSecondaryLeft saveBtn) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.pauseTitle = pauseTitle;
        this.saveBtn = saveBtn;
    }

    /**
     * Bind static method
     *
     * @return instance of FragmentPauseSavingBinding
     */
    @NonNull
    public static FragmentPauseSavingBinding bind(@NonNull View root) {
        int id;
        // id is set before each search, so a break leaves it naming the first missing view. If
        // datePicker is missing, pauseTitle and saveBtn are never searched.
        missing: {
            id = AppResources.ViewIds.datePicker;
            PickerField datePicker = ViewBindings.findChildViewById(root, id);
            if (datePicker == null) break missing;
            id = AppResources.ViewIds.pauseTitle;
            Text24EmphasisLeft pauseTitle = ViewBindings.findChildViewById(root, id);
            if (pauseTitle == null) break missing;
            id = AppResources.ViewIds.saveBtn;
            ButtonActionSmallSecondaryLeft saveBtn = ViewBindings.findChildViewById(root, id);
            if (saveBtn == null) break missing;
            // Requires a ConstraintLayout root; any other root type throws ClassCastException at
            // this cast.
            return new FragmentPauseSavingBinding((ConstraintLayout) root, datePicker, pauseTitle, saveBtn);
        }
        // The resource name of the missing ID, in package:type/entry form, is appended to the
        // NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
