package com.fenletra.netbank.utils;

/**
 * A default implementation of a CurrentTimeUtilsProvider.
 */
public class CurrentTimeUtils implements CurrentTimeUtilsProvider{
	/**
	 * Wall-clock time, so it can jump if the device clock is changed.
	 */
	@Override
	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
