/*
 * Maps numeric authentication error codes to localized string resources through a static table,
 * and returns a generic "error N" text for codes the table does not hold. The table is filled once
 * in the static initializer and only read afterwards. Callers reach the single shared instance
 * through getInstance, since the constructor is private.
 */
package com.qualevik.sdk.ados.authenticator.capture;

import android.content.Context;

import com.qualevik.sdk.authenticator.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class DefaultErrorMessageResolver implements ErrorMessageResolver {

	/**
	 * Key is the error code and value is the string resource id passed to Resources.getString.
	 */
	private static Map<Integer, Integer> errorStringIds = new HashMap<Integer, Integer>();
	static {
		// Codes are grouped in blocks, but insertion order does not matter, because HashMap keeps
		// no order and lookup is by key.
		errorStringIds.put(Integer.valueOf(748), Integer.valueOf(ResourceIds.string.auth_error_748));
		errorStringIds.put(Integer.valueOf(749), Integer.valueOf(ResourceIds.string.auth_error_749));
		errorStringIds.put(Integer.valueOf(750), Integer.valueOf(ResourceIds.string.auth_error_750));
		errorStringIds.put(Integer.valueOf(797), Integer.valueOf(ResourceIds.string.auth_error_797));
		errorStringIds.put(Integer.valueOf(798), Integer.valueOf(ResourceIds.string.auth_error_798));
		errorStringIds.put(Integer.valueOf(799), Integer.valueOf(ResourceIds.string.auth_error_799));
		errorStringIds.put(Integer.valueOf(800), Integer.valueOf(ResourceIds.string.auth_error_800));
		errorStringIds.put(Integer.valueOf(801), Integer.valueOf(ResourceIds.string.auth_error_801));
		errorStringIds.put(Integer.valueOf(802), Integer.valueOf(ResourceIds.string.auth_error_802));
		errorStringIds.put(Integer.valueOf(803), Integer.valueOf(ResourceIds.string.auth_error_803));
		errorStringIds.put(Integer.valueOf(1006), Integer.valueOf(ResourceIds.string.auth_error_1006));
		errorStringIds.put(Integer.valueOf(1007), Integer.valueOf(ResourceIds.string.auth_error_1007));
		errorStringIds.put(Integer.valueOf(1009), Integer.valueOf(ResourceIds.string.auth_error_1009));
		errorStringIds.put(Integer.valueOf(1002), Integer.valueOf(ResourceIds.string.auth_error_1002));
		errorStringIds.put(Integer.valueOf(1003), Integer.valueOf(ResourceIds.string.auth_error_1003));
		errorStringIds.put(Integer.valueOf(1004), Integer.valueOf(ResourceIds.string.auth_error_1004));
		errorStringIds.put(Integer.valueOf(1008), Integer.valueOf(ResourceIds.string.auth_error_1008));
		errorStringIds.put(Integer.valueOf(1001), Integer.valueOf(ResourceIds.string.auth_error_1001));
				
		errorStringIds.put(Integer.valueOf(751), Integer.valueOf(ResourceIds.string.auth_error_751));
		errorStringIds.put(Integer.valueOf(752), Integer.valueOf(ResourceIds.string.auth_error_752));
		errorStringIds.put(Integer.valueOf(753), Integer.valueOf(ResourceIds.string.auth_error_753));
		errorStringIds.put(Integer.valueOf(754), Integer.valueOf(ResourceIds.string.auth_error_754));
		errorStringIds.put(Integer.valueOf(756), Integer.valueOf(ResourceIds.string.auth_error_756));
		errorStringIds.put(Integer.valueOf(757), Integer.valueOf(ResourceIds.string.auth_error_757));
		errorStringIds.put(Integer.valueOf(758), Integer.valueOf(ResourceIds.string.auth_error_758));
		errorStringIds.put(Integer.valueOf(759), Integer.valueOf(ResourceIds.string.auth_error_759));
		errorStringIds.put(Integer.valueOf(760), Integer.valueOf(ResourceIds.string.auth_error_760));
		errorStringIds.put(Integer.valueOf(761), Integer.valueOf(ResourceIds.string.auth_error_761));
		errorStringIds.put(Integer.valueOf(762), Integer.valueOf(ResourceIds.string.auth_error_762));
		errorStringIds.put(Integer.valueOf(763), Integer.valueOf(ResourceIds.string.auth_error_763));
		errorStringIds.put(Integer.valueOf(775), Integer.valueOf(ResourceIds.string.auth_error_775));
		errorStringIds.put(Integer.valueOf(783), Integer.valueOf(ResourceIds.string.auth_error_783));
				
		errorStringIds.put(Integer.valueOf(812), Integer.valueOf(ResourceIds.string.auth_error_812));
		errorStringIds.put(Integer.valueOf(851), Integer.valueOf(ResourceIds.string.auth_error_851));
		errorStringIds.put(Integer.valueOf(852), Integer.valueOf(ResourceIds.string.auth_error_852));
		errorStringIds.put(Integer.valueOf(853), Integer.valueOf(ResourceIds.string.auth_error_853));
		errorStringIds.put(Integer.valueOf(854), Integer.valueOf(ResourceIds.string.auth_error_854));
		errorStringIds.put(Integer.valueOf(855), Integer.valueOf(ResourceIds.string.auth_error_855));
		errorStringIds.put(Integer.valueOf(856), Integer.valueOf(ResourceIds.string.auth_error_856));
		errorStringIds.put(Integer.valueOf(857), Integer.valueOf(ResourceIds.string.auth_error_857));
		errorStringIds.put(Integer.valueOf(858), Integer.valueOf(ResourceIds.string.auth_error_858));
		errorStringIds.put(Integer.valueOf(859), Integer.valueOf(ResourceIds.string.auth_error_859));
		// Code 929 is put again at the end of the last group with the same resource id, so the
		// second put leaves the mapping unchanged.
		errorStringIds.put(Integer.valueOf(929), Integer.valueOf(ResourceIds.string.auth_error_929));
		
		errorStringIds.put(Integer.valueOf(1005), Integer.valueOf(ResourceIds.string.auth_error_1005));
		errorStringIds.put(Integer.valueOf(1010), Integer.valueOf(ResourceIds.string.auth_error_1010));
		errorStringIds.put(Integer.valueOf(1011), Integer.valueOf(ResourceIds.string.auth_error_1011));
		errorStringIds.put(Integer.valueOf(1012), Integer.valueOf(ResourceIds.string.auth_error_1012));
		errorStringIds.put(Integer.valueOf(1014), Integer.valueOf(ResourceIds.string.auth_error_1014));
				
		errorStringIds.put(Integer.valueOf(913), Integer.valueOf(ResourceIds.string.auth_error_913));
		errorStringIds.put(Integer.valueOf(914), Integer.valueOf(ResourceIds.string.auth_error_914));
		errorStringIds.put(Integer.valueOf(915), Integer.valueOf(ResourceIds.string.auth_error_915));
		errorStringIds.put(Integer.valueOf(916), Integer.valueOf(ResourceIds.string.auth_error_916));
		errorStringIds.put(Integer.valueOf(917), Integer.valueOf(ResourceIds.string.auth_error_917));
		errorStringIds.put(Integer.valueOf(918), Integer.valueOf(ResourceIds.string.auth_error_918));
		errorStringIds.put(Integer.valueOf(919), Integer.valueOf(ResourceIds.string.auth_error_919));
		errorStringIds.put(Integer.valueOf(927), Integer.valueOf(ResourceIds.string.auth_error_927));
		errorStringIds.put(Integer.valueOf(928), Integer.valueOf(ResourceIds.string.auth_error_928));
		errorStringIds.put(Integer.valueOf(929), Integer.valueOf(ResourceIds.string.auth_error_929));
	}
	
	/**
	 * Declared after the static block, so the table is already filled when this instance is
	 * created, because static initializers run in textual order.
	 */
	private static final DefaultErrorMessageResolver instance = new DefaultErrorMessageResolver();
	
	public static DefaultErrorMessageResolver getInstance() {
		return instance;
	}
	
	/**
	 * Private, so getInstance is the only way to obtain this resolver.
	 */
	private DefaultErrorMessageResolver() {
	}
	
	@Override
	public String getErrorMessage(Context context, int errorCode) {
		// The context is used only for mapped codes, so an unmapped code returns the fallback text
		// without touching it.
		if (errorStringIds.containsKey(Integer.valueOf(errorCode))) {
			return context.getResources().getString(errorStringIds.get(Integer.valueOf(errorCode)));
		} else {
			// Example: code 755, which falls in the gap between 754 and 756, returns
			// "Authentication failed: error 755.".
			return "Authentication failed: error " + errorCode + ".";
		}
	}

}
