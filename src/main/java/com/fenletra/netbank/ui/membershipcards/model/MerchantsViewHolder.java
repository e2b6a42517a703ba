/*
 * Holds the name and logo views of one merchant row. A click becomes a call on the supplied
 * listener with the row's current adapter position, so the adapter can map it to its own list.
 */
package com.fenletra.netbank.ui.membershipcards.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.loyaltycards.R;

public class MerchantsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public TextView merchantName;
    public ImageView merchantLogo;
    public IViewHolderOnClickListener mListener;
    
    @Override
    public void onClick(View view)
    {
        // Passes the position at click time rather than the one at creation, so a row moved by a
        // filter reports where it is now.
        mListener.onClick(getAdapterPosition());
    }
    
    public interface IViewHolderOnClickListener
    {
        void onClick(int position);
    }
    
    public MerchantsViewHolder(View view, IViewHolderOnClickListener listener)
    {
        super(view);
        merchantName = (TextView)view.findViewById(R.id.merchant_name);
        merchantLogo = (ImageView)view.findViewById(R.id.merchant_logo);
        mListener = listener;

        c.C(view, this);
    }
}
