package com.torvato.module_fw_image_edit.activity

import com.xinlan.imageeditlibrarylocality.editimage.EditImageActivity

/** The app's screen of the image-edit library (图片翻转). */
class MyImageEditActivity : EditImageActivity()
