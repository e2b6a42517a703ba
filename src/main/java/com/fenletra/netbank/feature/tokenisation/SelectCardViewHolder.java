/*
 * Holds the views of one selectable card row in a RecyclerView list. It reports a tap anywhere on
 * the row to a supplied listener as the row's adapter position.
 */
package com.fenletra.netbank.feature.tokenisation;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.tokenisation.R;

public class SelectCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView productName;

    TextView productId;

    TextView productStatus;

    TextView availableFundsAmount;

    TextView availableFundsLabel;

    RadioButton radioButton;

    private OnClickListener onClickListener;

    public SelectCardViewHolder(View view, OnClickListener onClickListener) {
        super(view);
        productName = view.findViewById(R.id.product_name);
        productId = view.findViewById(R.id.product_id);
        productStatus = view.findViewById(R.id.product_status);
        availableFundsAmount = view.findViewById(R.id.available_funds_amount);
        availableFundsLabel = view.findViewById(R.id.available_funds_label);
        radioButton = view.findViewById(R.id.radio_button);

        this.onClickListener = onClickListener;

        // Click listener registered through the AppDynamics agent
        c.C(view, this);
    }

    @Override
    public void onClick(View view) {
        // Only the position is passed on. getAdapterPosition returns RecyclerView.NO_POSITION (-1)
        // when the holder is not bound, and that value reaches the listener unchanged.
        onClickListener.onClick(getAdapterPosition());
    }

    /**
     * Receives only the tapped row's adapter position, not the view.
     */
    public interface OnClickListener {

        void onClick(int adapterPosition);
    }

}
