/*
 * Wraps a layout whose root is a LinearLayout and whose required child is a TextView located by
 * ID. inflate creates the tree and relies on bind for the lookup. bind checks for the child and
 * fails with the missing resource name instead of returning a partly filled object.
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

public final class TextPageSixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TextPageSixBinding(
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
  public static TextPageSixBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that the view can be added exactly once, by the
   * conditional addView, after inflation completes.
   */
  @NonNull
  public static TextPageSixBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_zvxtsf5_activity_wduezb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPageSixBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_wilypw;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextPageSixBinding((LinearLayout) rootView,
          textView);
    }
    // The ID still holds the value that failed, because the break leaves the block right after the
    // lookup. Resolving it here puts the readable resource name into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
