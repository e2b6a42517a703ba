// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF protocol message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class DisplayPNGCharacteristicsDescriptor {
	public long width;
	public long height;
	public int bitDepth;
	public int colorType;
	public int compression;
	public int filter;
	public int interlace;
	public rgbPalletteEntry[] plte;
}
