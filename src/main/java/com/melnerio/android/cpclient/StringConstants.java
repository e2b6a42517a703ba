/*
 * Two string constants, each set once at class load from a StringDecryptor decode method.
 */
package com.melnerio.android.cpclient;

public abstract class StringConstants {

    public static final String firstConstant = StringDecryptor.decodeFirstConstant();

    public static final String secondConstant = StringDecryptor.decodeSecondConstant();
}
