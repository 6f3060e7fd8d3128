/*
 * Hosts a photo editor screen that opens an image or a saved draft, applies the routed filter, and
 * then lets the user paint, add text or crop before exporting. Route extras are injected into
 * fields before onCreate. After layout, the view size goes into EditImageBuildUtils and the URI
 * and path into the shared EditImageData, and then PhotoEditModel builds the image. The model
 * publishes bitmaps through LiveData, which this activity draws into photoEditView. Each tool
 * panel collects input in an overlay view and, on confirm, hands the current bitmap and the shown
 * rectangle's size to a model handler. Undo and redo go through OperationUtils, whose listener
 * reloads the affected image path, except while painting, when the board keeps its own history.
 */
package com.torvato.module_songpeng_image_editor.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_aixiutudata.draft.DraftEntity
import com.torvato.lib_base.viewModel.BaseViewModelActivity2
import com.torvato.module_songpeng_image_editor.R
import com.torvato.module_songpeng_image_editor.constants.CutType
import com.torvato.module_songpeng_image_editor.constants.FilterConfig
import com.torvato.module_songpeng_image_editor.databinding.ActivityPhotoFilterBinding
import com.torvato.module_songpeng_image_editor.entity.DraftInfo
import com.torvato.module_songpeng_image_editor.entity.EditAction
import com.torvato.module_songpeng_image_editor.entity.EditImageData
import com.torvato.module_songpeng_image_editor.entity.FilterData
import com.torvato.module_songpeng_image_editor.entity.StickerData
import com.torvato.module_songpeng_image_editor.model.PhotoEditModel
import com.torvato.module_songpeng_image_editor.operation.OperationListener
import com.torvato.module_songpeng_image_editor.operation.OperationUtils
import com.torvato.module_songpeng_image_editor.utils.EditImageBuildUtils
import com.torvato.module_songpeng_image_editor.utils.gone
import com.torvato.module_songpeng_image_editor.utils.invisible
import com.torvato.module_songpeng_image_editor.utils.visible
import com.torvato.module_songpeng_image_editor.widget.BaseActionView
import com.torvato.module_songpeng_image_editor.widget.cut.CutActionView
import com.torvato.module_songpeng_image_editor.widget.filter.FilterActionView
import com.torvato.module_songpeng_image_editor.widget.sticker.StickerActionView
import com.torvato.module_songpeng_image_editor.widget.text.TextActionView
import com.torvato.module_songpeng_image_editor.widget.tuya.PaintActionView
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import com.kongzue.dialog.v3.InputDialog
import com.kongzue.dialog.v3.MessageDialog

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.wysaid.nativePort.CGENativeLibrary

@Route(path = "/image_editor/route/ACTIVITY_IMAGE_EDITOR_FILTER")
class PhotoFilterActivity : BaseViewModelActivity2<PhotoEditModel, ActivityPhotoFilterBinding>(),
    EditImageData.EditDataChangeListener,
    ColorPickerDialogListener {

    /**
     * Filled from the route extra "uri" by PhotoFilterActivityARouterAutowired, and replaced by
     * the draft's URI when a draft is opened.
     */
    @JvmField
    @Autowired(name = "uri")
    var imageUri = ""

    /**
     * Destination passed to saveToLocal, both on export and on confirming the save dialog.
     */
    @JvmField
    @Autowired(name = "savePath")
    var savePath = ""

    /**
     * Not routed: it is only set from a draft, and otherwise stays empty when it is pushed into
     * EditImageData.
     */
    var imagePath = ""

    /**
     * Must equal the filterName of an entry in filterList, because the filter and sticker panels
     * look it up with first(), which throws NoSuchElementException when nothing matches.
     */
    @JvmField
    @Autowired(name = TYPE_FILTER_NAME)
    var filterName = ""

    @JvmField
    @Autowired(name = FROM_DRAFT)
    var isFromDraft = false

    /**
     * Its jsonData holds a DraftInfo as JSON, and it is only read when isFromDraft is true.
     */
    @JvmField
    @Autowired(name = DRAFT_DATA)
    var draftData: DraftEntity? = null

    private var draftInfo: DraftInfo? = null
    private var currentStickerData: StickerData? =
        null

    /**
     * Built once, on first use, by concatenating the category lists in this order, so a name found
     * in more than one category resolves to the earliest one.
     */
    private val filterList: List<FilterData> by lazy {
        FilterConfig.getFiltersWithPortrait() + FilterConfig.getFiltersWithRetro() +
                FilterConfig.getFiltersWithClassic() + FilterConfig.getFiltersWithNatural() +
                FilterConfig.getFiltersWithFoods() + FilterConfig.getFiltersWithGrayTones() +
                FilterConfig.getFiltersWithCartoon() + FilterConfig.getFiltersWithStyle() +
                FilterConfig.getFiltersWithLightShadow()
    }

    /**
     * While the paint panel is open, this flag switches undo, redo and colour picks from the
     * shared operation history to the paint board.
     */
    private var isEditPaint = false
    /**
     * Only steers onColorSelected to the text sticker while the text panel is open.
     */
    private var isEditText = false

    /**
     * Registered with OperationUtils in initView, it reacts only to changes flagged isFromTask and
     * reloads the edit view from the path the action records.
     */
    val operationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
            LogUtils.d("onAddOperation: $isFromTask")
            if (isFromTask) {
                editAction?.also { item ->
                    //载入目标图片
                    model.loadImageToEditView(item.targetPath)
                }
            }
        }

        // Removing an action reloads its previous image, so the view returns to the state before
        // that edit.
        override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
            LogUtils.d("onDeleteOperation: $isFromTask")
            if (isFromTask) {
                editAction?.also { item ->
                    //载入上一步的图片
                    model.loadImageToEditView(item.oldPicPath)
                }
            }
        }
    }

    /**
     * Given to the CGE native library for resources that a filter config names: it reads them from
     * the app assets by name and returns null when the asset cannot be opened.
     */
    var mLoadImageCallback: CGENativeLibrary.LoadImageCallback = object : CGENativeLibrary.LoadImageCallback {
        override fun loadImage(name: String, arg: Any): Bitmap? {
            val stream = try {
                assets.open(name)
            } catch (e: IOException) {
                return null
            }
            // use closes the stream even if decoding throws; decodeStream returns null for data it
            // cannot decode.
            return stream.use { BitmapFactory.decodeStream(it) }
        }

        override fun loadImageOK(bmp: Bitmap, arg: Any) {
            // Receives the bitmap produced by loadImage once the native side has loaded it, and
            // recycling frees its pixel memory without waiting for garbage collection.
            bmp.recycle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the routed extras are already in the fields
        // when the base activity's onCreate runs.
        PhotoFilterActivityARouterAutowired().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(): PhotoEditModel {
        return PhotoEditModel()
    }



    override fun createViewBinding(): ActivityPhotoFilterBinding {
       return ActivityPhotoFilterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.zoomView.setEnableZoom(true)
        // Clears the shared edit state before the listeners are attached, so nothing from an
        // earlier editor session carries into this one.
        EditImageData.clear()
        OperationUtils.setOperationListener(operationListener)
        EditImageData.setEditDataChangeListener(this)
        initObserver()
        initOnClick()
        // Posting defers this block until after layout, when photoEditView has its real width and
        // height; read earlier, both would be zero.
        binding.photoEditView.post {
            EditImageBuildUtils.viewWidth = binding.photoEditView.width
            EditImageBuildUtils.viewHeight = binding.photoEditView.height
            if (isFromDraft) {
                // A draft launch without a draft entity stops here with a toast, and no image is
                // built.
                if (draftData == null) {
                    ToastUtils.showShort("草稿数据异常")
                    return@post
                }
                draftData?.also {
                    // The parsed draft replaces the routed URI and sets the stored path; if
                    // fromJson yields null, the routed values stay.
                    draftInfo = GsonUtils.fromJson(draftData?.jsonData, DraftInfo::class.java)
                    draftInfo?.also { draft ->
                        //设置数据
                        imageUri = draft.imgUri
                        imagePath = draft.imagePath
                    }
                }
            }
            // Both values must be in EditImageData before buildImage runs.
            EditImageData.setImageUri(imageUri)
            EditImageData.setImagePath(imagePath)
            //设置图片
            model.buildImage()
            // The filter panel previews the photo that buildImage has just shown.
            initAdapter()
        }
        // Registered at once, outside the post, so it is in place before any filter runs;
        // onDestroy unregisters it.
        CGENativeLibrary.setLoadImageCallback(mLoadImageCallback, Any())
    }

    private fun initObserver() {
        // First load of the picture: its size is fitted to the view to produce showRectF, and then
        // a draft that has a stored path has its saved edits loaded onto the bitmap.
        model.sourceImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showImage(it, EditImageBuildUtils.showRectF)
            if (isFromDraft && !EditImageData.imagePath.isNullOrEmpty()) {
                model.loadDraftData(it)
            }
        }
        // Each edited or reloaded bitmap is fitted and shown the same way, and then the undo and
        // redo icons are refreshed.
        model.editImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showImage(it, EditImageBuildUtils.showRectF)
            notifyDataChanged()
        }
        // Keeps EditImageData's path in step with the latest file the model reports.
        model.editImagePath.observe(this) {
            EditImageData.setImagePath(it)
        }
        binding.textStickerView.setOnActionListener {
            InputDialog.show(this, "请输入文字", "")
                .setInputText(binding.textStickerView.text)
                .setOnOkButtonClickListener { _, _, text ->
                    if (TextUtils.isEmpty(text)) {
                        showToast("请先输入文字")
                        return@setOnOkButtonClickListener true
                    } else {
                        binding.textStickerView.text = text
                    }
                    false
                }
        }


        // Every board operation refreshes the undo and redo icons from the board's own history.
        binding.tuYaBoardView.setOperationListener { checkTuyaStatus() }
    }

    private fun initOnClick() {
        binding.ivUndo.setOnClickListener {
            // While painting, undo acts on the board's path history instead of OperationUtils, and
            // the icon is chosen from hasUndo before undoPath runs.
            if (isEditPaint) {
                if (binding.tuYaBoardView.hasUndo()) {
                    binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_sel)
                } else {
                    binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_nor)
                }
                binding.tuYaBoardView.undoPath()
            } else {
                if (OperationUtils.hasUndoOperation()) {
                    OperationUtils.undo()
                } else {
                    showToast("没有更多操作了")
                }
            }
        }
        binding.ivRedo.setOnClickListener {
            if (isEditPaint) {
                if (binding.tuYaBoardView.hasRedo()) {
                    binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_sel)
                } else {
                    binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_nor)
                }
                binding.tuYaBoardView.redoPath()
            } else {
                if (OperationUtils.hasRedoOperation()) {
                    OperationUtils.redo()
                } else {
                    showToast("没有更多操作了")
                }
            }
        }
        binding.tvToolPaint.setOnClickListener { showPaintSetting() }
        binding.tvToolText.setOnClickListener { showTextSetting() }
        binding.tvToolSticker.setOnClickListener { showStickerSetting() }
        binding.tvToolCut.setOnClickListener { showCutSetting() }
        binding.ivBack.setOnClickListener { showSaveDialog() }
        // Exports whatever photoEditView currently holds under the routed filter name; if no
        // bitmap is loaded, nothing happens.
        binding.ivExport.setOnClickListener {
            binding.photoEditView.getSourceBitmap()?.also { bitmap ->
                model.saveToLocal(
                    filterName,
                    bitmap,
                    savePath,
                    "已成功导出到我的作品"
                )
            }
        }
    }

    /**
     * 保存弹窗
     */
    private fun showSaveDialog() {
        // Cancel closes the dialog and finishes without saving, while confirm saves the current
        // bitmap but keeps the screen open.
        MessageDialog.show(this, "提示", "是否保存到我的作品", "确认", "取消")
            .setOnCancelButtonClickListener { dialog, v ->
                dialog.doDismiss()
                finish()
                false
            }
            .setOnOkButtonClickListener { _, _ ->
                binding.photoEditView.getSourceBitmap()?.also { bitmap ->
                    model.saveToLocal(
                        filterName,
                        bitmap,
                        savePath,
                        "已成功导出到我的作品"
                    )
                }
                false
            }
    }

    /**
     * 底部数据
     */
    private fun initAdapter() {
        // The filter panel is the first tool shown, and showing it also applies the routed filter.
        showFilterSetting()
    }

    private fun showPaintSetting() {
        val paintActionView = PaintActionView(this)
        isEditPaint = true
        paintActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditPaint = false
                // The model merges the board bitmap into the current photo and gets the shown
                // rectangle's size for both size pairs; for example, a photo shown at 1080×810
                // passes 1080, 810, 1080, 810.
                binding.photoEditView.getSourceBitmap()?.also { bitmap ->
                    model.onGraffitiHandler(
                        bitmap,
                        binding.tuYaBoardView.getSrawBoardBitmap(),
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                    )
                }
                // The board is wiped and hidden on both confirm and close, so the next paint
                // session starts empty.
                binding.tuYaBoardView.clearScrawlBoard()
                binding.tuYaBoardView.gone()
                notifyDataChanged()
            }

            override fun onClose() {
                isEditPaint = false
                binding.tuYaBoardView.clearScrawlBoard()
                binding.tuYaBoardView.gone()
                notifyDataChanged()
            }
        })
        paintActionView.setPaintConfigCallBack(object : PaintActionView.PaintConfigCallBack {
            override fun onChangePaintSize(paintSize: Int) {
                // Panel sizes are in dp and are converted to pixels for the board; for example, 10
                // dp on a density-3 screen becomes 30 px.
                binding.tuYaBoardView.setLineWidth(ConvertUtils.dp2px(paintSize.toFloat()))
            }

            override fun onChangePaintColor(color: Int) {
                binding.tuYaBoardView.setColor(color)
            }

            override fun onChangePaintMode(paintMode: Int) {
                binding.tuYaBoardView.setPaintType(paintMode)
            }

            override fun onChangeEraserSize(eraserSize: Int) {
                binding.tuYaBoardView.setEraserWidth(ConvertUtils.dp2px(eraserSize.toFloat()))
            }

        })
        //初始化画板大小和画板背景
        val size = binding.photoEditView.getShowPhotoSize()
        // A blank bitmap the size of the shown photo becomes the board background, so strokes line
        // up with the photo beneath; createBitmap throws if either side is zero, as before any
        // image is shown.
        val bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888)
        // The board view is sized to the same dimensions as its background bitmap.
        binding.tuYaBoardView.layoutParams.also {
            it.width = size.x
            it.height = size.y
            binding.tuYaBoardView.layoutParams = it
        }
        binding.tuYaBoardView.setBackground(bitmap)
        binding.tuYaBoardView.visible()
        showView(paintActionView)
    }

    private fun showTextSetting() {
        // From here until confirm or close, colour picker results go to the text sticker.
        isEditText = true
        val textActionView = TextActionView(this)
        textActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                isEditText = false
                // The sticker is hidden first and then handed to the model, which draws its text
                // onto the current bitmap.
                binding.textStickerView.gone()
                binding.photoEditView.getSourceBitmap()?.also { bitmap ->
                    model.onTextHandler(
                        bitmap,
                        binding.textStickerView,
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                    )
                }
            }

            override fun onClose() {
                isEditText = false
                binding.textStickerView.gone()
            }
        })
        textActionView.setTextConfigCallBack(object : TextActionView.TextConfigCallBack {
            override fun onChangeTextAlpha(textAlpha: Float) {
                binding.textStickerView.setTextAlpha(textAlpha)
            }

            override fun onChangePaintColor(color: Int) {
                binding.textStickerView.setTextColor(color)
            }
        })
        showView(textActionView)
        // Each time the panel opens, it resets the sticker to the placeholder text, which tapping
        // the sticker replaces through the input dialog.
        binding.textStickerView.text = "点击输入文字"
        binding.textStickerView.visible()
    }

    @SuppressLint("CheckResult")
    private fun showStickerSetting() {
        // Clears the preview and then applies the routed filter through the model, with the same
        // lookup and size arguments as the commit step in showFilterSetting.
        val stickerActionView = StickerActionView(this)
        binding.photoEditView.clearFilter()
        binding.photoEditView.getSourceBitmap()?.also { bitmap ->
            model.onFilterHandler(
                bitmap,
                filterList.first { it.filterName == filterName },
                EditImageBuildUtils.showRectF.width().toInt(),
                EditImageBuildUtils.showRectF.height().toInt(),
                EditImageBuildUtils.showRectF.width().toInt(),
                EditImageBuildUtils.showRectF.height().toInt(),
            )
        }
    }

    private fun showCutSetting() {
        // Starts at the original ratio and is updated by the panel callback each time the ratio
        // changes.
        var currentCutType = CutType.CUT_ORIGIN
        val cutActionView = CutActionView(this)
        cutActionView.setCutConfigCallBack(object : CutActionView.CutConfigCallBack {
            override fun onCutConfigChange(cutType: CutType) {
                currentCutType = cutType
                // The crop frame gets the shown photo's size, which is read again on every change.
                binding.cutView.setVideoWH(
                    binding.photoEditView.getShowPhotoSize().x,
                    binding.photoEditView.getShowPhotoSize().y
                )
                // Each side is inset by half the free space, so a photo centred in the view is
                // framed exactly; for example, a view 1080 wide with a photo 900 wide gives 90 px
                // left and right.
                val margin =
                    (binding.photoEditView.width - binding.photoEditView.getShowPhotoSize().x) / 2f
                val marginHeight =
                    (binding.photoEditView.height - binding.photoEditView.getShowPhotoSize().y) / 2f
                binding.cutView.setMargin(margin, marginHeight, margin, marginHeight)
                binding.cutView.setRateMode(currentCutType)
                binding.cutView.visible()
            }
        })
        cutActionView.setActionCallBack(object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // The model crops the current bitmap using cutView's frame, and the frame is
                // hidden as invisible, so it keeps its layout for the next crop.
                binding.photoEditView.getSourceBitmap()?.also { bitmap ->
                    model.onCutHandler(
                        bitmap,
                        binding.cutView,
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                    )
                }
                binding.cutView.invisible()
            }

            override fun onClose() {
                binding.cutView.invisible()
            }

        })
        showView(cutActionView)
    }

    /**
     * Two coroutines run here. The first renders a filtered preview off the main thread and shows
     * it. The second, 300 ms after the preview, clears it and commits the filter through the model
     * so it becomes an operation. Both are cancelled with the lifecycle.
     */
    @SuppressLint("CheckResult")
    private fun showFilterSetting() {
        val filterActionView = FilterActionView(this)
        // Resolved once from the routed name; first() throws if no filter has that name.
        var currentFilter = filterList.first { it.filterName == filterName }
        val preview = lifecycleScope.launch {
            // Filtering runs on Dispatchers.Default to keep the main thread free, and the result
            // is shown back on the main thread; a null result leaves the photo as it was.
            val filterBitmap = withContext(Dispatchers.Default) {
                CGENativeLibrary.filterImage_MultipleEffects(
                    binding.photoEditView.getSourceBitmap(), currentFilter.filterConfig,
                    currentFilter.filterIntensity
                )
            }
            if (filterBitmap != null) {
                binding.photoEditView.showFilterImage(filterBitmap)
            }
        }
        lifecycleScope.launch {
            // join makes the commit wait for the preview, and the 300 ms delay keeps the preview
            // on screen before it is cleared and the filter is applied through onFilterHandler.
            preview.join()
            delay(300)
            binding.photoEditView.clearFilter()
            binding.photoEditView.getSourceBitmap()?.also { bitmap ->
                model.onFilterHandler(
                    bitmap,
                    currentFilter,
                    EditImageBuildUtils.showRectF.width().toInt(),
                    EditImageBuildUtils.showRectF.height().toInt(),
                    EditImageBuildUtils.showRectF.width().toInt(),
                    EditImageBuildUtils.showRectF.height().toInt(),
                )
            }
        }
        // The panel is attached right away, while both coroutines may still be running.
        showView(filterActionView)
    }

    fun showView(view: BaseActionView<*>) {
        // Each panel re-enables zoom and installs itself in rlActionContainer.
        binding.zoomView.setEnableZoom(true)
        view.setBottomContainerView(binding.rlActionContainer)
    }

    override fun onDestroy() {
        super.onDestroy()
        // OperationUtils, EditImageData, EditImageBuildUtils and the CGE library hold shared
        // state, so the listeners and data are dropped here to stop them keeping this activity or
        // carrying state into the next editor.
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        EditImageData.setEditDataChangeListener(null)
        CGENativeLibrary.setLoadImageCallback(null, Any())
        EditImageBuildUtils.clear()
        EditImageData.clear()
    }

    /**
     * Called by EditImageData when edit data changes and after each new edit bitmap; it picks the
     * selected or normal icon for each button from OperationUtils' undo and redo availability.
     */
    override fun notifyDataChanged() {
        LogUtils.d("notifyDataChanged: ")
        if (OperationUtils.hasUndoOperation()) {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_sel)
        } else {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_nor)
        }
        if (OperationUtils.hasRedoOperation()) {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_sel)
        } else {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_nor)
        }
    }

    /**
     * Follows the same icon rule as notifyDataChanged but reads the paint board's history, and the
     * board calls it after each operation.
     */
    fun checkTuyaStatus() {
        if (binding.tuYaBoardView.hasUndo()) {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_sel)
        } else {
            binding.ivUndo.setImageResource(R.mipmap.image_editor_icon_last_nor)
        }
        if (binding.tuYaBoardView.hasRedo()) {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_sel)
        } else {
            binding.ivRedo.setImageResource(R.mipmap.image_editor_icon_next_nor)
        }
    }

    override fun onColorSelected(dialogId: Int, color: Int) {
        // If both flags are set, paint takes precedence; if neither is set, the picked colour is
        // ignored.
        if (isEditPaint) {
            binding.tuYaBoardView.setColor(color)
        } else if (isEditText) {
            binding.textStickerView.setTextColor(color)
        }
    }

    override fun onDialogDismissed(dialogId: Int) {

    }

    companion object {
        const val TYPE_FILTER_NAME = "TYPE_FILTER_NAME"
        const val FROM_DRAFT = "FROM_DRAFT"
        const val DRAFT_DATA = "DRAFT_DATA"
    }

    /**
     * super is not called, so Back never closes the screen directly; the user leaves through the
     * save dialog.
     */
    override fun onBackPressed() {
        showSaveDialog()
    }
}
