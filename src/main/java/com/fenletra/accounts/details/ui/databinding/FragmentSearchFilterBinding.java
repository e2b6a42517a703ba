/*
 * Binds the fragment_search_filter layout. Its ConstraintLayout root holds a toolbar, a scroll
 * view, three toggle buttons, a description field, three dividers, an apply button and five fields
 * that each use SearchFilterFieldBinding. Either inflate overload ends in bind, which looks up all
 * fifteen children in alphabetical id order and casts each plain widget to its declared class.
 * bind also wraps the five field subtrees in their own SearchFilterFieldBinding. The first child
 * not found ends bind with a NullPointerException naming its resource; otherwise a single instance
 * whose fields are all final exposes every view.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;

public final class FragmentSearchFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Five fields share the SearchFilterFieldBinding type, and each holds a separate instance
     * bound to its own subtree, so amountFrom and amountTo refer to different views.
     */
    @NonNull
    public final SearchFilterFieldBinding amountFrom;

    @NonNull
    public final SearchFilterFieldBinding amountTo;

    @NonNull
    public final ButtonActionEmphasisCenter applyButton;

    @NonNull
    public final Divider categoryBottomDivider;

    @NonNull
    public final Divider categoryUpperDivider;

    @NonNull
    public final SearchFilterFieldBinding dateFrom;

    @NonNull
    public final SearchFilterFieldBinding dateTo;

    @NonNull
    public final Divider dividerSearch;

    /**
     * The three toggles are independent fields. This class sets no relation between them, such as
     * one being checked at a time.
     */
    @NonNull
    public final ToggleButton filterButtonAny;

    @NonNull
    public final ToggleButton filterButtonCredit;

    @NonNull
    public final ToggleButton filterButtonDebit;

    @NonNull
    public final EditText filterDescriptionText;

    /**
     * A ScrollView found as a child, distinct from the ConstraintLayout root returned by getRoot.
     */
    @NonNull
    public final ScrollView searchView;

    @NonNull
    public final SearchFilterFieldBinding selectedCategory;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so the root and the fifteen child references can only come from bind after every
     * lookup has succeeded.
     */
    private FragmentSearchFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull SearchFilterFieldBinding amountFrom,
            @NonNull SearchFilterFieldBinding amountTo,
            @NonNull ButtonActionEmphasisCenter applyButton,
            @NonNull Divider categoryBottomDivider, @NonNull Divider categoryUpperDivider,
            @NonNull SearchFilterFieldBinding dateFrom, @NonNull SearchFilterFieldBinding dateTo,
            @NonNull Divider dividerSearch, @NonNull ToggleButton filterButtonAny,
            @NonNull ToggleButton filterButtonCredit, @NonNull ToggleButton filterButtonDebit,
            @NonNull EditText filterDescriptionText, @NonNull ScrollView searchView,
            @NonNull SearchFilterFieldBinding selectedCategory, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.amountFrom = amountFrom;
        this.amountTo = amountTo;
        this.applyButton = applyButton;
        this.categoryBottomDivider = categoryBottomDivider;
        this.categoryUpperDivider = categoryUpperDivider;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.dividerSearch = dividerSearch;
        this.filterButtonAny = filterButtonAny;
        this.filterButtonCredit = filterButtonCredit;
        this.filterButtonDebit = filterButtonDebit;
        this.filterDescriptionText = filterDescriptionText;
        this.searchView = searchView;
        this.selectedCategory = selectedCategory;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent reaches the inflater only with attach off, and the root is added afterwards when
     * attachToParent is true. That case needs a non-null parent, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // Leaving this labeled block by break skips the constructor and runs the error lines
        // below. id is set before each lookup, so it names the view that was missing. Example:
        // with no filterButtonCredit in the layout, the first nine lookups succeed, id is
        // R.id.filterButtonCredit at the break, and the exception message carries that resource
        // name.
        missingId: {
            id = R.id.amountFrom;
            View amountFrom = ViewBindings.findChildViewById(rootView, id);
            if (amountFrom == null) {
                break missingId;
            }
            // The found view is handed to SearchFilterFieldBinding.bind at once, before the next
            // id is looked up, so anything that call throws stops this bind too.
            SearchFilterFieldBinding binding_amountFrom = SearchFilterFieldBinding.bind(amountFrom);

            id = R.id.amountTo;
            View amountTo = ViewBindings.findChildViewById(rootView, id);
            if (amountTo == null) {
                break missingId;
            }
            SearchFilterFieldBinding binding_amountTo = SearchFilterFieldBinding.bind(amountTo);

            // Unlike the five included fields, plain widgets such as this button are cast straight
            // from the found view, and a view of another class under this id throws
            // ClassCastException.
            id = R.id.applyButton;
            ButtonActionEmphasisCenter applyButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.categoryBottomDivider;
            Divider categoryBottomDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (categoryBottomDivider == null) {
                break missingId;
            }

            id = R.id.categoryUpperDivider;
            Divider categoryUpperDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (categoryUpperDivider == null) {
                break missingId;
            }

            id = R.id.dateFrom;
            View dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom == null) {
                break missingId;
            }
            SearchFilterFieldBinding binding_dateFrom = SearchFilterFieldBinding.bind(dateFrom);

            id = R.id.dateTo;
            View dateTo = ViewBindings.findChildViewById(rootView, id);
            if (dateTo == null) {
                break missingId;
            }
            SearchFilterFieldBinding binding_dateTo = SearchFilterFieldBinding.bind(dateTo);

            id = R.id.dividerSearch;
            Divider dividerSearch = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (dividerSearch == null) {
                break missingId;
            }

            id = R.id.filterButtonAny;
            ToggleButton filterButtonAny = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (filterButtonAny == null) {
                break missingId;
            }

            id = R.id.filterButtonCredit;
            ToggleButton filterButtonCredit = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (filterButtonCredit == null) {
                break missingId;
            }

            id = R.id.filterButtonDebit;
            ToggleButton filterButtonDebit = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (filterButtonDebit == null) {
                break missingId;
            }

            id = R.id.filterDescriptionText;
            EditText filterDescriptionText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (filterDescriptionText == null) {
                break missingId;
            }

            // Looked up by id like any other child, so this ScrollView has to be a descendant of
            // the root, not the root itself.
            id = R.id.searchView;
            ScrollView searchView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.selectedCategory;
            View selectedCategory = ViewBindings.findChildViewById(rootView, id);
            if (selectedCategory == null) {
                break missingId;
            }
            SearchFilterFieldBinding binding_selectedCategory = SearchFilterFieldBinding.bind(selectedCategory);

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the view given to bind is a
            // ConstraintLayout.
            return new FragmentSearchFilterBinding((ConstraintLayout) rootView, binding_amountFrom,
                    binding_amountTo, applyButton, categoryBottomDivider, categoryUpperDivider,
                    binding_dateFrom, binding_dateTo, dividerSearch, filterButtonAny,
                    filterButtonCredit, filterButtonDebit, filterDescriptionText, searchView,
                    binding_selectedCategory, toolbar);
        }
        // getResourceName gives the id's package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
