package com.fenletra.netbank.feature.supporthub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;

import java.util.List;

/**
 * Supplies sub-topic rows to a ListView, with each row showing a SupportHubSubTopic's title. The
 * list passed in is kept as-is, not copied.
 */
public class SupportHubSubTopicAdapter extends BaseAdapter {

    private Context mContext;
    private List<SupportHubSubTopic> mContentIdList;

    public SupportHubSubTopicAdapter(final Context pContext, List<SupportHubSubTopic> pContentIdList) {
        this.mContext = pContext;
        this.mContentIdList = pContentIdList;
    }

    @Override
    public int getCount() {
        return mContentIdList.size();
    }

    @Override
    public SupportHubSubTopic getItem(int position) {
        return mContentIdList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from contentId parsed as a decimal long, so "42" gives 42. A null or
        // non-numeric contentId makes Long.parseLong throw NumberFormatException.
        return Long.parseLong(getItem(position).contentId);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when the ListView offers one and inflates a new one otherwise. The
        // text is set in both cases, so a reused row never keeps an old title.
        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(NetbankResourceIds.layout.list_item_support_hub_subtopic, parent, false);
        }

        final TextView txtContent = (TextView) convertView.findViewById(NetbankResourceIds.ViewIdResources.support_hub_content_managed_links);
        txtContent.setText(getItem(position).title);

        return convertView;
    }
}
