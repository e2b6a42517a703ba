/*
 * Marker interface with no methods, implemented by QuestionAndAnswer and QuestionTitle; it only
 * adds Serializable.
 */
package com.fenletra.netbank.model;

import java.io.Serializable;

public interface Question extends Serializable {
}
