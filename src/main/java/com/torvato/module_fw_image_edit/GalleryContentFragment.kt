/*
 * Shows one tab of an image gallery: either a grid of filter samples that open the filter editor
 * on a picked photo, or the user's saved drafts from the app's "editPic" folder. In drafts mode,
 * tapping items toggles their paths in the shared tempSelectPaths list, and a bottom bar acts on
 * that list. The bar can delete, export to the public gallery or open an editor. onResume reloads
 * the drafts folder each time, so files written by the editors appear when the user returns.
 * Delete and save run file work on a background thread, then update the adapter on the UI thread.
 */
package com.torvato.module_fw_image_edit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.BaseApplication
import com.torvato.lib_base.fragment.BaseViewModelFragment2
import com.torvato.lib_base.utils.GlideEngine
import com.torvato.lib_base.utils.fileXX.IFileUtils
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.torvato.lib_base.viewModel.BaseViewModel2
import com.torvato.lib_base.widget.GridSpacingItemDecoration
import com.torvato.module_fw_image_edit.activity.MosaicActivity
import com.torvato.module_fw_image_edit.activity.MyImageEditActivity
import com.torvato.module_fw_image_edit.adapter.GalleryAdapter
import com.torvato.module_fw_image_edit.adapter.MyDraftAdapter
import com.torvato.module_fw_image_edit.databinding.FragmentGalleryContentBinding
import com.torvato.module_fw_image_edit.model.lvTypeMap
import com.torvato.module_fw_image_edit.model.tempSelectPaths
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.xinlan.imageeditlibrarylocality.editimage.EditImageActivity
import java.io.File
import kotlin.concurrent.thread

/**
 * type selects the mode: "我的作品" shows drafts, and any other value is used as a key into lvTypeMap
 * for the filter samples.
 */
class GalleryContentFragment(val type: String) :
    BaseViewModelFragment2<BaseViewModel2, FragmentGalleryContentBinding>() {

    // 作品图库适配器
    private val galleryAdapter by lazy {
        // Clicking a sample first requests gallery permission, then opens a single-image picker,
        // and passes the chosen path plus the item's second value as the filter name.
        GalleryAdapter(
            itemClickListener = { bean ->
                AllowPermissionUseCase.useGalleryImages(
                    requireActivity(),
                    toastTitle = "333",
                    toastContent = "请开启权限"
                ) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                // The picker is limited to exactly one image, so only result[0] is
                                // used; an empty result does nothing.
                                if (result.isNotEmpty()) {
                                    ARouter.getInstance()
                                        .build("/image_editor/route/ACTIVITY_IMAGE_EDITOR_FILTER")
                                        .withString(
                                            "uri",
                                            result[0].path
                                        ).withString("TYPE_FILTER_NAME", bean.second).navigation()
                                }
                            }

                            // Cancelling the picker is ignored and nothing is opened.
                            override fun onCancel() {
                            }

                        })
                } },
        )
    }

    // 我的作品适配器
    private val myDraftAdapter by lazy {
        MyDraftAdapter().also {
            // Tapping a draft toggles its path in tempSelectPaths, so tapping twice deselects it;
            // only that row is redrawn, then the bar is refreshed.
            it.setOnItemClickListener { _, _, position ->
                if (it.data[position] in tempSelectPaths) {
                    tempSelectPaths.remove(it.data[position])
                } else {
                    tempSelectPaths.add(it.data[position])
                }
                it.notifyItemChanged(position)
                // 修改底部导航栏状态
                changeBottomBarStatus()
            }
        }
    }

    /**
     * Handles all four bottom-bar buttons; every action reads the current tempSelectPaths
     * selection.
     */
    private val listener = View.OnClickListener {
        when (it.id) {
            R.id.tv_cancel -> {
                // Cancel clears the selection and redraws every row so no item still looks
                // selected.
                tempSelectPaths.clear()
                binding.clBottomBar.visibility = View.GONE
                myDraftAdapter.notifyDataSetChanged()
            }

            R.id.tv_delete -> {
                showLoadingDialog()
                // Files are deleted off the UI thread; the adapter is only touched after switching
                // back with runOnUiThread.
                thread {
                    for (path in tempSelectPaths) {
                        FileUtils.delete(path)
                    }
                    requireActivity().runOnUiThread {
                        Handler().postDelayed({
                            // removeAll must run before tempSelectPaths.clear(), otherwise nothing
                            // would be removed from the list.
                            myDraftAdapter.data.removeAll(tempSelectPaths)
                            myDraftAdapter.notifyDataSetChanged()
                            tempSelectPaths.clear()
                            binding.clBottomBar.visibility = View.GONE
                            hideLoadingDialog()
                            ToastUtils.showShort("删除成功!")
                            // Deleting the last drafts leaves an empty list, so the empty view is
                            // shown again.
                            binding.emptyView.constraint.visibility =
                                if (myDraftAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                        }, 500)
                    }
                }
            }

            R.id.tv_save -> {
                showLoadingDialog()
                thread {
                    for (path in tempSelectPaths) {
                        // Each selected draft is exported in turn; the drafts list itself is
                        // unchanged, only the selection is cleared afterwards.
                        moveFileToPublic(requireContext(), path)
                    }
                    requireActivity().runOnUiThread {
                        Handler().postDelayed({
                            hideLoadingDialog()
                            tempSelectPaths.clear()
                            binding.clBottomBar.visibility = View.GONE
                            myDraftAdapter.notifyDataSetChanged()
                            ToastUtils.showShort("保存成功!")
                        }, 500)
                    }
                }
            }

            R.id.tv_edit -> {
                // Edit is only shown when exactly one path is selected, so only the first entry is
                // used.
                val path = tempSelectPaths.firstOrNull()
                path?.let {
                    when {
                        // The editor is picked from keywords in the file path; the save path
                        // equals the source path, so each editor overwrites the draft in place.
                        it.contains("图片翻转") -> {
                            // 图片翻转
                            EditImageActivity.start(
                                activity,
                                MyImageEditActivity::class.java, path, path, EditImageActivity.MODE_FLIP
                            )
                        }

                        it.contains("马赛克") -> {
                            // 马赛克
                            Intent(context, MosaicActivity::class.java).also { intent ->
                                intent.putExtra("src_path", path)
                                intent.putExtra("save_path", path)
                                startActivity(intent)
                            }
                        }

                        it.contains("图片美化") -> {
                            // 图片美化
                            ARouter.getInstance().build("/image_editor/route/PhotoEditActivity")
                                .withString("uri", Uri.fromFile(File(path)).toString())
                                .withString("savePath", path).navigation()
                        }

                        else -> {
                            // Any other draft goes to the filter editor, with the filter name cut
                            // from the file name between the last "/" and the last "-", e.g.
                            // ".../editPic/Vintage-17.jpg" gives "Vintage".
                            ARouter.getInstance().build("/image_editor/route/ACTIVITY_IMAGE_EDITOR_FILTER")
                                .withString("uri", Uri.fromFile(File(path)).toString())
                                .withString("savePath", path)
                                .withString(
                                    "TYPE_FILTER_NAME",
                                    it.substring(it.lastIndexOf("/") + 1, it.lastIndexOf("-"))
                                ).navigation()
                        }
                    }
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentGalleryContentBinding {
        return FragmentGalleryContentBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        AdUtils.getInstance().loadBannerAd(activity, binding.bannerContainer)
        binding.rvGalleryList.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Guards against adding another spacing decoration each time the view is rebuilt on
            // the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        SizeUtils.dp2px(12f),
                        true
                    )
                )
            }
            // Only the drafts tab uses myDraftAdapter; the gallery adapter is filled from
            // lvTypeMap on each initView.
            adapter = if (type == "我的作品") {
                myDraftAdapter
            } else {
                galleryAdapter.setNewInstance(lvTypeMap[type])
                galleryAdapter
            }
        }
        // The buttons are bound in both modes, but the bar is only shown by changeBottomBarStatus,
        // which only draft clicks call.
        bindListener(binding)
    }

    /**
     * 绑定监听器
     */
    private fun bindListener(binding: FragmentGalleryContentBinding) {
        binding.tvCancel.setOnClickListener(listener)
        binding.tvDelete.setOnClickListener(listener)
        binding.tvSave.setOnClickListener(listener)
        binding.tvEdit.setOnClickListener(listener)
    }

    /**
     * 修改底部导航栏按钮状态
     */
    private fun changeBottomBarStatus() {
        binding.apply {
            // The bar shows whenever at least one draft is selected, e.g. 0 selected hides it and
            // 1 shows it.
            if (tempSelectPaths.isEmpty()) {
                clBottomBar.visibility = View.GONE
            } else {
                clBottomBar.visibility = View.VISIBLE
            }
            // Editing handles a single file, so selecting 2 or more hides Edit.
            if (tempSelectPaths.size > 1) {
                tvEdit.visibility = View.GONE
            } else {
                tvEdit.visibility = View.VISIBLE
            }
            // With one selection whose path has one of these keywords, Edit is hidden because the
            // edit dispatcher has no branch for those kinds. Otherwise the VISIBLE already set by
            // the check above stays.
            if (tempSelectPaths.size == 1 && (
                        tempSelectPaths[0].contains("图转视频") ||
                                tempSelectPaths[0].contains("图片转动画") ||
                                tempSelectPaths[0].contains("台词拼接") ||
                                tempSelectPaths[0].contains("配乐") ||
                                tempSelectPaths[0].contains("海报设计")
                        )
            ) {
                tvEdit.visibility = View.GONE
            } else if (tempSelectPaths.size == 1) {
                tvEdit.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AdUtils.getInstance().loadNewInteractionAd(activity)
        // Drafts are reloaded on every resume, not only once, so edits saved by the opened editors
        // show up.
        if (type == "我的作品") {
            // 获取草稿箱所有图片
            val path =
                BaseApplication.getApplication().getExternalFilesDir("editPic")?.absolutePath ?: ""
            // listFiles() gives null when the folder cannot be listed, and then the adapter keeps
            // its old data.
            val itemList = File(path).listFiles()?.map {
                it.absolutePath
            }?.toMutableList()
            itemList?.let {
                if (itemList.size > 1) {
                    // Newest first by modification time, so a just-saved edit appears at the top.
                    itemList.sortByDescending { File(it).lastModified() }
                }
                binding.emptyView.constraint.visibility =
                    if (itemList.isEmpty()) View.VISIBLE else View.GONE
                myDraftAdapter.setNewInstance(it)
            }
        } else {
            // Gallery tabs never use the selection bar or the empty view, so both are forced
            // hidden.
            binding.clBottomBar.visibility = View.GONE
            binding.emptyView.constraint.visibility = View.GONE
        }
    }

    /**
     * 移动文件到外部存储
     */
    private fun moveFileToPublic(context: Context, filePath: String) {
        val sourceFile = File(filePath)
        // On Android 10 and above, saving is delegated to IFileUtils. Older versions copy the file
        // into Downloads under a folder named after the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IFileUtils.getInstance().saveImage2GalleryByPath(filePath)
        } else {
            // 目标保存文件夹路径
            val targetFolderPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Keeps the draft's file name, so saving the same draft twice targets the same path.
            val targetFilePath =
                "$targetFolderPath/${AppUtils.getAppName()}/${sourceFile.name}" // 完整的目标文件路径
            // 复制文件到目标位置
            val success = FileUtils.copy(filePath, targetFilePath)
            // The media scanner is only asked to index the copy if the copy succeeded. In this
            // branch the source draft is not deleted.
            if (success) {
                // 通知媒体库更新
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(File(targetFilePath))
                    )
                )
            }
        }
    }

    override fun initData() {
    }
}
