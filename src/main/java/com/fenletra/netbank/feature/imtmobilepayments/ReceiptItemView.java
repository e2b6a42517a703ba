/*
 * Shows one receipt row made of a label, a main value and up to three optional sub-values. Rows
 * are described by ReceiptDetailRowData, which is assembled through its nested Builder and handed
 * to populate. populate always writes the label and main value. It reveals a sub-value view only
 * when that sub-value has text. The view binding created in init gives populate direct access to
 * the row's text views.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.databinding.ReceiptItemViewBinding;

/**
 * A view which displays the receipt item.
 */

public class ReceiptItemView extends LinearLayout
{
    /**
     * Assigned in init by every constructor, so it is non-null before populate can run.
     */
    private ReceiptItemViewBinding viewBinding;

    public ReceiptItemView(final Context context)
    {
        super(context);
        init(context);
    }

    public ReceiptItemView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ReceiptItemView(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context)
    {

            // Inflate your custom layout into the LinearLayout
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Passing true attaches the inflated views as children of this row.
            viewBinding = ReceiptItemViewBinding.inflate(inflater, this,true);
    }

    /**
     *
     * @param valueView
     * displays the current subValue
     * */
    private void setSubValues(final TextView valueView, final String str)
    {
        // For null or empty text, the view's text and visibility are left untouched. Whether the
        // view is hidden therefore depends on its state before this call.
        boolean isValueSet = str != null && ! TextUtils.isEmpty(str);
        if(isValueSet)
        {
            valueView.setText(str);
            valueView.setVisibility(VISIBLE);
        }
    }

    /**
     * @param receiptDetailRowData Details of the receipt items
     */
    public void populate(final ReceiptDetailRowData receiptDetailRowData)
    {

        // The label and main value are made visible even when null, which TextView displays as
        // empty text.
        viewBinding.receiptItemLabel.setText(receiptDetailRowData.itemLabel);
        viewBinding.receiptItemLabel.setVisibility(VISIBLE);
        viewBinding.mainValue.setText(receiptDetailRowData.mainValue);
        viewBinding.mainValue.setVisibility(VISIBLE);

        setSubValues(viewBinding.subValue1, receiptDetailRowData.subValue1);
        setSubValues(viewBinding.subValue2, receiptDetailRowData.subValue2);
        setSubValues(viewBinding.subValue3, receiptDetailRowData.subValue3);

    }
    /**
     * Wrapper for receipt item values, broken down into small chunks
     */
    public static class ReceiptDetailRowData
    {
        /**
         * Package-private so populate can read them directly. Any value never set on the builder
         * arrives here as null.
         */
        String itemLabel;
        String mainValue;
        String subValue1;
        String subValue2;
        String subValue3;


        /**
         * Private, so outside the enclosing classes instances come only from Builder.build.
         */
        private ReceiptDetailRowData(final String aItemLabel,
            final String aMainValue,
            final String aSubValue1,
            final String aSubValue2,
            final String aSubValue3)
        {
            itemLabel = aItemLabel;
            mainValue = aMainValue;
            subValue1 = aSubValue1;
            subValue2 = aSubValue2;
            subValue3 = aSubValue3;
        }

        public static class Builder
        {

            private String itemLabel;
            private String mainValue;
            private String subValue1;
            private String subValue2;
            private String subValue3;



            /**
             * Each call creates a new row from the builder's current values. One builder can
             * therefore produce several rows, and later setter calls affect only rows built
             * afterwards.
             */
            public ReceiptDetailRowData build()
            {
                return new ReceiptDetailRowData(itemLabel, mainValue, subValue1, subValue2, subValue3);
            }

            /**
             * Setters return the same builder so calls can be chained.
             */
            public Builder setItemLabel(final String aItemLabel)
            {
                this.itemLabel = aItemLabel;
                return this;
            }

            public Builder setMainValue(final String aMainValue)
            {
                this.mainValue = aMainValue;
                return this;
            }

            public Builder setSubValue1(final String aSubValue1)
            {
                this.subValue1 = aSubValue1;
                return this;
            }

            public Builder setSubValue2(final String aSubValue2)
            {
                this.subValue2 = aSubValue2;
                return this;
            }

            public Builder setSubValue3(final String aSubValue3)
            {
                this.subValue3 = aSubValue3;
                return this;
            }
        }
    }
}
