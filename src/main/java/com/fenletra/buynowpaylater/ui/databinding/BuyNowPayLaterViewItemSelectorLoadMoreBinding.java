/*
 * Binds the load-more row layout, a ConstraintLayout root holding the loadMoreLabel action text.
 * inflate loads R.layout.buy_now_pay_later_view_item_selector_load_more and passes the root to
 * bind. bind requires that label and returns a holder that exposes it alongside getRoot.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;

public final class BuyNowPayLaterViewItemSelectorLoadMoreBinding implements ViewBinding {
    @NonNull
    public final Text16ActionLeft loadMoreLabel;

    private BuyNowPayLaterViewItemSelectorLoadMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16ActionLeft loadMoreLabel) {
        this.rootView = rootView;
        this.loadMoreLabel = loadMoreLabel;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added as the last child of parent through addView, so
     * parent must then be non-null; with false, parent may be null and only affects layout params.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSelectorLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.loadMoreLabel;
        Text16ActionLeft loadMoreLabel = ViewBindings.findChildViewById(rootView, id);
        if (loadMoreLabel != null) {
            return new BuyNowPayLaterViewItemSelectorLoadMoreBinding((ConstraintLayout) rootView, loadMoreLabel);
        }
        // Reached only when loadMoreLabel is missing; the resource name turns the integer id into
        // a readable name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
