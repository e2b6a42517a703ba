// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, a WCDMA cell.
package com.qualevik.fido.client.sdk.model;

public class CellInfoWcdma extends CellInfo {
	private int cid;
	private int lac;
	private int psc;
	private int uarfcn;

	public int getCID() {
		return cid;
	}

	public void setCID(int cid) {
		this.cid = cid;
	}

	public int getLAC() {
		return lac;
	}

	public void setLAC(int lac) {
		this.lac = lac;
	}

	public int getPSC() {
		return psc;
	}

	public void setPSC(int psc) {
		this.psc = psc;
	}

	public int getUARFCN() {
		return uarfcn;
	}

	public void setUARFCN(int uarfcn) {
		this.uarfcn = uarfcn;
	}
}
