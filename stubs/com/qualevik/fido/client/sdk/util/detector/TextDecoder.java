// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): the base of the emulator detectors that decodes the vendor's hidden strings. The vendor's decoder is not available here: it decodes nothing and every call throws, so the detectors' strings stay hidden and the environment check fails closed.
package com.qualevik.fido.client.sdk.util.detector;

public class TextDecoder {
	protected static String decode(String encoded) {
		throw new IllegalStateException("the vendor's string decoder is not available");
	}
}
