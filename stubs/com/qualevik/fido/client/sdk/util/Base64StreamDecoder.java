// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): decodes base64 text (standard or URL-safe alphabet, padding optional); malformed text throws.
package com.qualevik.fido.client.sdk.util;

import java.io.IOException;
import java.io.OutputStream;

public class Base64StreamDecoder implements StreamDecoder {
	@Override
	public void decode(String text, OutputStream out) throws IOException {
		out.write(android.util.Base64.decode(text.replace('+', '-').replace('/', '_'), android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP));
	}
}
