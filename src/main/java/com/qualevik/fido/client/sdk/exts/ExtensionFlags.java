/*
 * Three public static int values, 1, 2 and 4, distinct bits combinable with OR.
 */
package com.qualevik.fido.client.sdk.exts;

public class ExtensionFlags {

    public static int FLAG_1 = 1;
    public static int FLAG_2 = 2;
    public static int FLAG_4 = 4;
}
