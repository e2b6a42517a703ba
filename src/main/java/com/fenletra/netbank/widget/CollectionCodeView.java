/*
 * Builds a vertical, brand-coloured panel from an inflated layout and exposes setters that push
 * strings into its bound text views. Each setter only writes text and keeps no state of its own.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenletra.netbank.R;
import com.fenletra.netbank.databinding.CollectionCodeViewBinding;

public class CollectionCodeView extends LinearLayout {

    private CollectionCodeViewBinding viewBinding;

    public CollectionCodeView(Context context) {
        this(context, null);
    }

    public CollectionCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor preview init is skipped, so viewBinding stays null there.
        if (!isInEditMode()) {
            init();
        }
    }

    private void init() {
        // With this view as the root, the layout's children are attached directly to this
        // LinearLayout, and the binding is built from that inflated hierarchy.
        View view = View.inflate(getContext(), R.layout.collection_code_view, this);
        viewBinding = CollectionCodeViewBinding.bind(view);
        setLayoutParams(
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(com.fenletra.honeycomb.R.color.brand));
        // The dimension is converted to pixels and truncated to int, then used for all four sides.
        int padding = (int) getResources().getDimension(
                R.dimen.imt_collection_code_padding);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setCollectionCode(String code) {
        viewBinding.collectionCode.setText(code);
    }

    public void setCollectionCodeExpiry(String expiryDateTimeString) {
        viewBinding.collectionCodeExpiry.setText(expiryDateTimeString);
    }

    public void setCollectionDescriptionText(String text) {
        // The description text goes into the view bound as collectionPhoneNumber.
        viewBinding.collectionPhoneNumber.setText(text);
    }

    public void setTitle(String title) {
        viewBinding.collectionCodeTitle.setText(title);
    }
}
