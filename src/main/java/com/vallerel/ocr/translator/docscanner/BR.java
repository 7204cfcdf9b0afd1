/*
 * Defines binding variable ids; only _all, with value zero, exists here.
 */
package com.vallerel.ocr.translator.docscanner;

public class BR {
  public static final int _all = 0;
}
