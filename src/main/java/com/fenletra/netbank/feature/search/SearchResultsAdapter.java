/*
 * Drives the search results list from ResultRow entries supplied through setResults, mapping each
 * row's ResultType to one of four view types, each with its own layout. On bind, headers get a
 * string and a tinted icon. Result rows get an HTML-stripped title and either a description or the
 * external-link icon. Link rows get a label. Clicking a result or link queues an analytics
 * interaction and then calls the matching listener method. The holder's link-out icon setup
 * depends on the view type the holder was created for.
 */
package com.fenletra.netbank.feature.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
import com.fenletra.search.gsa.Result;

import java.util.Collections;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.ViewHolder> {
    // List of View Types
    static final int HEADER            = 1;
    /**
     * FAQ and NETBANK rows share OTHER_RESULT, the only layout with the external-link icon.
     */
    static final int IN_APP_RESULT     = 2;
    static final int LINK              = 3;
    static final int OTHER_RESULT      = 4;

    /**
     * Empty until setResults supplies a list.
     */
    private List<ResultRow>       mResults           = Collections.emptyList();
    /**
     * Set once by the constructor, which rejects null, so the click handlers call it without
     * checks.
     */
    private OnResultSelectedListener mListener = null;
    
    public interface OnResultSelectedListener {
        void onResultSelected(Result result, ResultType type);
        void onLinkSelected(String url, ResultType type);
    }

    public SearchResultsAdapter(OnResultSelectedListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        mListener = listener;
    }

    @Override public int getItemCount() {
        return mResults.size();
    }

    @Override public int getItemViewType(int position) {
        // Depending on ResultType use different "View Type"
        ResultType mResultType = getType(mResults.get(position));
        if (mResultType == ResultType.HEADER) {
            return HEADER;
        }
        else if (mResultType == ResultType.IN_APP_RESULT) {
            return IN_APP_RESULT;
        }
        else if (mResultType == ResultType.LINK) {
            return LINK;
        }
        else if (mResultType == ResultType.FAQ) {
            return OTHER_RESULT;
        }
        else if (mResultType == ResultType.NETBANK) {
            return OTHER_RESULT;
        }
        // Any ResultType not matched above, including a row whose type is null, falls back to the
        // in-app layout.
        return IN_APP_RESULT;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // Different view type different list layout
        if (viewType == HEADER) {
            v = LayoutInflater.from(parent.getContext()).inflate(com.fenletra.netbank.R.layout.list_item_search_header, parent, false);
        }
        else if (viewType == IN_APP_RESULT) {
            v = LayoutInflater.from(parent.getContext()).inflate(com.fenletra.netbank.R.layout.list_item_search_in_app_result, parent, false);
        }
        else if (viewType == LINK) {
            v = LayoutInflater.from(parent.getContext()).inflate(com.fenletra.netbank.R.layout.list_item_search_link, parent, false);
        }
        else if (viewType == OTHER_RESULT) {
            v = LayoutInflater.from(parent.getContext()).inflate(com.fenletra.netbank.R.layout.list_item_search_other_result, parent, false);
        }
        return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        // Runs before the row is read, so the link-out icon is on the holder before binding; LINK
        // and OTHER_RESULT holders depend on this.
        holder.initPaintcodeDrawables();
        final ResultRow row = mResults.get(position);

        // if header type
        if (getType(row) == ResultType.HEADER) {
            holder.getTitle().setText(getHeaderStringRes(row));
            Drawable icon = Paintcode.tint(holder.getTitle().getContext(), getHeaderDrawableRes(row), R.color.iconSecondary);
            holder.getTitle().setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        // if Result type
        else if (
                   getType(row) == ResultType.IN_APP_RESULT
                || getType(row) == ResultType.NETBANK
                || getType(row) == ResultType.FAQ
        ) {
            // Html.fromHtml(...).toString() drops the markup, so "<b>Card</b> limits" shows as
            // "Card limits".
            holder.getTitle().setText(Html.fromHtml(getTitle(row)).toString());
            // in-app or NetBank result
            if (getType(row) != ResultType.FAQ) {
                // Visibility is set back to VISIBLE explicitly because the same holder may earlier
                // have shown an FAQ row with the description GONE.
                holder.getDescription().setText(getDescription(row));
                holder.getDescription().setVisibility(View.VISIBLE);
            }
            // FAQ result: hide the external link icon when it has a url in its metadata
            else {
                holder.getDescription().setVisibility(View.GONE);
                // FAQ rows map to OTHER_RESULT, so initPaintcodeDrawables has already found the
                // external-link view and getExternalLink is non-null here. getResult must be
                // non-null, which faqResult ensures when given a Result.
                if (getResult(row).getMetaData().get("url") != null) {
                    holder.getExternalLink().setVisibility(View.INVISIBLE);
                }
                else {
                    holder.getExternalLink().setVisibility(View.VISIBLE);
                }
            }
            c.C(holder.itemView, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    //called when the search result is clicked
                    String temp = TitleHacks.getTitle(getResult(row));
                    // The second argument depends on the row type: FAQ with a "url" metadata entry
                    // gives "in-app-faq", FAQ without it "cba-faq", IN_APP_RESULT "in-app",
                    // NETBANK "netbank". The third is the TitleHacks title made into a slug, e.g.
                    // "Set PIN?" gives "set-pin".
                    OmnitureAnalyticsUtils.queueSearchInteraction(
                            "internal-search-cba-app-result-clicked",
                            getType(row) == ResultType.FAQ ? (getResult(row).getMetaData().get("url") != null ? "in-app-faq" : "cba-faq"): (getType(row)==ResultType.IN_APP_RESULT ? "in-app" : (getType(row)==ResultType.NETBANK ? "netbank": "")),SearchStringUtils.formatingTextOmni(temp, "-"));
                    // Analytics is queued before the listener runs, so it is recorded even if the
                    // listener navigates away.
                    mListener.onResultSelected(getResult(row), getType(row));
                }
            });
        }
        else if (getType(row) == ResultType.LINK) {
            // The link-out icon at the end of the title was set by initPaintcodeDrawables; only
            // the text is bound here.
            final Context context = holder.itemView.getContext();
            holder.getTitle().setText(context.getString(getHeaderStringRes(row)));
            c.C(holder.itemView, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    //search result click ominture tracking
                    searchResultsAnalytic(getHeaderStringRes(row));
                    // getType(row) is always LINK in this branch.
                    mListener.onLinkSelected(getUrl(row), getType(row));
                }
            });
        }
    }

    /**
     * Only the FenleTra FAQ and support community link labels send tracking; other link rows send
     * nothing.
     */
    public void searchResultsAnalytic(int result){

        // Compares string resource ids, not text, so a link row built with a different resource
        // holding the same wording is not tracked.
        if (result == (com.fenletra.netbank.R.string.search_fenletra_faq))
            OmnitureAnalyticsUtils.queueTrackInteraction(" ","cba-faq:faqs-on-the-fenletra-site");
        else if (result == (com.fenletra.netbank.R.string.search_support_community))
            OmnitureAnalyticsUtils.queueTrackInteraction(" ","supportcommunity:ask-the-support-community");
    }

    /**
     * One holder class serves all four layouts. mDescription is null where a layout lacks that id,
     * but only result rows read it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mDescription;
        /**
         * Looked up only for OTHER_RESULT holders inside initPaintcodeDrawables, and null for
         * other view types.
         */
        private ImageView mExternalLink;
        /**
         * Checked at the start of initPaintcodeDrawables; when true, the drawable setup is
         * skipped.
         */
        private boolean   mInitPaintcodeDone = false;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(com.fenletra.netbank.R.id.search_result_title);
            mDescription = itemView.findViewById(com.fenletra.netbank.R.id.search_result_description);
        }

        private TextView getTitle() {
            return mTitle;
        }

        private TextView getDescription() {
            return mDescription;
        }

        private ImageView getExternalLink() { return mExternalLink; }

        void initPaintcodeDrawables() {
            if (mInitPaintcodeDone) {
                return;
            }

            // The holder's own view type, fixed when onCreateViewHolder built it, decides where
            // the icon goes regardless of which row is bound.
            int currentItemViewType = getItemViewType();
            // "Other" results and links get the link-out icon
            if (currentItemViewType == OTHER_RESULT || currentItemViewType == LINK) {
                // Prepare Paintcode Drawables
                Drawable linkOutIcon = Paintcode.tint(mTitle.getContext(), R.drawable.icon_control_link_out24, R.color.iconSecondary);
                if (currentItemViewType == LINK) {
                    // LINK rows carry the icon as the title's end compound drawable.
                    mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, linkOutIcon, null);
                }
                else if (currentItemViewType == OTHER_RESULT) {
                    mExternalLink = itemView.findViewById(com.fenletra.netbank.R.id.search_external_link);
                    // OTHER_RESULT rows carry it in a separate ImageView, whose visibility
                    // onBindViewHolder then sets per FAQ row.
                    mExternalLink.setImageDrawable(linkOutIcon);
                }
            }
        }
    }


    /**
     * Each factory sets only the fields its row type reads during bind. The others stay 0 or null,
     * e.g. a header has no Result and a link has no title.
     */
    public static class ResultRow {
        private ResultType mType;
        private Result   mResult;
        private int         mHeaderStringRes;
        private int         mHeaderDrawableRes;
        private String      mUrl;
        private String      mTitle;
        private String      mDescription;

        private ResultRow() { }

        public static ResultRow header(int headerStringRes, int headerDrawableRes) {
            ResultRow row = new ResultRow();
            row.mHeaderStringRes  = headerStringRes;
            row.mHeaderDrawableRes= headerDrawableRes;
            row.mType             = ResultType.HEADER;
            return row;
        }

        public static ResultRow inAppResult(Result result, String title, String description) {
            ResultRow row = new ResultRow();
            row.mType        = ResultType.IN_APP_RESULT;
            row.mResult      = result;
            row.mTitle       = title;
            row.mDescription = description;
            return row;
        }

        public static ResultRow netbankResult(Result result, String title, String description) {
            ResultRow row = new ResultRow();
            row.mType        = ResultType.NETBANK;
            row.mResult      = result;
            row.mTitle       = title;
            row.mDescription = description;
            return row;
        }

        public static ResultRow faqResult(Result result, String title) {
            ResultRow row = new ResultRow();
            row.mType        = ResultType.FAQ;
            row.mResult      = result;
            row.mTitle       = title;
            return row;
        }

        /**
         * The title comes from headerStringRes, and the url is what the listener receives on
         * click.
         */
        public static ResultRow link(int headerStringRes, String url) {
            ResultRow row = new ResultRow();
            row.mType = ResultType.LINK;
            row.mHeaderStringRes = headerStringRes;
            row.mUrl             = url;
            return row;
        }
    }

    private static ResultType getType(ResultRow row) {
        return row.mType;
    }

    private static String getUrl(ResultRow row) {
        return row.mUrl;
    }

    private static int getHeaderStringRes(ResultRow row) {
        return row.mHeaderStringRes;
    }

    private static int getHeaderDrawableRes(ResultRow row) {
        return row.mHeaderDrawableRes;
    }

    private static Result getResult(ResultRow row) {
        return row.mResult;
    }

    private static String getTitle(ResultRow row) {
        return row.mTitle;
    }

    private static String getDescription(ResultRow row) {
        return row.mDescription;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are seen by
     * getItemCount and binding.
     */
    public void setResults(List<ResultRow> results) {
        mResults = results;
    }
}
