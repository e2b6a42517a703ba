/*
 * Abstract base type that declares no fields, constructors or methods.
 */
package com.qualevik.sdk.renderscript;

public abstract class RenderScriptBase {

}
