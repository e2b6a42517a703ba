/*
 * Adapts an array of AccountInfo to list rows. Each row shows the account's user name in the
 * user_account_id text view, and the row view is reused when the list supplies one.
 */
package com.qualevik.fido.client.sdk.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fidosdklib.FidoSdkResources;

@Deprecated
public class AccountInfoAdapter extends ArrayAdapter<AccountInfo> {
	public AccountInfoAdapter(Context context, AccountInfo[] users) {
		super(context, 0, users);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AccountInfo user = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			// attachToRoot is false because the ListView adds the returned row itself.
			convertView = LayoutInflater.from(getContext()).inflate(FidoSdkResources.layout.item_user_account_info, parent, false);
		}
		// The tag is set on every call, because a recycled view still carries the previous row's
		// account.
		convertView.setTag(user);

		TextView userName = (TextView) convertView.findViewById(FidoSdkResources.id.user_account_id);

		userName.setText(user.getUserName());

		return convertView;
	}
}
