/*
 * Binds layout_empty_view, whose only bound view is its own root, so getRoot and constraint return
 * the same ConstraintLayout. inflate builds the tree and hands it to bind.
 */
package com.torvato.module_fw_image_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvato.module_fw_image_edit.R;

/**
 * The empty view (layout_empty_view.xml); its root is the ConstraintLayout "constraint".
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * When built by bind, both arguments are the same object.
   */
  private LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint) {
    this.rootView = rootView;
    this.constraint = constraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added to parent below only when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The root itself is the view "constraint".
    if (rootView == null) {
      // The annotation does not stop a null at run time, so the root is checked here.
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout constraint = (ConstraintLayout) rootView;
    return new LayoutEmptyViewBinding((ConstraintLayout) rootView, constraint);
  }
}
