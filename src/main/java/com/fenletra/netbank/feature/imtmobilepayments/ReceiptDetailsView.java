/*
 * A vertical, horizontally centred LinearLayout that inflates its layout in each constructor. Its
 * populate method then shows one ReceiptItemView row per entry it is given, in list order.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenletra.netbank.R;

import java.util.List;

/**
 * A view which displays a dynamically set number of ReceiptItemViews
 */

public class ReceiptDetailsView extends LinearLayout
{
    public ReceiptDetailsView(final Context context)
    {
        super(context);
        init(context);
    }

    public ReceiptDetailsView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ReceiptDetailsView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context)
    {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.receipt_details_view, this, true);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Populate the view with receipt item details
     *
     * @param receiptItemDetails List of receipt items to add
     */
    public void populate(final List<ReceiptItemView.ReceiptDetailRowData> receiptItemDetails)
    {
        // Existing children are cleared first, so calling populate again replaces the rows instead
        // of appending. The list must be non-null, or the for-each loop throws.
        removeAllViews();

        for (final ReceiptItemView.ReceiptDetailRowData receiptDetail : receiptItemDetails)
        {
            // Each entry gets a fresh row view, so no text or visibility carries over between rows
            // or between calls.
            final ReceiptItemView receiptItemView = new ReceiptItemView(getContext());
            receiptItemView.populate(receiptDetail);
            addView(receiptItemView);
        }
    }
}
