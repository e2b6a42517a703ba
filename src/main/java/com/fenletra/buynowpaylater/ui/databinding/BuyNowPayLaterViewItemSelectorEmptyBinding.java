/*
 * Binds the empty-state row layout. inflate loads
 * R.layout.buy_now_pay_later_view_item_selector_empty, and bind looks up its one required child,
 * the repaymentEmptyMessage text view, then wraps it together with the ConstraintLayout root.
 * Callers set the message through the public field and add getRoot() to a container.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class BuyNowPayLaterViewItemSelectorEmptyBinding implements ViewBinding {
    @NonNull
    public final Text14SecondaryLeft repaymentEmptyMessage;

    private BuyNowPayLaterViewItemSelectorEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text14SecondaryLeft repaymentEmptyMessage) {
        this.rootView = rootView;
        this.repaymentEmptyMessage = repaymentEmptyMessage;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attachment happens through addView, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_selector_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyNowPayLaterViewItemSelectorEmptyBinding bind(@NonNull View rootView) {
        // id is kept in a variable so that, when the lookup returns null, the error below can name
        // the missing view by its resource name rather than failing later on a null dereference.
        int id;
        id = R.id.repaymentEmptyMessage;
        Text14SecondaryLeft repaymentEmptyMessage = ViewBindings.findChildViewById(rootView, id);
        if (repaymentEmptyMessage != null) {
            return new BuyNowPayLaterViewItemSelectorEmptyBinding((ConstraintLayout) rootView, repaymentEmptyMessage);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
