/*
 * Feeds a RecyclerView with merchant cards to pick from, always led by one add-other row at index
 * 0. The list passed in stays untouched, while a separate filtered list, rebuilt by setFilter,
 * backs the count, the binding and the clicks. Each row holder reports its adapter position back
 * through a callback, and the adapter turns that position into an analytics event and a call to
 * the listener with the chosen card.
 */
package com.fenletra.netbank.ui.membershipcards.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.business.membershipcards.model.MembershipCardResources;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MerchantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Full merchant list as given; setFilter always rebuilds from it, so successive filters never
     * narrow each other.
     */
    private List<MembershipCardResources>   mDataset;
    /**
     * What is shown: index 0 is the placeholder row, followed by the merchants that match the
     * current filter.
     */
    private List<MembershipCardResources>   mFilteredDataset;
    private IMembershipCardOnSelectedListener mListener;
    /**
     * Last row view inflated. Its resources supply the add-other text and icon. It is set in
     * onCreateViewHolder, which RecyclerView calls before it binds that holder.
     */
    private View inflatedView;

    public interface IMembershipCardOnSelectedListener
    {
        void onSelect(MembershipCardResources merchantCard);
    }

    public MerchantsAdapter(List<MembershipCardResources> merchantCards, IMembershipCardOnSelectedListener onSelectedListener)
    {
        mDataset = merchantCards;
        mFilteredDataset = new ArrayList<>();
        mFilteredDataset.add(new MembershipCardResources()); // bypass add other position
        mFilteredDataset.addAll(mDataset);
        mListener = onSelectedListener;
    }
    
    @Override
    public int getItemCount()
    {
        return mFilteredDataset.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        MerchantsViewHolder holder = (MerchantsViewHolder)viewHolder;
        // A null card name sends the row to the add-other branch below, so it gets the fixed text
        // and plus icon instead of a name and logo.
        if(mFilteredDataset.get(position).getCardName() != null)
        {
            holder.merchantName.setText(mFilteredDataset.get(position).getCardName());
            // Picasso fills the logo from the thumbnail path in the background, so binding does
            // not wait for the image.
            Picasso.get().load(mFilteredDataset.get(position).getLogoThumbnailFullImagePath()).into(holder.merchantLogo);
        }
        else
        {
            holder.merchantName.setText(inflatedView.getResources().getString(R.string.membership_card_add_other_card));
            holder.merchantLogo.setImageDrawable(ResourcesCompat.getDrawable(inflatedView.getResources(), com.fenletra.honeycomb.R.drawable.icon_control_item_add24, null));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int i)
    {
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_membership_card_merchants, parent, false);
        // The lambda reads mFilteredDataset when the row is tapped, so after a filter the position
        // resolves against the current list. Position 0 is tracked as add-other, and every other
        // row by its card name.
        return new MerchantsViewHolder(inflatedView, position -> {
            OmnitureAnalyticsUtils.queueTrackInteraction(null, position==0?"add-other":mFilteredDataset.get(position).getCardName());
            mListener.onSelect(mFilteredDataset.get(position));
        });
    }
    
    public void setFilter(String text)
    {
        mFilteredDataset = new ArrayList<>();
        mFilteredDataset.add(new MembershipCardResources()); // bypass add other position
        for(MembershipCardResources item : mDataset)
        {
            // Matches on the start of any word. For "Blue Star Rewards" and text "st", the word
            // "Star" matches, and break adds the item once even if later words match too. Empty
            // text matches every item, since any word starts with an empty string.
            String[] filters = item.getCardName().split(" ");
            for(String filter : filters)
            {
                if(filter.toLowerCase(Locale.getDefault()).startsWith(text.toLowerCase(Locale.getDefault())))
                {
                    mFilteredDataset.add(item);
                    break;
                }
            }
        }
        
        // The list object is replaced wholesale, so the whole view is refreshed rather than single
        // rows.
        notifyDataSetChanged();
    }
}
