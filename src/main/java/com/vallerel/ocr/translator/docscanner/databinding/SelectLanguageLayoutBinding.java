/*
 * Abstract data binding for the language selection layout, holding its close icon, title, language
 * list, search field and translate text. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout's id and a binding component, which defaults to
 * DataBindingUtil's default component.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;

public abstract class SelectLanguageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView translateText;

  /**
   * Protected, so instances come from subclasses; the base class receives the component, root and
   * local field count before the view fields are stored.
   */
  protected SelectLanguageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView listTitle, RecyclerView recyclerView, SearchView searchView,
      TextView translateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.translateText = translateText;
  }

  @NonNull
  public static SelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the type argument casts its
    // result.
    return ViewDataBinding.<SelectLanguageLayoutBinding>inflateInternal(inflater, R.layout.select_language_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, matching the one-argument inflate.
    return ViewDataBinding.<SelectLanguageLayoutBinding>inflateInternal(inflater, R.layout.select_language_layout, null, false, component);
  }

  public static SelectLanguageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLanguageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, passing the component first, and casts the
    // result.
    return (SelectLanguageLayoutBinding)bind(component, view, R.layout.select_language_layout);
  }
}
