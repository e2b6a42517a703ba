package com.qualevik.fido.client.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fidosdklib.FidoSdkResources;

@Deprecated
public class AuthenticatorSetAdapter extends ArrayAdapter<Authenticator[]> {
	public AuthenticatorSetAdapter(Context context, Authenticator[][] authenticatorSets) {
		super(context, 0, authenticatorSets);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Authenticator[] authenticatorSet = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(FidoSdkResources.layout.item_authenticator_set, parent, false);
		}
		convertView.setTag(authenticatorSet);
		
		StringBuilder sb = new StringBuilder();
		int imageIdx = 0;
		int numberOfPins = 0;
		int numberOfNonPins = 0;
		for (int i = 0; i < authenticatorSet.length; i++) {
			// A user verification value of 512 is treated as a PIN throughout this row.
			if (authenticatorSet[i].getUserVerification() == 512L) {
				// a PIN is only listed when it is the only authenticator in the set
				if (authenticatorSet.length == 1) {
					sb.append(authenticatorSet[i].getTitle());
					numberOfPins++;
				} else if (i == 0) {
					// a leading PIN has no icon, so use the next authenticator's
					imageIdx = 1;
				}
			} else {
				// Non-PIN titles are joined as, for example, "Face &\nFinger".
				if (numberOfNonPins > 0) {
					// Add new line information
					sb.append(" &\n");
				}
				sb.append(authenticatorSet[i].getTitle());
				numberOfNonPins++;
			}
		}

		TextView authName = (TextView) convertView.findViewById(FidoSdkResources.id.auth_name);
		authName.setText(sb.toString());			
		
		// get the icon for the first non-PIN authenticator in the list
		Bitmap bitmap;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Asks BitmapFactory for a mutable bitmap.
		options.inMutable = true;
		ImageView authIcon = (ImageView) convertView.findViewById(FidoSdkResources.id.auth_icon);
		// Icons are data URIs; everything after the first comma is decoded as Base64. With no
		// comma, indexOf gives -1 and the whole string is decoded.
		int prefixLength = authenticatorSet[imageIdx].getIcon().indexOf(',');
		byte[] encodeByte=Base64.decode(authenticatorSet[imageIdx].getIcon().substring(prefixLength + 1), Base64.DEFAULT);
		bitmap=BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length, options);
		authIcon.setImageBitmap(bitmap);   
		
		return convertView;
	}
}
