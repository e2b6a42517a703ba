/*
 * Exposes one shared ClassId for java.lang.Class, built once when the class loads.
 */
package app.ixvirio;

import names.ClassId;

public final class JavaLangClassIds {

    private static final ClassId CLASS_ID = new ClassId("java.lang.Class");

    public static final ClassId getClassId() {
        return CLASS_ID;
    }
}
