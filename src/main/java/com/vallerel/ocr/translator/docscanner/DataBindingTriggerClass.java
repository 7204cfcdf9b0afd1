/*
 * An empty class with no fields or methods.
 */
package com.vallerel.ocr.translator.docscanner;

public class DataBindingTriggerClass {
}
