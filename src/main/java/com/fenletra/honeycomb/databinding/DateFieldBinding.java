/*
 * Binds the date field layout's edit text, help text and picker layout after they are placed
 * inside a parent. inflate merges the layout directly into parent and then binds parent itself, so
 * getRoot returns that parent rather than a new view. bind checks the three ids in order and
 * throws, naming the first one that is absent.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.pickerfield.PickerFieldEditText;
import com.fenletra.honeycomb.pickerfield.PickerFieldLayout;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

/**
 * Layout Resource: R.layout.date_field
 */
@SuppressWarnings("ALL")
public final class DateFieldBinding implements ViewBinding {

    /**
     * Holds whatever view bind received; after inflate, this is the caller's parent group.
     */
    private final View rootView;

    public final PickerFieldEditText dateFieldEditText;

    public final Text16SecondaryLeft dateFieldHelpText;

    public final PickerFieldLayout dateFieldLayout;

    /**
     * The parameters carry no null annotations, but bind calls this only after all three lookups
     * have succeeded.
     */
    private DateFieldBinding(@NonNull View rootView,
        PickerFieldEditText dateFieldEditText,
        Text16SecondaryLeft dateFieldHelpText,
        PickerFieldLayout dateFieldLayout) {
        this.rootView = rootView;
        this.dateFieldEditText = dateFieldEditText;
        this.dateFieldHelpText = dateFieldHelpText;
        this.dateFieldLayout = dateFieldLayout;
    }

    @NonNull
    public static DateFieldBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so on a break the message reports the exact view
        // that was missing.
        missingId:
        {
            id = R.id.dateFieldEditText;
            PickerFieldEditText dateFieldEditText;
            dateFieldEditText = ViewBindings.findChildViewById(rootView, id);
            if (dateFieldEditText == null) {
                break missingId;
            }

            id = R.id.dateFieldHelpText;
            Text16SecondaryLeft dateFieldHelpText;
            dateFieldHelpText = ViewBindings.findChildViewById(rootView, id);
            if (dateFieldHelpText == null) {
                break missingId;
            }

            id = R.id.dateFieldLayout;
            PickerFieldLayout dateFieldLayout;
            dateFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateFieldLayout == null) {
                break missingId;
            }

            return new DateFieldBinding(rootView, dateFieldEditText,
                dateFieldHelpText, dateFieldLayout);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DateFieldBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // This explicit check makes a null parent fail with the message parent before any
        // inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind
        // searches parent rather than a returned root.
        inflater.inflate(R.layout.date_field, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
