/*
 * Declares the typed view fields of the fragment_doc_scan data-binding layout: an action bar with
 * back, delete, rename, select-all and share text views, the bottom option bar, an empty-state
 * block and a RecyclerView. The class is abstract. Every inflate and bind overload goes through
 * ViewDataBinding, which picks the concrete binding registered for R.layout.fragment_doc_scan and
 * returns it as this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so whatever default component is set at call time is
 * used.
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

public abstract class FragmentDocScanBinding extends ViewDataBinding {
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
  public final LinearLayout layoutNotfound;

  @NonNull
  public final RecyclerView rvTextHistory;

  @NonNull
  public final ImageView tvNotFound;

  /**
   * The concrete binding passes in the views it has resolved. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentDocScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionback, TextView actiondelete, TextView actionrename, TextView actionselectAll,
      TextView actionshare, LinearLayout bottomoptionbar, LinearLayout layoutNotfound,
      RecyclerView rvTextHistory, ImageView tvNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionback = actionback;
    this.actiondelete = actiondelete;
    this.actionrename = actionrename;
    this.actionselectAll = actionselectAll;
    this.actionshare = actionshare;
    this.bottomoptionbar = bottomoptionbar;
    this.layoutNotfound = layoutNotfound;
    this.rvTextHistory = rvTextHistory;
    this.tvNotFound = tvNotFound;
  }

  @NonNull
  public static FragmentDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument form with the default component; when attachToRoot is true, the
    // result is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_doc_scan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal creates, so it must stay
    // R.layout.fragment_doc_scan for the return type to fit.
    return ViewDataBinding.<FragmentDocScanBinding>inflateInternal(inflater, R.layout.fragment_doc_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_doc_scan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDocScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocScanBinding>inflateInternal(inflater, R.layout.fragment_doc_scan, null, false, component);
  }

  public static FragmentDocScanBinding bind(@NonNull View view) {
    // The view should come from fragment_doc_scan, because the layout ID given below selects the
    // binding that is created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDocScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding produced for fragment_doc_scan to this class.
    return (FragmentDocScanBinding)bind(component, view, R.layout.fragment_doc_scan);
  }
}
