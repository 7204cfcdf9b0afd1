/*
 * Holds three Boolean events as LiveData in a ViewModel that the fragments obtain from their
 * activity, so they all share one instance: pager changes and back presses flow in, and an
 * exit-alert request flows out. Each setter uses setValue, so it must run on the main thread, and
 * an observer that attaches later receives the last value at once.
 */
package com.vallerel.ocr.translator.docscanner.fragments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> isPagerChange = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isBackpresed = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isShowExitAlert = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsBackpresed() {
        return isBackpresed;
    }

    public MutableLiveData<Boolean> getIsShowExitAlert() {
        return isShowExitAlert;
    }

    public void setChangePager(boolean isPagerChange) {
        this.isPagerChange.setValue(isPagerChange);
    }

    public void setIsBackpresed(boolean isBackpresed) {
        this.isBackpresed.setValue(isBackpresed);
    }
    public void setisShowExitAlert(boolean isShowExitAlert) {
        this.isShowExitAlert.setValue(isShowExitAlert);
    }

    public LiveData<Boolean> isChangePager() {
        return isPagerChange;
    }

}
