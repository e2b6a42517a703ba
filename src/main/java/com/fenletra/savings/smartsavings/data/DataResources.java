package com.fenletra.savings.smartsavings.data;

/**
 * Has no members, and its private constructor keeps any instance from being created outside the
 * class.
 */
public final class DataResources {
	private DataResources() {};
}
