/*
 * Binds the gallery tab's layout to typed fields. inflate builds the view tree from
 * fragment_gallery_content and hands it to bind, which looks up each required child by id and
 * throws as soon as one is absent. The nested empty view gets its own LayoutEmptyViewBinding.
 */
package com.torvato.module_fw_image_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.module_fw_image_edit.R;

/**
 * The gallery tab's views (fragment_gallery_content.xml); each is set once and never null afterward.
 */
public final class FragmentGalleryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvGalleryList;

  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final LinearLayout clBottomBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FragmentGalleryContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull RecyclerView rvGalleryList, @NonNull LayoutEmptyViewBinding emptyView, @NonNull LinearLayout clBottomBar, @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvSave, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rvGalleryList = rvGalleryList;
    this.emptyView = emptyView;
    this.clBottomBar = clBottomBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds the root's layout
    // params for that parent; attaching happens separately below, only when asked.
    View root = inflater.inflate(R.layout.fragment_gallery_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A missing view breaks out of this block with id still
    // naming that view, so the error below reports exactly that one.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_gallery_list;
      RecyclerView rvGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The empty view is bound as a nested binding, and that binding requires its root to be a
      // ConstraintLayout.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.cl_bottom_bar;
      LinearLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type throws
      // ClassCastException here.
      return new FragmentGalleryContentBinding((LinearLayout) rootView, bannerContainer, rvGalleryList, binding_emptyView, clBottomBar, tvCancel, tvDelete, tvSave, tvEdit);
    }
    // getResourceName turns the id into its full resource name for the message, in the form
    // <package>:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
