/*
 * Declares the typed view fields of the fragment_translator data-binding layout: an empty-state
 * LinearLayout with its image, and a text-history RecyclerView. The class is abstract. Each
 * inflate and bind overload passes R.layout.fragment_translator to ViewDataBinding, which creates
 * the concrete binding registered for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() as it stands when called.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;

public abstract class FragmentTranslatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNotfound;

  @NonNull
  public final RecyclerView rvTextHistory;

  @NonNull
  public final ImageView tvNotFound;

  /**
   * The concrete binding passes in the resolved views; _localFieldCount lets ViewDataBinding size
   * its tracking of observed fields.
   */
  protected FragmentTranslatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNotfound, RecyclerView rvTextHistory, ImageView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotfound = layoutNotfound;
    this.rvTextHistory = rvTextHistory;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_translator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the binding class inflateInternal creates, so it must match this type.
    return ViewDataBinding.<FragmentTranslatorBinding>inflateInternal(inflater, R.layout.fragment_translator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_translator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslatorBinding>inflateInternal(inflater, R.layout.fragment_translator, null, false, component);
  }

  public static FragmentTranslatorBinding bind(@NonNull View view) {
    // Expects the root of a fragment_translator layout, because that ID selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTranslatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result for fragment_translator to this class.
    return (FragmentTranslatorBinding)bind(component, view, R.layout.fragment_translator);
  }
}
