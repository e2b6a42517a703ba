/*
 * Supplies rows for a selectable account list. Each row binds one Account into an
 * AccountCondensedView and shows a radio image that is on when the account's id equals the current
 * account id. Rows are recycled through a ViewHolder kept as the view's tag. The list can be
 * replaced with domain accounts, or with service DTOs mapped to domain accounts.
 */
package com.fenletra.netbank.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenletra.accounts.dashboard.data.repo.mapper.HelixAccountDomainMapperKt;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.ui.legacy.LegacyResources;

import java.util.ArrayList;
import java.util.List;

public class AccountsListAdapter extends BaseAdapter {

    /**
     * The setters copy entries into this list rather than keeping the caller's list.
     */
    private List<Account> mAccounts = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Starts at 0, so until setCurrentAccountId is called only an account with id 0 is marked.
     */
    private int currentId;


    public AccountsListAdapter(Activity a) {
        mInflater = LayoutInflater.from(a);
    }

    @Override
    public int getCount() {
        return mAccounts.size();
    }

    @Override
    public Account getItem(int i) {
        return mAccounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return getItem(i).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Account account = getItem(position);
        // Views are inflated and their children looked up only when no recycled view is passed in.
        if (convertView == null) {
            convertView = mInflater.inflate(LegacyResources.layout.list_item_account_selectable, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.accountCondensedView =
                    (AccountCondensedView) convertView.findViewById(LegacyResources.LegacyIds.account_condensed);
            viewHolder.radioCurrent = (ImageView) convertView.findViewById(
                    LegacyResources.LegacyIds.account_selected_radio);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.accountCondensedView.setAccount(account);
        // The null check lets layouts without a radio image still bind.
        if (viewHolder.radioCurrent != null) {
            viewHolder.radioCurrent.setImageResource(currentId == account.getId()
                    ? LegacyResources.drawable.btn_radio_on_holo_light
                    : LegacyResources.drawable.btn_radio_off_holo_light);
        }
        return convertView;
    }

    /**
     * A null list clears the rows. When immediate is false, the caller must call
     * notifyDataSetChanged.
     */
    public void setAccounts(List<Account> accounts, boolean immediate) {
        this.mAccounts.clear();
        if (accounts != null) {
            this.mAccounts.addAll(accounts);
        }
        if (immediate) {
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list clears the rows. Unlike setAccounts, this always notifies the list.
     */
    public void setApiAccounts(List<com.fenletra.helix.services.accounts.dto.Account> accounts) {
        this.mAccounts.clear();
        if (accounts != null && !accounts.isEmpty()) {
            for (com.fenletra.helix.services.accounts.dto.Account account : accounts) {
                this.mAccounts.add(HelixAccountDomainMapperKt.mapToDomain(account));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the list; the radio images change only on the next refresh.
     */
    public void setCurrentAccountId(int id) {
        currentId = id;
    }

    private class ViewHolder {
        public AccountCondensedView accountCondensedView;
        public ImageView radioCurrent;
    }
}
