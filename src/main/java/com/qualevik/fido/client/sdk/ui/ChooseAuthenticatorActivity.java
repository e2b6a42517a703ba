/*
 * Lets the user pick one authenticator set. The intent carries the sets as a JSON array of arrays
 * of AAID strings, which are resolved to Authenticator objects through AuthenticatorRegistry2 for
 * display. The chosen set goes back as a String array of AAIDs in EXTRA_CHOSEN_AUTHENTICATOR_SET.
 * Cancel also returns RESULT_OK but with no extra, and the back key and outside touches do not
 * close the screen.
 */
package com.qualevik.fido.client.sdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.google.gson.Gson;

@Deprecated
public class ChooseAuthenticatorActivity extends BaseUIActivity {

	public static final String EXTRA_AUTHENTICATOR_SETS = "authenticatorSets";
	public static final String EXTRA_CHOSEN_AUTHENTICATOR_SET = "chosenAuthenticatorSet";
	private Gson gson = new Gson();
	private Authenticator[][] authenticatorSets;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(FidoSdkResources.layout.activity_choose_authenticator);
		setFinishOnTouchOutside(false);
		
		// For example, [["a"],["b","c"]] gives two sets, the second holding two authenticators,
		// and the list shows two rows.
		authenticatorSets = toAuthenticatorSets(gson.fromJson(getIntent().getExtras().getString(EXTRA_AUTHENTICATOR_SETS),String[][].class));

		ListView authSetList = (ListView) findViewById(FidoSdkResources.id.list_view_authenticatorsets);
		authSetList.setAdapter(new AuthenticatorSetAdapter(this, authenticatorSets));
		authSetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// Converted back to AAIDs so the result fits in an Intent as a plain String array.
				intent.putExtra(ChooseAuthenticatorActivity.EXTRA_CHOSEN_AUTHENTICATOR_SET, toAaids(authenticatorSets[position]));
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		Button cancel = (Button) findViewById(FidoSdkResources.id.choose_authenticator_cancel);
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
		// RESULT_OK without the extra, so the caller reads a null AAID array as no choice.
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private Authenticator[][] toAuthenticatorSets(String[][] aaidSets) {
		// Each AAID is looked up in its own slot, so every set keeps its length and order.
		Authenticator[][] authenticatorSets = new Authenticator[aaidSets.length][];
		for (int i = 0; i < aaidSets.length; i++) {
			authenticatorSets[i] = new Authenticator[aaidSets[i].length];
			for (int j = 0; j < aaidSets[i].length; j++) {
				authenticatorSets[i][j] = AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaidSets[i][j]);
			}
		}
		return authenticatorSets;
	}
	
	private String[] toAaids(Authenticator[] authenticators) {
		// The inverse of toAuthenticatorSets, keeping the order of the set.
		String[] aaids = new String[authenticators.length];
		for (int i = 0; i < authenticators.length; i++) {
			aaids[i] = authenticators[i].getAaid();
		}
		return aaids;
	}

}
