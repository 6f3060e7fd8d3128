/*
 * Wraps ytrcashqkqgptytr_cashq_kqgpt_ui_nrkxpab26_activity_npbffc2 and its one TextView in a typed
 * holder around a LinearLayout root. Both inflate overloads finish in bind, which looks up
 * tv_text_lgbflj under the root and calls the private constructor only once it is found, so every
 * holder has both the root and the TextView.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class YtrcashqkqgptytrCashqKqgptUiNrkxpab26ActivityNpbffc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private YtrcashqkqgptytrCashqKqgptUiNrkxpab26ActivityNpbffc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiNrkxpab26ActivityNpbffc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With null and false the inflated root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiNrkxpab26ActivityNpbffc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching kept false so the root is added
    // once, below.
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_nrkxpab26_activity_npbffc2, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiNrkxpab26ActivityNpbffc2Binding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_lgbflj;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or it throws ClassCastException.
      return new YtrcashqkqgptytrCashqKqgptUiNrkxpab26ActivityNpbffc2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
