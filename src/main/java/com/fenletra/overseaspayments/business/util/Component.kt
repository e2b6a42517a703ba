package com.fenletra.overseaspayments.business.util

/**
 * This interface defines the basic contract for all components.
 * Any class that implements this interface is expected to provide these two properties.
 */
interface Component {
    /**
     * Unique identifier; the mapper copies it unchanged from the page item.
     */
    val id: String
    /**
     * Matches one of the TYPE_ constants that selected this component in mapToComponent.
     */
    val type: String
}
