/*
 * Provides typed access to a LinearLayout-rooted layout and its one TextView, located by ID.
 * inflate builds the tree and calls bind, which validates the child before constructing the
 * holder. If the child is missing, bind throws a NullPointerException naming the absent resource
 * instead of returning.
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

public final class TextPageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TextPageTwoBinding(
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
  public static TextPageTwoBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing tree that
    // the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPageTwoBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_zpxqlx23_activity_lmnndb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPageTwoBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_epjhqn;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextPageTwoBinding((LinearLayout) rootView,
          textView);
    }
    // The exception carries the resource name rather than the raw integer ID, so a layout lacking
    // the view is identifiable from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
