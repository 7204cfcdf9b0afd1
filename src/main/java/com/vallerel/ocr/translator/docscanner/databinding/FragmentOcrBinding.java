/*
 * Declares the typed view fields of the fragment_ocr data-binding layout: back, delete, rename,
 * select-all and share actions, the bottom option bar, a no-history image, an empty-state block
 * and a file-history RecyclerView. The class is abstract. Each inflate and bind overload passes
 * R.layout.fragment_ocr to ViewDataBinding, which creates the concrete binding for that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() at call time.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.ocr.translator.docscanner.R;

public abstract class FragmentOcrBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionback;

  @NonNull
  public final TextView actiondelete;

  @NonNull
  public final TextView actionrename;

  @NonNull
  public final TextView actionselectAll;

  @NonNull
  public final TextView actionshare;

  @NonNull
  public final LinearLayout bottomoptionbar;

  @NonNull
  public final ImageView ivNoHistory;

  @NonNull
  public final LinearLayout layoutNotfound;

  @NonNull
  public final RecyclerView rvFileHistory;

  /**
   * The concrete binding supplies the resolved views; _localFieldCount is handed to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionback, TextView actiondelete, TextView actionrename, TextView actionselectAll,
      TextView actionshare, LinearLayout bottomoptionbar, ImageView ivNoHistory,
      LinearLayout layoutNotfound, RecyclerView rvFileHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionback = actionback;
    this.actiondelete = actiondelete;
    this.actionrename = actionrename;
    this.actionselectAll = actionselectAll;
    this.actionshare = actionshare;
    this.bottomoptionbar = bottomoptionbar;
    this.ivNoHistory = ivNoHistory;
    this.layoutNotfound = layoutNotfound;
    this.rvFileHistory = rvFileHistory;
  }

  @NonNull
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ocr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from this layout ID, so the ID must match
    // FragmentOcrBinding.
    return ViewDataBinding.<FragmentOcrBinding>inflateInternal(inflater, R.layout.fragment_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ocr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrBinding>inflateInternal(inflater, R.layout.fragment_ocr, null, false, component);
  }

  public static FragmentOcrBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_ocr layout, since that layout ID selects the
    // binding created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding result to this class.
    return (FragmentOcrBinding)bind(component, view, R.layout.fragment_ocr);
  }
}
