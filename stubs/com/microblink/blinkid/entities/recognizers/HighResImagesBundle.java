// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the high resolution frames kept during a
// scan, under the SDK's minified names: k adds one, m clears them; h (on create) and b (on resume) prepare the
// bundle again, which here is clearing it.
package com.microblink.blinkid.entities.recognizers;

import com.microblink.blinkid.image.highres.HighResImageWrapper;

import java.util.ArrayList;
import java.util.List;

public final class HighResImagesBundle {
    private final List<HighResImageWrapper> images = new ArrayList<>();

    public void k(HighResImageWrapper image) {
        images.add(image);
    }

    public void m() {
        images.clear();
    }

    public void h() {
        images.clear();
    }

    public void b() {
        images.clear();
    }

    public List<HighResImageWrapper> getImages() {
        return images;
    }
}
