/*
 * Reads saved history from the Room database once, in the constructor, into three LiveData lists:
 * translation history, scanned documents and OCR images. getInstance keeps one shared repository.
 * The DAO queries run on the calling thread. LiveData.setValue must be called on the main thread,
 * so the first call to getInstance must come from the main thread.
 */
package com.vallerel.ocr.translator.docscanner.ViewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallerel.ocr.translator.docscanner.room.database.PhotoTranslatorDb;
import com.vallerel.ocr.translator.docscanner.room.entities.ImageTranslateModel;
import com.vallerel.ocr.translator.docscanner.room.entities.LanguageTranslateModel;
import com.vallerel.ocr.translator.docscanner.utilities.AdUtility;

import java.util.ArrayList;
import java.util.List;

public class MainRepository {
    static MainRepository instance;
    Context context;
    List<ImageTranslateModel> arrayListOCRData;
    List<ImageTranslateModel> arrayListDocumentData;
    List<LanguageTranslateModel> arrayListTranslationData = new ArrayList<>();

    List<Object> arrayListOCR = new ArrayList<>();
    List<Object> arrayListTranslation = new ArrayList<>();
    List<Object> arrayListDocument = new ArrayList<>();

    final MutableLiveData<List<Object>> mutableLiveDataOCR = new MutableLiveData<>();
    final MutableLiveData<List<Object>> mutableLiveDataTranslation = new MutableLiveData<>();
    final MutableLiveData<List<Object>> mutableLiveDataDocument = new MutableLiveData<>();



    /**
     * Builds the instance on the first call only; the Application passed on later calls is not
     * used.
     */
    public static MainRepository getInstance(Application application) {
        if (instance == null) {
            instance = new MainRepository(application);
        }

        return instance;
    }

    public MainRepository(Application application) {
        // Keeps the application context rather than a shorter-lived one.
        this.context = application.getApplicationContext();

      
        PhotoTranslatorDb db = AdUtility.getDatabase(application);
        // This replaces the empty list created where the field is declared.
        arrayListTranslationData = db.getLanguageTranslateDao().getLanguageHistoryList();


        arrayListDocumentData = db.getImageTranslateDao().getByCategory(AdUtility.SCAN_DOCUMENT);
        arrayListOCRData = db.getImageTranslateDao().getByCategory(AdUtility.OCR_IMAGE);

        // Copies the entity lists into the List<Object> lists that the LiveData hand out.
        arrayListDocument.addAll(arrayListDocumentData);
        arrayListTranslation.addAll(arrayListTranslationData);
        arrayListOCR.addAll(arrayListOCRData);


        // Each LiveData starts with its list from construction; no method here updates them later.
        mutableLiveDataOCR.setValue(arrayListOCR);
        mutableLiveDataTranslation.setValue(arrayListTranslation);
        mutableLiveDataDocument.setValue(arrayListDocument);

    }

    public LiveData<List<Object>> getOcrData() {
        return mutableLiveDataOCR;
    }

    public LiveData<List<Object>> getDocumentData() {
        return mutableLiveDataDocument;
    }

    public LiveData<List<Object>> getTranslationData() {
        return mutableLiveDataTranslation;
    }


}
