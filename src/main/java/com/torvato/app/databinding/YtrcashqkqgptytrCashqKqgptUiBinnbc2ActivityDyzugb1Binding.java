/*
 * Holds typed references into the layout
 * R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_binnbc2_activity_dyzugb1. inflate loads the layout and
 * passes the root to bind. bind resolves the one TextView R.id.tv_text_dfjaym and builds the
 * immutable binding only on success. If the view is absent, bind throws a NullPointerException
 * carrying the resource name. getRoot returns the root LinearLayout given to bind.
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

public final class YtrcashqkqgptytrCashqKqgptUiBinnbc2ActivityDyzugb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDfjaym;

  private YtrcashqkqgptytrCashqKqgptUiBinnbc2ActivityDyzugb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDfjaym) {
    this.rootView = rootView;
    this.tvTextDfjaym = tvTextDfjaym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiBinnbc2ActivityDyzugb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiBinnbc2ActivityDyzugb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root for bind. attachToParent is then honoured
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_binnbc2_activity_dyzugb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiBinnbc2ActivityDyzugb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dfjaym;
      TextView tvTextDfjaym = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDfjaym == null) {
        break missingId;
      }

      return new YtrcashqkqgptytrCashqKqgptUiBinnbc2ActivityDyzugb1Binding((LinearLayout) rootView,
          tvTextDfjaym);
    }
    // Reached only after the break, with id still set to R.id.tv_text_dfjaym. That gives the
    // message a readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
