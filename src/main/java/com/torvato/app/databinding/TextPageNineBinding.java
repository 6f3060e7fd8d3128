/*
 * Gives typed access to a layout made of a LinearLayout root with one required TextView. inflate
 * produces the view tree, and bind validates it and wraps it. A layout without the expected child
 * cannot be wrapped, because bind throws rather than returning.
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

public final class TextPageNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TextPageNineBinding(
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
  public static TextPageNineBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPageNineBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_zwayxm12_activity_yureib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPageNineBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_xmrkeo;
      // findChildViewById searches the root's descendants for the ID and returns null when none
      // matches. That null is the only case that reaches the exception below.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextPageNineBinding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
