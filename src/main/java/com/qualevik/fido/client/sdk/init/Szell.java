/*
 * Loads the native library szell when the class is first initialised and exposes public static
 * methods that each pass their arguments unchanged to a native method and return its result.
 */
package com.qualevik.fido.client.sdk.init;

public class Szell {

	static {
		System.loadLibrary("szell");
	}

	public static void initialise() {
		c();
	}

	public static String invokeNativeWithParams(long value, String first, String second, String third, String fourth, String fifth) {
		return i(value, first, second, third, fourth, fifth);
	}

	public static void setState(int state) {
		sf(state);
	}

	public static String transformString(String input) {
		return t(input);
	}

	public static void reset() {
		h();
	}

	static native void c();

	static native String i(long value, String first, String second, String third, String fourth, String fifth);

	static native void h();

	static native void sf(int state);

	static native String t(String input);

}
