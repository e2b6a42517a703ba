package com.qualevik.fido.client.sdk.ui;

import android.app.Activity;
import android.content.Intent;

import com.qualevik.fido.client.sdk.core.IDisplayTransaction;
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback;
import com.qualevik.fido.client.sdk.model.Transaction;
import com.google.gson.Gson;

import java.io.FileOutputStream;

/**
 * An implementation of the IDisplayTransaction interface. This class is used to
 * display a given transaction.
 */
@Deprecated
public class TransactionDisplayer extends AbstractFidoSdkUI implements IDisplayTransaction {
	
	//The name of the file that is used to hold the transaction context data
	public static final String TX_FILENAME = "txc.dat";
		
	//The caller's callback
	IDisplayTransactionCallback callback;
	
	//The transaction that is being displayed
	Transaction transaction;
	
	//GSON is used for JSON serialisation
	private Gson gson = new Gson();
	
	/**
	 * Initiate a new instance.
	 * @param activity The activity that is running.
	 * @param requestCode The request code used to start the activity.
	 */	
	public TransactionDisplayer(Activity activity, int requestCode) {
		super(activity, requestCode);
	}
	
	/**
	 * Stores the transaction in a local file to allow the activity to retrieve
	 * the transaction.
	 * @param transaction The transaction to store.
	 * @param callback The caller's callback.
	 * @return True if the transaction was successfully stored otherwise false if
	 * an error occured.
	 */		
	private boolean storeTransaction(
			Transaction transaction, 
			IDisplayTransactionCallback callback) {
		
		FileOutputStream fos = null;
		
		try {
			// The transaction goes to a private app file, not the intent, and the display activity
			// reads it from there.
			fos = getActivity().getApplicationContext().openFileOutput(
					TX_FILENAME, 
					android.content.Context.MODE_PRIVATE);

			String txJson = gson.toJson(transaction);
			fos.write(txJson.getBytes());
		} catch (Throwable t) {
			// The callback is told of failure here, so callers must not report it again.
			callback.onDisplayTransactionFailed(
					"Failed to store transaction data");
			return false;
		} finally {
			if(fos != null) {
				try {
					fos.close();
				} catch (Throwable t2) {
					callback.onDisplayTransactionFailed(
							"Failed to store transaction data");
					return false;
				}
			} else {
				// Reached only if opening the file failed; the catch already notified the
				// callback, so only false is returned.
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Stores the transaction and starts an Android activity that displays it
	 * to allow the user to review the transaction.
	 * 
	 * @param transaction - The transaction to display.
     * @param callback - The callback instance to use to be notified when the transaction 
	 * has been displayed.
	 */	
	public void displayTransaction(
			Transaction transaction,
			IDisplayTransactionCallback callback) {
		
		if(!isInitialised()) return;
		
		// The callback and transaction are kept only after storing succeeds, so a failed store
		// leaves no pending result.
		if(!storeTransaction(transaction, callback)) return;
		
		Intent intent = new Intent(getActivity(), DisplayTransactionActivity.class);
		getActivity().startActivityForResult(intent, getRequestCode());	
		this.callback = callback;
		this.transaction = transaction;
	}	
	
	/**
	 * Receives the activity result when the UI activity completes. The stored
	 * transaction file is deleted and the callback receives the transaction,
	 * or null if the activity was cancelled.
	 * @param requestCode The request code the activity was started with.
	 * @param resultCode The activity result code.
	 * @param data Not used.
	 */	
	@Override
	public void processActivityResult(
			int requestCode, 
			int resultCode,
			Intent data) {
		
		// No pending display, so results for other callers are ignored.
		if(callback == null) return;
		
		if(requestCode == getRequestCode()) {
			// The file is deleted before the result is handled, so it never outlives one display.
			getActivity().getApplicationContext().deleteFile(TX_FILENAME);
			switch(resultCode) {
				case Activity.RESULT_OK :
					callback.onDisplayTransactionComplete(transaction);
					break;
				case Activity.RESULT_CANCELED :
					callback.onDisplayTransactionComplete(null);
					break;
			}
			// Clearing state makes a repeated result for this code a no-op.
			callback = null;
			transaction = null;
		}
	}
}
