/*
 * Declares the package's native entry points as static native methods with no Java bodies; each
 * takes a String key, and some take a second argument (a String value, a byte array or an int
 * level), returning a boolean, int, double, String, byte array, CPResult, or nothing. The class is
 * abstract and package-private, so it is never instantiated and only code in this package can call
 * it. Every call runs in native code, so the implementing library must already be loaded, or the
 * JVM throws UnsatisfiedLinkError.
 */
package com.melnerio.android.cpclient;

abstract class NativeBridge
{

    public static native boolean A4qd4Uu(String key);

    public static native byte[] NUahV95(String key, byte[] data);

    public static native String NYlNITi(String key);

    public static native String OHvKErA(String key);

    public static native CPResult P0hS13i(String key);

    public static native int RGaU6FB(String key);

    public static native String Sy3nqg0(String key);

    public static native int WjIT4w7(String key, String value);

    public static native String WrtN1kJ(String key);

    public static native boolean XBv28Pp(String key);

    public static native String ZlOTHkY(String key);

    public static native CPResult a3yvWa6(String key, String value);

    public static native int gTs8Km5(String key);

    public static native String h0bfdiK(String key);

    public static native void h4386U7(String key, int level);

    public static native int hE3qCsd(String key);

    public static native byte[] hFq0BW9(String key);

    public static native CPResult jOIUT7c(String key, String value);

    public static native int kGaTRq9(String key, String value);

    public static native int nkqA2b5(String key);

    public static native int oTejbD0(String key);

    public static native int pKTux7s(String key);

    public static native String pqyMPCE(String key);

    public static native boolean rRQHlkJ(String key);

    public static native int u0M84Xn(String key);

    public static native int v08hLjf(String key);

    public static native double y5K3BHt(String key);
}
