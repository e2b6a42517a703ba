/*
 * Holds capture settings in final fields: the recognizer transferable, a document processor, an
 * integer width and height, and an optional debug image listener. Code outside the package can
 * only obtain instances through the nested Builder. The Builder starts with a default processor
 * and leaves width, height and the listener at 0, 0 and null unless they are set.
 */
package app.sydevio;

import com.microblink.blinkid.entities.recognizers.blinkinput.sydevio.SydeVioRecognizerTransferable;
import com.microblink.blinkid.image.DebugImageListener;

import processing.DocumentProcessor;

public class SydeVioSettings {

  private final DocumentProcessor processor;

  private final SydeVioRecognizerTransferable transferable;

  private final int width;

  private final int height;

  private final DebugImageListener debugImageListener;

  /**
   * Package-private, so callers outside app.sydevio must use Builder; values are stored as given,
   * with no range or null checks.
   */
  SydeVioSettings(SydeVioRecognizerTransferable transferable, DocumentProcessor processor, int width, int height, DebugImageListener debugImageListener) {
    this.transferable = transferable;
    this.processor = processor;
    this.width = width;
    this.height = height;
    this.debugImageListener = debugImageListener;
  }

  public int getHeight() {
    return height;
  }

  public DocumentProcessor getProcessor() {
    return processor;
  }

  public DebugImageListener getDebugImageListener() { return debugImageListener; }

  public SydeVioRecognizerTransferable getTransferable() {
    return transferable;
  }

  public int getWidth() {
    return width;
  }

  public static class Builder {

    private final SydeVioRecognizerTransferable transferable;

    private DocumentProcessor processor;

    private int width;

    private int height;

    private DebugImageListener debugImageListener;

    public Builder(SydeVioRecognizerTransferable transferable) {
      // A default processor is built eagerly, so build() yields a null processor only if
      // setProcessor(null) was called.
      this.processor = new DocumentProcessor.Builder().build();
      this.transferable = transferable;
    }

    /**
     * Each call creates a new settings object from the Builder's current values, so one Builder
     * can produce several settings, and later setter calls do not affect objects already built.
     */
    public SydeVioSettings build() {
      return new SydeVioSettings(transferable, processor, width, height, debugImageListener);
    }

    public Builder setHeight(int height) {
      this.height = height;
      return this;
    }

    public Builder setProcessor(DocumentProcessor processor) {
      this.processor = processor;
      return this;
    }

    public Builder setDebugImageListener(final DebugImageListener debugImageListener) {
      this.debugImageListener = debugImageListener;
      return this;
    }

    public Builder setWidth(int width) {
      this.width = width;
      return this;
    }
  }
}
