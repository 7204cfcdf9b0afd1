/*
 * Callback contract that hands a listener a fragment name through fragmentChanged.
 */
package com.vallerel.ocr.translator.docscanner.interfaces;

public interface FragmentChangeListener {
    void fragmentChanged(String fragmentName);
}
