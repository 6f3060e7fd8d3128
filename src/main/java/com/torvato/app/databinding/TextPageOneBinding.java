/*
 * Connects a layout resource to code through two references: its LinearLayout root and a TextView
 * child found by ID. Both inflate overloads build the tree and end in bind. Callers with an
 * existing tree can call bind directly, and it throws if the child is missing.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class TextPageOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TextPageOneBinding(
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
  public static TextPageOneBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPageOneBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater from adding the view itself. Without this, the
    // addView below would add the same view a second time and fail.
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_zpxqlx23_activity_cyzlga0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPageOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_iqaasl;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this ID. Control jumps out of the labeled
      // block to the code that builds the error message.
      if (textView == null) {
        break missingId;
      }

      return new TextPageOneBinding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
