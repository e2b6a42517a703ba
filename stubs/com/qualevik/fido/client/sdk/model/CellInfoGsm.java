// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): device info model, a GSM cell.
package com.qualevik.fido.client.sdk.model;

public class CellInfoGsm extends CellInfo {
	private int arfcn;
	private int bsic;
	private int cid;
	private int lac;

	public int getARFCN() {
		return arfcn;
	}

	public void setARFCN(int arfcn) {
		this.arfcn = arfcn;
	}

	public int getBSIC() {
		return bsic;
	}

	public void setBSIC(int bsic) {
		this.bsic = bsic;
	}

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
}
