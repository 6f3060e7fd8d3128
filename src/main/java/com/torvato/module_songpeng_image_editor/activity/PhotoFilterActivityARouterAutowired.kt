/*
 * Copies PhotoFilterActivity's routed extras from its launch intent into its fields, and the
 * activity calls inject before super.onCreate.
 */
package com.torvato.module_songpeng_image_editor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_aixiutudata.draft.DraftEntity

class PhotoFilterActivityARouterAutowired : ISyringe {//alibaba路由的底层
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as PhotoFilterActivity
        // With no extras, the field keeps its value; getString with a default returns that default
        // for a missing or null key, so the field keeps its current value.
        substitute.imageUri =
            (if (substitute.intent.extras == null) substitute.imageUri else substitute.intent.extras!!
                .getString("uri", substitute.imageUri))!!
        substitute.savePath =
            (if (substitute.intent.extras == null) substitute.savePath else substitute.intent.extras!!
                .getString("savePath", substitute.savePath))!!
        substitute.filterName =
            if (substitute.intent.extras == null) substitute.filterName else substitute.intent.extras!!
                .getString(PhotoFilterActivity.TYPE_FILTER_NAME, substitute.filterName)!!
       substitute.isFromDraft = substitute.intent.getBooleanExtra(PhotoFilterActivity.FROM_DRAFT,substitute.isFromDraft)
        // as? leaves draftData null when the extra is absent or is not a DraftEntity.
        substitute.draftData = substitute.intent.getSerializableExtra(PhotoFilterActivity.DRAFT_DATA) as? DraftEntity

    }
}
