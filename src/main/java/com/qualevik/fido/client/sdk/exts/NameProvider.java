/*
 * Contract returning a name string for a given Android Context.
 */
package com.qualevik.fido.client.sdk.exts;

import android.content.Context;

public interface NameProvider {

	String getName(Context context);
}
