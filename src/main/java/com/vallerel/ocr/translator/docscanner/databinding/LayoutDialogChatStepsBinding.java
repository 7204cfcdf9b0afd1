/*
 * Gives typed access to the card, page indicator and view pager inside layout_dialog_chat_steps,
 * whose root must be a LinearLayout. Both inflate methods end in bind, which can also take a view
 * that is already inflated. bind finds each child by id, in a fixed order, and builds the holder
 * only when all three exist. The holder keeps these views and never looks them up again.
 */
package com.vallerel.ocr.translator.docscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.vallerel.ocr.translator.docscanner.R;
import com.rd.PageIndicatorView;

public final class LayoutDialogChatStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager viewPagerStartup;

  private LayoutDialogChatStepsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ViewPager viewPagerStartup) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPagerStartup = viewPagerStartup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChatStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChatStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done separately below. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_dialog_chat_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChatStepsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break out of this block jumps to the throw below, with id holding the lookup that
    // failed. For example, if card_view is found but pageIndicatorView is not, the message names
    // pageIndicatorView.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager_startup;
      ViewPager viewPagerStartup = rootView.findViewById(id);
      if (viewPagerStartup == null) {
        break missingId;
      }

      return new LayoutDialogChatStepsBinding((LinearLayout) rootView, cardView, pageIndicatorView,
          viewPagerStartup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
