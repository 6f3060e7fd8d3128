/*
 * Binds one layout to typed references: the LinearLayout root and a TextView child located by ID.
 * inflate creates the views and passes them to bind. bind either returns a filled instance or
 * throws when the child is absent, so a returned object never holds a null TextView.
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

public final class TextPageFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private TextPageFourBinding(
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
  public static TextPageFourBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPageFourBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to resolve layout parameters and never attaches.
    // Attaching happens afterwards by addView, and only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_zvxtsf5_activity_ljoruc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPageFourBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fsrynu;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TextPageFourBinding((LinearLayout) rootView,
          textView);
    }
    // Turns the numeric ID back into its resource name, in package:type/entry form, so the
    // NullPointerException message identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
