/*
 * Empty interface that re-exposes BehaviouralTrackingEntryPoint under this wrapper name for Hilt.
 */
package com.fenletra.designsystem.common.behaviouraltracking;

public interface HiltWrapper_BehaviouralTrackingEntryPoint extends BehaviouralTrackingEntryPoint {
}
