/*
 * Supplies the fixed list shown as search quick links: the constructor builds one header row and
 * eight link rows, and the list is not changed afterwards. Each row's ResultRow.Type picks one of
 * two view types, and each view type inflates its own layout. Binding fills a header with its
 * string, or a link with its label and tinted icon plus a click handler. On click, the handler
 * queues an analytics interaction named after the label, then passes the row's url to the
 * listener.
 */
package com.fenletra.netbank.feature.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.R;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.Paintcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchQuickLinksAdapter extends RecyclerView.Adapter<SearchQuickLinksAdapter.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared again in onCreateViewHolder to
     * choose the layout.
     */
    private static final int HEADER = 1;
    private static final int LINK   = 2;

    /**
     * Non-null, because the constructor throws without it; click handlers call it directly.
     */
    private OnResultSelectedListener mListener;
    /**
     * Filled only in the constructor, so positions and item count stay fixed for the adapter's
     * lifetime.
     */
    private List<ResultRow> mQuickLinks = new ArrayList<>();

    public interface OnResultSelectedListener {
        /**
         * This adapter passes null for type on every call.
         */
        void onLinkSelected(String url, ResultType type);
    }

    public SearchQuickLinksAdapter(OnResultSelectedListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }

        mListener = listener;

        // The header is added first, so position 0 uses the header layout and positions 1 to 8 use
        // the link layout.
        mQuickLinks.add(ResultRow.header(com.fenletra.netbank.R.string.search_header_popular_searches));
        // Every link row built here passes external=false, so the leave icon is GONE on all of
        // them.
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_update_contact, R.drawable.icon_control_edit24, false, "cba.fenletra.phone://mycontactdetails"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_daily_payment_limits, com.fenletra.netbank.R.drawable.ic_limit, false, "cba.fenletra.phone://settings/paymentlimits"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_lost_card, com.fenletra.netbank.R.drawable.ic_card_damaged, false, "cba.fenletra.phone://cards/"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_lock_card, com.fenletra.netbank.R.drawable.ic_card_locked, false, "cba.fenletra.phone://cards/"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_activate_card, com.fenletra.netbank.R.drawable.ic_card_activate, false, "cba.fenletra.phone://cards/"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_set_pin, com.fenletra.netbank.R.drawable.ic_set_pin, false, "cba.fenletra.phone://cards/"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_send_money, com.fenletra.netbank.R.drawable.ic_imt, false, "cba.fenletra.phone://paysomeoneexisting/international"));
        mQuickLinks.add(ResultRow.link(com.fenletra.netbank.R.string.search_quick_link_locateus, com.fenletra.netbank.R.drawable.ic_location, false, "cba.fenletra.phone://findus"));
        notifyDataSetChanged();
    }

    @Override public int getItemCount() {
        return mQuickLinks.size();
    }

    @Override public int getItemViewType(int position) {
        // A row whose type is not HEADER maps to LINK.
        return getType(mQuickLinks.get(position)) == ResultRow.Type.HEADER ? HEADER : LINK;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = viewType == HEADER ?
                LayoutInflater.from(parent.getContext()).inflate(com.fenletra.netbank.R.layout.list_item_search_quicklinks_header, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(com.fenletra.netbank.R.layout.list_item_search_quicklinks_link, parent, false);
        return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        final ResultRow row = mQuickLinks.get(position);

        // Header rows pass the string resource id straight to setText; link rows resolve it
        // through the Context, because that text is reused as the analytics label.
        if (getType(row) == ResultRow.Type.HEADER) {
            // popular searches header
            holder.getTitle().setText(getHeaderStringRes(row));
        }
        else {

            final Context context = holder.itemView.getContext();

            // set quick links content
            holder.getTitle().setText(context.getString(getHeaderStringRes(row)));
            // The row's drawable id and iconSecondary are passed to Paintcode.tint, and the result
            // replaces the icon on every bind, including recycled holders.
            holder.getQuickLinkIcon().setImageDrawable(
                    Paintcode.tint(
                            holder.getQuickLinkIcon().getContext(),
                            getDrawableRes(row),
                            R.color.iconSecondary));
            // Recycled holders are reset either way, so a previous row's visibility never carries
            // over.
            holder.getSearchLeave().setVisibility(isExternal(row) ? View.VISIBLE : View.GONE);
            // The click listener is attached through c.C rather than directly on the view.
            c.C(holder.itemView, new View.OnClickListener() {
                // The label becomes the analytics slug: lower-cased, and each space, with any
                // comma just before it, becomes "-". For example "Lock card, now" gives
                // "lock-card-now". A comma with no following space stays.
                @Override public void onClick(View v) {
                    //setting the ominture tracking value
                    OmnitureAnalyticsUtils.queueSearchInteraction(
                            context.getString(getHeaderStringRes(row)).toLowerCase(Locale.ROOT)
                                    .replaceAll("(,)?( )", "-"), null);

                        // row is captured final, so the click sends the url of the row bound at
                        // that time.
                        mListener.onLinkSelected(getUrl(row), null);
                    }
            });
        }
    }

    /**
     * Both layouts use this holder. Only link rows read mSearchLeave and mQuickLinkIcon, so a
     * header layout without those ids is never touched through them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private ImageView mSearchLeave;
        private ImageView mQuickLinkIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(com.fenletra.netbank.R.id.search_result_title);
            mSearchLeave = itemView.findViewById(com.fenletra.netbank.R.id.search_leave);
            mQuickLinkIcon = itemView.findViewById(com.fenletra.netbank.R.id.quick_link_icon);
        }
        private TextView getTitle() {
            return mTitle;
        }
        private ImageView getSearchLeave() {
            return mSearchLeave;
        }
        private ImageView getQuickLinkIcon() {
            return mQuickLinkIcon;
        }
    }

    /**
     * Built only through the two factories. Fields a factory does not set keep their defaults: 0
     * for the drawable and null for the url on headers.
     */
    public static class ResultRow {
        private int mHeaderStringRes;
        private int mDrawableRes;
        private boolean mExternal;
        private String mUrl;
        private Type mType;

        private ResultRow() { }

        public static ResultRow header(int headerStringRes) {
            ResultRow row = new ResultRow();
            row.mHeaderStringRes  = headerStringRes;
            row.mType             = Type.HEADER;
            return row;
        }

        public static ResultRow link(int headerStringRes, int drawableRes, boolean external, String url) {
            ResultRow row = new ResultRow();
            row.mType = Type.LINK;
            row.mHeaderStringRes = headerStringRes;
            row.mDrawableRes     = drawableRes;
            row.mExternal        = external;
            row.mUrl             = url;
            return row;
        }

        public enum Type {
            HEADER,
            LINK
        }
    }

    /**
     * Static accessors read ResultRow's private fields from the outer class.
     */
    private static int getDrawableRes(ResultRow row) {
        return row.mDrawableRes;
    }

    private static boolean isExternal(ResultRow row) {
        return row.mExternal;
    }

    private static int getHeaderStringRes(ResultRow row) {
        return row.mHeaderStringRes;
    }

    private static ResultRow.Type getType(ResultRow row) {
        return row.mType;
    }

    private static String getUrl(ResultRow row) {
        return row.mUrl;
    }
}
