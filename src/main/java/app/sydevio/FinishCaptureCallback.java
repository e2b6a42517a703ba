/*
 * When capture finishes, reports it to the controller's callback as a failure and then returns the
 * controller to its idle action, in that order.
 */
package app.sydevio;

import finish.FinishCallback;

class FinishCaptureCallback implements FinishCallback {

    final SydeVioControllerImpl mSydeVioControllerImpl;

    FinishCaptureCallback(SydeVioControllerImpl sydeVioControllerImpl) {
        mSydeVioControllerImpl = sydeVioControllerImpl;
    }

    @Override
    public void onFinish() {
        mSydeVioControllerImpl.callback.onFailed();
        SydeVioControllerImpl.performIdleAction(mSydeVioControllerImpl);
    }
}
