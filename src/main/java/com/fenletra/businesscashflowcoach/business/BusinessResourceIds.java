package com.fenletra.businesscashflowcoach.business;

/**
 * Resource IDs used by business layer.
 */
public final class BusinessResourceIds {
	/**
	 * Private constructor stops instances; the class holds no members.
	 */
	private BusinessResourceIds() { }

}
