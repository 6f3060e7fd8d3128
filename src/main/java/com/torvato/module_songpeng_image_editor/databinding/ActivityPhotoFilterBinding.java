/*
 * Binds the photo editor's layout to typed fields. inflate builds the tree from
 * activity_photo_filter and passes it to bind, which finds fourteen required children by id in a
 * fixed order. bind stops and throws at the first child that is absent, naming that view's id.
 * After that, each bound view can be reached directly without further lookups.
 */
package com.torvato.module_songpeng_image_editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvato.module_songpeng_image_editor.widget.PhotoEditView;
import com.torvato.module_songpeng_image_editor.widget.ZoomLayout;
import com.torvato.module_songpeng_image_editor.widget.cut.CutView;
import com.torvato.module_songpeng_image_editor.widget.text.TextStickerView;
import com.torvato.module_songpeng_image_editor.widget.tuya.ScrawlBoardView;

import com.torvato.module_songpeng_image_editor.R;

/**
 * The filter editor's views (activity_photo_filter.xml); each is set once and never null afterward.
 */
public final class ActivityPhotoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, as is ivExport; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final TextView ivExport;

  /**
   * zoomView and the four fields after it are custom widgets from this module's widget packages.
   */
  @NonNull
  public final ZoomLayout zoomView;

  @NonNull
  public final PhotoEditView photoEditView;

  @NonNull
  public final ScrawlBoardView tuYaBoardView;

  @NonNull
  public final TextStickerView textStickerView;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final TextView tvToolPaint;

  @NonNull
  public final TextView tvToolText;

  @NonNull
  public final TextView tvToolSticker;

  @NonNull
  public final TextView tvToolCut;

  /**
   * The last lookup in bind, so if it is absent, every other view was still found first.
   */
  @NonNull
  public final RelativeLayout rlActionContainer;

  /**
   * Private: instances come only from bind, with every argument already found.
   */
  private ActivityPhotoFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull ImageView ivUndo, @NonNull ImageView ivRedo, @NonNull TextView ivExport, @NonNull ZoomLayout zoomView, @NonNull PhotoEditView photoEditView, @NonNull ScrawlBoardView tuYaBoardView, @NonNull TextStickerView textStickerView, @NonNull CutView cutView, @NonNull TextView tvToolPaint, @NonNull TextView tvToolText, @NonNull TextView tvToolSticker, @NonNull TextView tvToolCut, @NonNull RelativeLayout rlActionContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUndo = ivUndo;
    this.ivRedo = ivRedo;
    this.ivExport = ivExport;
    this.zoomView = zoomView;
    this.photoEditView = photoEditView;
    this.tuYaBoardView = tuYaBoardView;
    this.textStickerView = textStickerView;
    this.cutView = cutView;
    this.tvToolPaint = tvToolPaint;
    this.tvToolText = tvToolText;
    this.tvToolSticker = tvToolSticker;
    this.tvToolCut = tvToolCut;
    this.rlActionContainer = rlActionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent; the root is added below only when asked.
    View root = inflater.inflate(R.layout.activity_photo_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error message can name the missing view.
    int id;
    // Each failed lookup leaves this labeled block and skips the later lookups, so only the first
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.iv_back;
      // The lookup is generic, so the declared type decides the cast, and the layout must use
      // these classes.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_export;
      TextView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.zoom_view;
      ZoomLayout zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      id = R.id.photo_edit_view;
      PhotoEditView photoEditView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditView == null) {
        break missingId;
      }

      id = R.id.tu_ya_board_view;
      ScrawlBoardView tuYaBoardView = ViewBindings.findChildViewById(rootView, id);
      if (tuYaBoardView == null) {
        break missingId;
      }

      id = R.id.text_sticker_view;
      TextStickerView textStickerView = ViewBindings.findChildViewById(rootView, id);
      if (textStickerView == null) {
        break missingId;
      }

      id = R.id.cut_view;
      CutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.tv_tool_paint;
      TextView tvToolPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvToolPaint == null) {
        break missingId;
      }

      id = R.id.tv_tool_text;
      TextView tvToolText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolText == null) {
        break missingId;
      }

      id = R.id.tv_tool_sticker;
      TextView tvToolSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvToolSticker == null) {
        break missingId;
      }

      id = R.id.tv_tool_cut;
      TextView tvToolCut = ViewBindings.findChildViewById(rootView, id);
      if (tvToolCut == null) {
        break missingId;
      }

      id = R.id.rl_action_container;
      RelativeLayout rlActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActionContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityPhotoFilterBinding((LinearLayout) rootView, ivBack, ivUndo, ivRedo, ivExport, zoomView, photoEditView, tuYaBoardView, textStickerView, cutView, tvToolPaint, tvToolText, tvToolSticker, tvToolCut, rlActionContainer);
    }
    // Reached only through a break; getResourceName turns the id into its full name, in the form
    // <package>:id/cut_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
