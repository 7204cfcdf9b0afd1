/*
 * Gives an AndroidViewModel the shared MainRepository, fetched once in the constructor and kept in
 * a private field.
 */
package com.vallerel.ocr.translator.docscanner.ViewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ViewModel extends AndroidViewModel {

    private MainRepository repository;

    public ViewModel(Application application) {
        super(application);
        repository = MainRepository.getInstance(application);
    }



}
