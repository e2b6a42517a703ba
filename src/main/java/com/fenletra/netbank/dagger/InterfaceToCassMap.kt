/*
 * Wraps the name-to-activity-class table as one injectable type.
 */
package com.fenletra.netbank.dagger

class InterfaceToCassMap(val map: Map<String, Class<*>>)
