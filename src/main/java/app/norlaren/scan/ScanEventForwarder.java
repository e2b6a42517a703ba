/*
 * Forwards torch state changes from the overlay helper's listener to the presenter's scan screen;
 * notices that the torch is unavailable are ignored.
 */
package app.norlaren.scan;

import app.norlaren.listener.ClassFilterListener;

class ScanEventForwarder implements ClassFilterListener {

    ScanEventForwarder(NorlaRenScanPresenter presenter) {
        this.presenter = presenter;
    }

    final NorlaRenScanPresenter presenter;

    @Override public void onTorchStateChanged(boolean isOn) {
        presenter.view.setTorch(isOn);
    }

    @Override public void onTorchUnavailable(boolean exceptionThrown) {
    }
}
