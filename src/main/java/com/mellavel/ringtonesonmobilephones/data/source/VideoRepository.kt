/*
 * Passes video list requests straight to RemoteDataSource, adding no caching or change of its own.
 */
package com.mellavel.ringtonesonmobilephones.data.source

import com.mellavel.ringtonesonmobilephones.data.bean.video.VideoBean

/** The videos, as the content server lists them. */
class VideoRepository(private val dataSource: RemoteDataSource) {
    suspend fun videos(): List<VideoBean> = dataSource.videos()
}
