/*
 * Decides from a Bundle whether a revocation check is due, and records when the last one happened
 * as milliseconds in the CryptoPreferences singleton.
 */
package com.qualevik.sdk.crypto.cert;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.qualevik.sdk.crypto.util.CryptoPreferences;

import java.util.Date;

public class RevocationTimer implements IRevocationTimer, RevocationCheckConstants {

	private final Context context;


	public RevocationTimer(Context context) {
		this.context = context;
	}


	@Override
	public void onRevocationChecked() {
		// The context is only tested for null: without one nothing is stored, and isCheckDue never
		// reports a check as due.
		if (context != null) {
			Date now = new Date();
			Log.d("DAON", "Set revocation check time: " + now.toString());
			CryptoPreferences.getInstance().putLong("revocation.check.time", now.getTime());
		}
	}
	

	@Override
	public boolean isRevocationRequired(Bundle params) {
		//Should a revocation check be performed?
		String revocationPref = params.getString("com.qualevik.sdk.revocation.check", null);

		// Any value other than absent or "None" falls through to the timing test.
		if (revocationPref == null || revocationPref.equals("None")) {
			//Never perform revocation.
			return false;
		}

		return isCheckDue(params);
	}

	
	private boolean isCheckDue(Bundle params) {

		if (context != null) {
			
			//Get revocation check frequency in days.
			int frequency = 30;			
			// Zero is kept and makes a check due as soon as any time has passed since the last
			// one.
			frequency = params.getInt("com.qualevik.sdk.revocation.check.frequency", frequency);
			
			if (frequency < 0) {
				Log.w("DAON", "Invalid revocation check frequency value: " + frequency + ". Reverting to default of " + 30);
				frequency = 30;
			}
			
			Date lastRevocationCheckTime = getLastCheckTime();

			// 24L keeps the product long: 30 days is 2,592,000,000 ms, which would overflow an
			// int. A check time that was never stored counts as due.
			if (lastRevocationCheckTime == null ||
					(new Date().getTime() - lastRevocationCheckTime.getTime()) > (frequency * 24L * 60 * 60000)) {
				//Revocation check is due.
				return true;
			}
		}
		
		return false;
	}

	
	private Date getLastCheckTime() {

		long date = CryptoPreferences.getInstance().getLong("revocation.check.time", -1L);

		// -1 marks that no check time has been stored.
		if (date == -1) {
			return null;
		}
		
		return new Date(date);
	}
}
