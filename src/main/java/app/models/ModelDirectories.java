package app.models;

import app.core.MapFragmentDelegate;

import app.logging.Logger;

/**
 * Holds the directory names under which translation, custom and base models are stored, plus the
 * model store handed in at construction.
 */
public class ModelDirectories {
    /**
     * The tag passed here differs from this class's name, so log lines appear under that tag.
     */
    final private static Logger logger = new Logger("ModelFileHelper", "");

    private final MapFragmentDelegate modelStore;

    // Directory name of the translation models
    public static final String TRANSLATE_MODEL_DIR =
            String.format("com.google.mlkit.%s.models", "translate");
    // Directory name of the custom models
    public static final String CUSTOM_MODEL_DIR =
            String.format("com.google.mlkit.%s.models", "custom");
    // Directory name of the base models
    static final String BASE_MODEL_DIR =
            String.format("com.google.mlkit.%s.models", "base");

    public ModelDirectories(MapFragmentDelegate modelStore) {
        this.modelStore = modelStore;
    }
}
