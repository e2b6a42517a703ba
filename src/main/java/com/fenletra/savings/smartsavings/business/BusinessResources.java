package com.fenletra.savings.smartsavings.business;

/**
 * Has no members, and its private constructor keeps any instance from being created outside the
 * class.
 */
public final class BusinessResources {
	private BusinessResources() {};
}
