/*
 * Shows a transaction for the user to confirm. It reads a Transaction as JSON from the app-private
 * file txc.dat, deletes that file, and renders the content as text or a PNG image through
 * TransactionUtils. Confirm returns RESULT_OK; cancel, a failed read or invalid content return
 * RESULT_CANCELED, each with an empty intent. The back key and outside touches do not close the
 * screen.
 */
package com.qualevik.fido.client.sdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.transaction.TransactionContent;
import com.qualevik.fido.client.sdk.transaction.TransactionUtils;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.google.gson.Gson;

import java.io.FileInputStream;

@Deprecated
public class DisplayTransactionActivity extends BaseUIActivity {

	private Transaction transaction; 
	private Gson gson = new Gson();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(FidoSdkResources.layout.activity_display_transaction);
		setFinishOnTouchOutside(false);
		
		// Returning right after finishing stops onCreate from setting up views on a screen that is
		// closing.
		if (!loadTransaction()) {
			finishCancelled();
			return;
		}

		final TextView textView = (TextView) findViewById(FidoSdkResources.id.textView_transaction);
		final ImageView imageView = (ImageView) findViewById(FidoSdkResources.id.imageView_transaction);
		TransactionContent content = TransactionUtils.getTransactionContent(this,transaction);
		if (content.isValid()) {
			// Only Text and PngImage are handled; for any other type, neither view's visibility is
			// changed.
			switch (content.getType()) {
			case Text:
				imageView.setVisibility(View.GONE);
				textView.setVisibility(View.VISIBLE);
				textView.setText(content.getText());
				break;
				
			case PngImage:
				textView.setVisibility(View.GONE);
				imageView.setVisibility(View.VISIBLE);
				imageView.setImageBitmap(content.getImage());
				break;				
			}
			
			// The transaction_cancel button ends the screen with RESULT_CANCELED.
			Button confirm = (Button) findViewById(FidoSdkResources.id.transaction_cancel);
			confirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) { 
					cancelTransaction();
				}
			});
			
			// The transaction_ok button ends the screen with RESULT_OK.
			Button cancel = (Button) findViewById(FidoSdkResources.id.transaction_ok);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) { 
					confirmTransaction();
				}
			});
		} else {
			finishCancelled();
			return;
		}

	}
	
	/**
	 * Not calling super means the back key can neither confirm nor cancel.
	 */
	@Override
	public void onBackPressed() {

	}
			
	private void cancelTransaction() {
		finishCancelled();
	}

	private void confirmTransaction() {
		finishConfirmed();
	}

	private void finishConfirmed() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}
	
	private void finishCancelled() {
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
	}
			
	private boolean loadTransaction() {
		FileInputStream inputStream = null;
		byte[] buffer = null;
		try {
			inputStream = getApplicationContext().openFileInput("txc.dat");
			// The buffer is sized from available() and filled by one read call.
			buffer = new byte[inputStream.available()]; 
			inputStream.read(buffer);
		} catch (Throwable e) {
			// Any failure, including a missing file, makes onCreate cancel the screen.
			return false;
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Throwable e) {
				// the transaction context file is left in place when it cannot be closed
				return false;
			}
			// The delete runs in finally, so the file is gone even after a failed read, and a
			// later opening of this screen finds no file and cancels.
			getApplicationContext().deleteFile("txc.dat");
		}
		// new String decodes the bytes with the platform default charset before Gson parses the
		// JSON.
		transaction = gson.fromJson(new String(buffer), Transaction.class);
		return true;
	}

}
