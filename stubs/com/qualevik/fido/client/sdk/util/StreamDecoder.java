// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): decodes text into a stream of bytes.
package com.qualevik.fido.client.sdk.util;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamDecoder {
	void decode(String text, OutputStream out) throws IOException;
}
