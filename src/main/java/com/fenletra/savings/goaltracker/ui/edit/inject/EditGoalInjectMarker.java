/*
 * Empty final class with no members; it holds no state and has no behaviour.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

public final class EditGoalInjectMarker {
}
