/*
 * Links four layout resources to their generated binding classes. getDataBinder turns a layout id
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes
 * the other way, from tag string to layout id. convertBrIdToString turns variable id 0 into
 * "_all". collectDependencies returns the base adapters mapper as the only dependency.
 */
package com.vallerel.ocr.translator.docscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallerel.ocr.translator.docscanner.databinding.FragmentDocScanBindingImpl;
import com.vallerel.ocr.translator.docscanner.databinding.FragmentOcrBindingImpl;
import com.vallerel.ocr.translator.docscanner.databinding.FragmentTranslatorBindingImpl;
import com.vallerel.ocr.translator.docscanner.databinding.SelectLanguageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDOCSCAN = 1;

  private static final int LAYOUT_FRAGMENTOCR = 2;

  private static final int LAYOUT_FRAGMENTTRANSLATOR = 3;

  private static final int LAYOUT_SELECTLANGUAGELAYOUT = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_scan, LAYOUT_FRAGMENTDOCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr, LAYOUT_FRAGMENTOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translator, LAYOUT_FRAGMENTTRANSLATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_language_layout, LAYOUT_SELECTLANGUAGELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0, which skips the tag checks and ends in the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDOCSCAN: {
          if ("layout/fragment_doc_scan_0".equals(tag)) {
            return new FragmentDocScanBindingImpl(component, view);
          }
          // A known layout whose root carries the wrong tag throws instead of returning null, e.g.
          // the tag "layout/fragment_ocr_1" on fragment_ocr.
          throw new IllegalArgumentException("The tag for fragment_doc_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOCR: {
          if ("layout/fragment_ocr_0".equals(tag)) {
            return new FragmentOcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATOR: {
          if ("layout/fragment_translator_0".equals(tag)) {
            return new FragmentTranslatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translator is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLANGUAGELAYOUT: {
          if ("layout/select_language_layout_0".equals(tag)) {
            return new SelectLanguageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_language_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Even for a known layout with a tag on its first root, this returns null; only a missing tag
    // throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on first use, so the map is filled the first time a
    // tag is looked up. For example, "layout/fragment_ocr_0" gives R.layout.fragment_ocr, and any
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys must equal the tag strings checked in getDataBinder, so adding a layout means
   * updating both tables and the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_doc_scan_0", R.layout.fragment_doc_scan);
      sKeys.put("layout/fragment_ocr_0", R.layout.fragment_ocr);
      sKeys.put("layout/fragment_translator_0", R.layout.fragment_translator);
      sKeys.put("layout/select_language_layout_0", R.layout.select_language_layout);
    }
  }
}
