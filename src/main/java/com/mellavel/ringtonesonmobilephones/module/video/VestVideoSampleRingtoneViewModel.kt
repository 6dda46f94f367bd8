/*
 * Reads the VideoBean stored under "item" once, at construction. It exposes the bean's url and id,
 * and each falls back to an empty string when the item or that field is null.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean
import com.mellavel.ringtonesonmobilephones.module.base.MYBaseViewModel

class VestVideoSampleRingtoneViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MYBaseViewModel(app) {

    val url: String

    val id: String

    init {
        val video = savedStateHandle.get<VideoBean>("item")
        url = video?.url ?: ""
        id = video?.id ?: ""
    }
}
