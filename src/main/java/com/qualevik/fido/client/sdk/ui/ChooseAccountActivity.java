/*
 * Lets the user pick one account from a JSON array passed in EXTRA_USER_ACCOUNT_INFOS, and returns
 * it as JSON in EXTRA_CHOSEN_USER_ACCOUNT. Both a pick and cancel return RESULT_OK, so only the
 * missing extra marks a cancel. The back key and touches outside the window do not close the
 * screen.
 */
package com.qualevik.fido.client.sdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.google.gson.Gson;

@Deprecated
public class ChooseAccountActivity extends BaseUIActivity {

	public static final String EXTRA_USER_ACCOUNT_INFOS = "userAccountInfos";
	public static final String EXTRA_CHOSEN_USER_ACCOUNT = "chosenUserAccount";
	private Gson gson = new Gson();
	private AccountInfo[] accountInfos;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(FidoSdkResources.layout.activity_choose_account);
		setFinishOnTouchOutside(false);
		
		// getExtras() must be non-null; Gson parses the string as a JSON array of AccountInfo
		// objects.
		accountInfos = gson.fromJson(getIntent().getExtras().getString(EXTRA_USER_ACCOUNT_INFOS), AccountInfo[].class);
		final ListView userList = (ListView) findViewById(FidoSdkResources.id.list_view_user_accounts);
		userList.setAdapter(new AccountInfoAdapter(this, accountInfos));
		userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// position indexes accountInfos directly because the adapter was built from this
				// same array.
				intent.putExtra(ChooseAccountActivity.EXTRA_CHOSEN_USER_ACCOUNT, gson.toJson(accountInfos[position]));
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		Button cancel = (Button) findViewById(FidoSdkResources.id.choose_user_account_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishWithEmptyResult();
			}
		});
	}
	
	/**
	 * Not calling super keeps the back key from closing the screen.
	 */
	@Override
	public void onBackPressed() {

	}
	
	private void finishWithEmptyResult() {
		Intent intent = new Intent();
		// Returns RESULT_OK with no extra, so a caller must read the missing chosen account as a
		// cancel rather than expect RESULT_CANCELED.
		setResult(RESULT_OK, intent);
		finish();
	}

}
