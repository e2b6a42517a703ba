// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device performance figures attached to the device info extension.
package com.qualevik.fido.client.sdk.model;

public class PerformanceInfo {
	private int score;
	private long memory;
	private String chipset;

	public void setScore(int score) { this.score = score; }
	public void setMemory(long memory) { this.memory = memory; }
	public void setChipset(String chipset) { this.chipset = chipset; }
}
