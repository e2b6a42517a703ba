/*
 * Binds the view_tile_spend_categories layout, whose root is a FlexboxLayout, to typed fields for
 * the grid and three SpendCategoryItemView children. Both inflate overloads end in bind. bind
 * casts the root, then requires the three items by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.moneymanagement.cashflow.ui.R;
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoryItemView;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewTileSpendCategoriesBinding implements ViewBinding {
    private final FlexboxLayout rootView;

    /**
     * Not found by id: bind sets it to the cast root, so it is the same object getRoot returns.
     */
    public final FlexboxLayout spendCategoriesGrid;

    public final SpendCategoryItemView spendCategoryItem1;

    public final SpendCategoryItemView spendCategoryItem2;

    public final SpendCategoryItemView spendCategoryItem3;

    private ViewTileSpendCategoriesBinding(FlexboxLayout rootView,
            FlexboxLayout spendCategoriesGrid,
            SpendCategoryItemView spendCategoryItem1,
            SpendCategoryItemView spendCategoryItem2,
            SpendCategoryItemView spendCategoryItem3) {
        this.rootView = rootView;
        this.spendCategoriesGrid = spendCategoriesGrid;
        this.spendCategoryItem1 = spendCategoryItem1;
        this.spendCategoryItem2 = spendCategoryItem2;
        this.spendCategoryItem3 = spendCategoryItem3;
    }

    @Override
    public FlexboxLayout getRoot() {
        return rootView;
    }

    public static ViewTileSpendCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTileSpendCategoriesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the FlexboxLayout root as the returned view, which bind needs.
        // Attaching is done by addView, so a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.view_tile_spend_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTileSpendCategoriesBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a FlexboxLayout throws
            // ClassCastException before any item is checked.
            FlexboxLayout rootView1 = (FlexboxLayout) rootView;

            // Items are checked in the order 1, 2, 3; with items 2 and 3 both absent, the error
            // names spend_category_item_2.
            id = R.id.spend_category_item_1;
            SpendCategoryItemView spendCategoryItem1 = ViewBindings.findChildViewById(rootView, id);
            if (spendCategoryItem1 == null) {
                break missingId;
            }

            id = R.id.spend_category_item_2;
            SpendCategoryItemView spendCategoryItem2 = ViewBindings.findChildViewById(rootView, id);
            if (spendCategoryItem2 == null) {
                break missingId;
            }

            id = R.id.spend_category_item_3;
            SpendCategoryItemView spendCategoryItem3 = ViewBindings.findChildViewById(rootView, id);
            if (spendCategoryItem3 == null) {
                break missingId;
            }

            return new ViewTileSpendCategoriesBinding((FlexboxLayout) rootView, rootView1,
                    spendCategoryItem1, spendCategoryItem2, spendCategoryItem3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
