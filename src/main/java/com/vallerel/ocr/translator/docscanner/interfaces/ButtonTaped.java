/*
 * Callback contract that hands a listener the name of the tapped button.
 */
package com.vallerel.ocr.translator.docscanner.interfaces;

public interface ButtonTaped {
    void buttonClicked(String buttonName);
}
