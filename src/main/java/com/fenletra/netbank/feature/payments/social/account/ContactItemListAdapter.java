/*
 * List adapter that shows contact items, each row holding a type description and an identifier.
 * The constructor copies the given collection into the adapter's own list. getView inflates a row
 * only when no recycled view is given, and caches the row's two text views in a ViewHolder stored
 * as the view's tag, so recycled rows skip the lookups.
 */
package com.fenletra.netbank.feature.payments.social.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.model.ContactItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContactItemListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * The adapter's own copy of the items, so later changes to the constructor's collection do not
     * reach it; it stays empty for a null collection.
     */
    private List<ContactItem> mContactItems = new ArrayList<>();

    private class ViewHolder {
        public TextView contactIdentifier;
        public TextView contactType;

        private ViewHolder() {
        }
    }

    public ContactItemListAdapter(Context context, Collection<ContactItem> collection) {
        this.mInflater = LayoutInflater.from(context);
        this.mContactItems.clear();
        if (collection != null) {
            this.mContactItems.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.mContactItems.size();
    }

    public Object getItem(int position) {
        return this.mContactItems.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id is not tied to a particular contact.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            view = this.mInflater.inflate(NetbankResourceIds.layout.list_item_contact_item, parent, false);
            holder.contactType = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.contactType);
            holder.contactIdentifier = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.contactIdentifier);
            view.setTag(holder);
        } else {
            // A recycled row from this adapter carries the ViewHolder set when it was inflated
            // above.
            holder = (ViewHolder) convertView.getTag();
        }
        ContactItem contactItem = (ContactItem) getItem(position);
        holder.contactType.setText(contactItem.getTypeDescription());
        holder.contactIdentifier.setText(contactItem.getIdentifier());
        return view;
    }
}
