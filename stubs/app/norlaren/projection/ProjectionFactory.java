// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves; its card scan presenter internals, under
// the package the code names): makes the projection for a display mode.
package app.norlaren.projection;

import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

public final class ProjectionFactory {
    private ProjectionFactory() {
    }

    public static Projection create(OcrResultDisplayMode mode) {
        return new Projection();
    }
}
