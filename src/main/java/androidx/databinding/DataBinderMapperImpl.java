package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up: it hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app's own mapper so its layouts' bindings are found.
   */
  DataBinderMapperImpl() {
    addMapper(new com.vallerel.ocr.translator.docscanner.DataBinderMapperImpl());
  }
}
