/*
 * Provides typed references into the layout
 * R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_ajsvdd3_activity_mctbhc2. inflate loads the layout and
 * passes the root to bind. bind finds the one TextView R.id.tv_text_jumkau and stores it together
 * with the root in final fields. bind can also wrap a view inflated elsewhere, as long as its root
 * is a LinearLayout and it contains that child. Otherwise bind throws rather than producing a
 * binding.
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

public final class YtrcashqkqgptytrCashqKqgptUiAjsvdd3ActivityMctbhc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJumkau;

  private YtrcashqkqgptytrCashqKqgptUiAjsvdd3ActivityMctbhc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJumkau) {
    this.rootView = rootView;
    this.tvTextJumkau = tvTextJumkau;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiAjsvdd3ActivityMctbhc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiAjsvdd3ActivityMctbhc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false is what makes root the layout itself, which bind
    // expects. The later addView attaches it when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ytrcashqkqgptytr_cashq_kqgpt_ui_ajsvdd3_activity_mctbhc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtrcashqkqgptytrCashqKqgptUiAjsvdd3ActivityMctbhc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jumkau;
      TextView tvTextJumkau = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJumkau == null) {
        break missingId;
      }

      return new YtrcashqkqgptytrCashqKqgptUiAjsvdd3ActivityMctbhc2Binding((LinearLayout) rootView,
          tvTextJumkau);
    }
    // Only reached after the lookup fails. The message is built from the resource name of id, for
    // example ending in id/tv_text_jumkau, rather than from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
