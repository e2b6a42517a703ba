/*
 * Lists a travel menu as a title row followed by one row per link. Position 0 is the title and
 * shows the menu's title and caption. Every later position p shows link p-1, with an icon picked
 * from the link's URI prefix, and a tap reports the link index to the listener given at
 * construction. updateList must be called before the RecyclerView asks for the item count, since
 * getItemCount reads the menu directly.
 */
package com.fenletra.netbank.feature.travel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.content.TravelHubLink;
import com.fenletra.helix.services.content.TravelMenu;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.databinding.ListItemTravelHubBinding;
import com.fenletra.netbank.databinding.ListItemTravelHubTitleBinding;

/** Adapter that holds travel hub links and displays in RecycleView */
public class TravelHubAdapter extends RecyclerView.Adapter<TravelHubAdapter.ViewHolder> {

    // Defines TYPE
    private static final int TYPE_TITLE = 0;
    /**
     * The two values only need to differ; getItemViewType returns TYPE_TITLE for position 0 and
     * TYPE_ITEM elsewhere, and onCreateViewHolder switches on them.
     */
    private static final int TYPE_ITEM = 1;

    // Object holds travel hub menu and caption
    private TravelMenu mTravelMenu;

    // Interface to cater onItemClick for travel hub link
    private final OnItemClickListener mOnItemClickListener;

    /**
     * The listener receives link indexes, not adapter positions.
     */
    public TravelHubAdapter(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Interface to implement with a specific behaviour when url is clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(final int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                final ListItemTravelHubTitleBinding titleBinding =
                        ListItemTravelHubTitleBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);

                return new TitleViewHolder(titleBinding);
            case TYPE_ITEM:
                final ListItemTravelHubBinding listItemTravelHubBinding =
                        ListItemTravelHubBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);

                return new ListViewHolder(listItemTravelHubBinding);
        }

        // Reached only for view types other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The title takes position 0, so link rows read links at position - 1; a list holder at
        // position 0 is not bound here.
        if ((holder instanceof ListViewHolder) && (position > 0)) {
            final TravelHubLink travelHubLink = this.mTravelMenu.links.get(position - 1);
            final ListViewHolder listViewHolder = (ListViewHolder) holder;

            // Updates travel hub links
            listViewHolder.listItemTravelHubBinding.travelHubItemLabel.setText(
                    travelHubLink.label);

            // Updates icon at end of travel hub link
            listViewHolder.listItemTravelHubBinding.travelHubNavigationIcon.setImageResource(
                    this.getImageResource(travelHubLink));

            // OnClick listener to perform specific behaviour (UI Action) after updated UI
            c.C(holder.itemView,
                    v -> {
                        // The position is read at click time rather than captured at bind, so it
                        // stays correct if rows shift; subtracting 1 skips the title. Example:
                        // tapping adapter position 2 reports link 1.
                        mOnItemClickListener.onItemClick(holder.getAdapterPosition() - 1);
                    });
        } else if (holder instanceof TitleViewHolder) {
            final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

            // Updates travel hub title
            titleViewHolder.listItemTravelHubTitleBinding.travelHubTitle.setText(
                    this.mTravelMenu.title);

            // Updates travel hub caption
            titleViewHolder.listItemTravelHubTitleBinding.travelHubCaption.setText(
                    this.mTravelMenu.caption);
        }
    }

    private int getImageResource(final TravelHubLink travelHubLink) {
        // External links get the link-out icon; deep links and all other links get the forward
        // chevron.
        return getLinkType(travelHubLink.actionUri).equals("external")
                ? R.drawable.icon_control_link_out24
                : R.drawable.icon_control_chevron_forward24;
    }

    public static String getLinkType(final String url) {
        return url.startsWith("cba.fenletra.phone://")
                ? "deeplink"
                : url.startsWith("http") || url.startsWith("netbank://") ? "external" : "other";
    }

    /**
     * Example: a menu with 3 links gives 4 rows. mTravelMenu must already be set here, or this
     * throws NullPointerException.
     */
    @Override
    public int getItemCount() {
        // Accounts for both title and items
        return this.mTravelMenu.links.size() + 1;
    }

    /**
     * Common base type, so onCreateViewHolder can return either the title or the link holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }

    public static class TitleViewHolder extends ViewHolder {
        ListItemTravelHubTitleBinding listItemTravelHubTitleBinding;

        public TitleViewHolder(final ListItemTravelHubTitleBinding listItemTravelHubTitleBinding) {
            super(listItemTravelHubTitleBinding.getRoot());
            this.listItemTravelHubTitleBinding = listItemTravelHubTitleBinding;
        }
    }

    public static class ListViewHolder extends ViewHolder {
        ListItemTravelHubBinding listItemTravelHubBinding;

        public ListViewHolder(final ListItemTravelHubBinding listItemTravelHubBinding) {
            super(listItemTravelHubBinding.getRoot());
            this.listItemTravelHubBinding = listItemTravelHubBinding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? TYPE_TITLE : TYPE_ITEM;
    }

    /**
     * Replaces the travel menu and refreshes the list.
     */
    public void updateList(final TravelMenu travelMenu) {
        // The whole menu is replaced, so every row is redrawn, the title included.
        this.mTravelMenu = travelMenu;
        this.notifyDataSetChanged();
    }
}
