package com.torvato.module_songpeng_image_editor.entity

class StickerData
