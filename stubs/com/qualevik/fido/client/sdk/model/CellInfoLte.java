// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, an LTE cell.
package com.qualevik.fido.client.sdk.model;

public class CellInfoLte extends CellInfo {
	private int earfcn;
	private int ci;
	private int pci;
	private int tac;

	public int getEARFCN() {
		return earfcn;
	}

	public void setEARFCN(int earfcn) {
		this.earfcn = earfcn;
	}

	public int getCI() {
		return ci;
	}

	public void setCI(int ci) {
		this.ci = ci;
	}

	public int getPCI() {
		return pci;
	}

	public void setPCI(int pci) {
		this.pci = pci;
	}

	public int getTAC() {
		return tac;
	}

	public void setTAC(int tac) {
		this.tac = tac;
	}
}
