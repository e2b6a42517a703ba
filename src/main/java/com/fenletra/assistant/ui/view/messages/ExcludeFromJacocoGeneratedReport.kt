package com.fenletra.assistant.ui.view.messages

/**
 * Marks a declaration to leave out of the JaCoCo coverage report (JaCoCo skips what carries an
 * annotation with "Generated" in its name and at least class retention).
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExcludeFromJacocoGeneratedReport
