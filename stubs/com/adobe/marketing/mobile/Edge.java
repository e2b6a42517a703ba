// Stand-in for the Adobe Experience Platform Edge Network extension (not served): only what the app calls; it sends nothing.
package com.adobe.marketing.mobile;

public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }

    /** Would send the event to the Edge Network; the stand-in drops it and never calls back. */
    public static void sendEvent(ExperienceEvent experienceEvent, EdgeCallback callback) {
    }

    private static final class EdgeExtension extends Extension {
    }
}
