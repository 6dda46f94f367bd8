package com.mellavel.ringtonesonmobilephones.data.bean.video

import java.io.Serializable

/** A video of the catalogue; url is the video file, cover its picture. */
data class VideoBean(val id: String, val title: String, val url: String, val cover: String) : Serializable
