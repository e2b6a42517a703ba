/*
 * Holds the three views of one country-list row and passes clicks that reach onClick to a listener
 * supplied by the caller, along with the row's current adapter position.
 */
package com.fenletra.netbank.feature.travel.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.R;

public class CountryViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

    public TextView                     mCountryName;
    public TextView                     mSectionName;
    public View                         mSeparator;
    public IViewHolderOnClickListener   mListener;

    /**
     * The views are looked up once here, so binding code can set them through the public fields.
     * If the row layout lacks one of these ids, that field stays null.
     */
    public CountryViewHolder(View itemView, IViewHolderOnClickListener listener) {
        super(itemView);

        mCountryName = itemView.findViewById(R.id.country_name);
        mSectionName = itemView.findViewById(R.id.section_name);
        mSeparator   = itemView.findViewById(R.id.separator);

        mListener = listener;
        // The click listener is installed through c.C rather than directly on itemView, so this
        // holder receives every tap on the row.
        c.C(itemView, (View.OnClickListener)this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed
        // or is not yet laid out, so the listener must check the position before it indexes data.
        mListener.onClick(v, getAdapterPosition());
    }

    public interface IViewHolderOnClickListener {

        void onClick(View v, int position);

    }
}
