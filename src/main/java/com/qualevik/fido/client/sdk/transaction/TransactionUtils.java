/*
 * Turns a transaction's declared content type and base64url content into a TransactionContent
 * holding text or a PNG bitmap. A null transaction is rejected with NullPointerException. Unknown
 * types, null content, decode failures and undecodable images are logged and returned as an
 * error-carrying result rather than thrown, so callers check isValid before reading text or image.
 */
package com.qualevik.fido.client.sdk.transaction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qualevik.fido.client.sdk.model.Transaction;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fidosdklib.FidoSdkResources;
import com.qualevik.sdk.crypto.log.LogUtils;

public class TransactionUtils {

	public static TransactionContent getTransactionContent(Context context, Transaction transaction) {
		if (transaction == null) {
			throw new NullPointerException("transaction is null.");
		}

		byte base64Bytes[];
		TransactionContent.Type contentType = TransactionContent.Type.Unknown;
		String errorMessage;
		Resources resources = context.getResources();

		// Only the two exact strings are accepted; for example "image/jpeg" falls to the default
		// branch and returns Unknown, since contentType has not yet been changed.
		switch (transaction.contentType) {
			case "text/plain":
				contentType = TransactionContent.Type.Text;
				break;
			case "image/png":
				contentType = TransactionContent.Type.PngImage;
				break;
			default:
				errorMessage = String.format(resources.getString(FidoSdkResources.string.unhandled_transaction_content_type), transaction.contentType);
				LogUtils.INSTANCE.logError(context, errorMessage);
				return new TransactionContent(contentType, errorMessage);
		}

		// The error result keeps the type resolved above, so callers can tell which kind of
		// content was missing.
		if (transaction.content == null) {
			errorMessage = resources.getString(FidoSdkResources.string.null_transaction_content);
			LogUtils.INSTANCE.logError(context, errorMessage);
			return new TransactionContent(contentType, errorMessage);
		}

		try {
			// Only "text/plain" and "image/png" reach this second switch, because the first one
			// returned for every other value.
			switch (transaction.contentType) {
				case "text/plain":
					base64Bytes = UafMessageUtils.decodeBase64URL(transaction.content);
					// The bytes are turned into text with the platform default charset.
					return new TransactionContent(new String(base64Bytes));
				case "image/png":
					base64Bytes = UafMessageUtils.decodeBase64URL(transaction.content);
					Bitmap bitmap;
					try {
						// A null bitmap from BitmapFactory is not an exception, so it is
						// checked separately below.
						bitmap = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.length);
					} catch (Exception e) {
						errorMessage = resources.getString(FidoSdkResources.string.invalid_png_image_transaction_content);
						LogUtils.INSTANCE.logError(context, errorMessage);
						LogUtils.INSTANCE.logError(context,
								LogUtils.INSTANCE.getStackTrace(e));
						return new TransactionContent(contentType, errorMessage);
					}
					if (bitmap == null) {
						errorMessage = resources.getString(FidoSdkResources.string.invalid_png_image_transaction_content);
						LogUtils.INSTANCE.logError(context, errorMessage);
						return new TransactionContent(contentType, errorMessage);
					}
					return new TransactionContent(contentType, bitmap);
				default:
					return new TransactionContent(TransactionContent.Type.Unknown, "Programming error. This line should never be reached");
			}
		} catch (Exception e) {
			errorMessage = "Failed to decode transaction content: " + e.getMessage();
			LogUtils.INSTANCE.logError(context, errorMessage);
			LogUtils.INSTANCE.logError(context,
					LogUtils.INSTANCE.getStackTrace(e));
			return new TransactionContent(contentType, errorMessage);
		}
	}
}
