/*
 * Declares static native entry points whose bodies live in a native library. Calling any of them
 * before that library is loaded throws UnsatisfiedLinkError. Every method takes a handle string
 * first. Some take a second argument: an APDU string, account number and PIN, payment card id and
 * PIN data, a transaction count, a transaction id or a PAN. Results are strings, booleans, ints, a
 * long, byte or string arrays, or nothing. The class is abstract and extends NativeCpsBridgeCalls.
 */
package com.melnerio.android.cpclient;

abstract class NativeCpsBridge extends NativeCpsBridgeCalls {

   public native static String AX3ZjyF(final String handle);
   
   public native static String DvsnQsn(final String handle);
   
   public native static String FLEPNNA(final String handle);
   
   public native static String JOuGrII(final String handle);
   
   public native static String NyzTfx7(final String handle);
   
   public native static String aEA4QpX(final String handle);
   
   public native static String m2Opjzs(final String handle);
   
   public native static String oBiMP54(final String handle);
   
   public native static String q8hDKI4(final String handle);
   
   public native static String r9gd1Kn(final String handle);
   
   public native static boolean NExUKr2(final String handle);
   
   public native static boolean PLzHQor(final String handle);
   
   public native static boolean QuaCXWy(final String handle);
   
   public native static boolean e3QNgAS(final String handle);
   
   public native static boolean mdswwof(final String handle);
   
   /**
    * InvalidParameterException extends IllegalArgumentException and is unchecked, so this throws
    * clause does not force callers to catch it.
    */
   public native static byte[] Bc7b7Ax(final String handle, final String apdu) throws java.security.InvalidParameterException;
   
   public native static int NuedJHu(final String handle);
   
   public native static int QZ6IIbt(final String handle);
   
   public native static int RBObWVG(final String handle);
   
   public native static int RGaU6FB(final String handle);
   
   public native static int d91e371(final String handle);
   
   /**
    * Takes an account number and a PIN alongside the handle and returns an int.
    */
   public native static int f564zLU(final String handle, final String accountNumber, final String pin);
   
   public native static int gBq5mrk(final String handle);
   
   public native static int iv53ABY(final String handle, final String apdu) throws java.security.InvalidParameterException;
   
   public native static int lbyPzih(final String handle);
   
   public native static int ofWtIBl(final String handle);
   
   public native static int pKTux7s(final String handle);
   
   public native static int rHqclX8(final String handle);
   
   public native static int xouZRlx(final String handle);
   
   /**
    * Takes a payment card id and PIN data and may raise InvalidParameterException.
    */
   public native static int zRHNweR(final String handle, final String paymentCardId, final String pinData) throws java.security.InvalidParameterException;
   
   /**
    * The only method here returning a long.
    */
   public native static long Rvg1FCm(final String handle);
   
   public native static String[] NiuMkOh(final String handle) throws java.security.InvalidParameterException;
   
   public native static String[] WrGYGIl(final String handle);
   
   /**
    * Both this and tT6vTkV take an int transaction count rather than a second string.
    */
   public native static String RV3nDtf(final String handle, final int trCnt);
   
   public native static String TZSbWaS(final String handle, final String transActionId) throws java.security.InvalidParameterException;
   
   public native static String tT6vTkV(final String handle, final int trCnt);
   
   public native static boolean TJvXYkF(final String handle, final String pan) throws java.security.InvalidParameterException;
   
   /**
    * The only void method here; it passes a boolean flag with the handle.
    */
   public native static void HMdTlM8(final String handle, final boolean preferred);
   
}
