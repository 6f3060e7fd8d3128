/*
 * Wraps one inflated layout, a LinearLayout root and the single TextView inside it, with both
 * references fixed at construction. Both inflate overloads end in bind, which looks the TextView
 * up by ID and returns the binding or throws naming the missing view.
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

public final class YtrcashqkqgptytrCashqKqgptUiHqobwl11ActivityCewdia0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSbqssg;

  /**
   * Private so every instance comes from bind after the lookup succeeded.
   */
  private YtrcashqkqgptytrCashqKqgptUiHqobwl11ActivityCewdia0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSbqssg) {
    this.rootView = rootView;
    this.tvTextSbqssg = tvTextSbqssg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiHqobwl11ActivityCewdia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiHqobwl11ActivityCewdia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root without attaching it; attaching happens only
    // in the check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_hqobwl11_activity_cewdia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiHqobwl11ActivityCewdia0Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor, with id left
    // holding the ID of the missing view.
    missingId: {
      id = R.id.tv_text_sbqssg;
      TextView tvTextSbqssg = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSbqssg == null) {
        break missingId;
      }

      return new YtrcashqkqgptytrCashqKqgptUiHqobwl11ActivityCewdia0Binding((LinearLayout) rootView,
          tvTextSbqssg);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
