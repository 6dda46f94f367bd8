/*
 * Builds one VideoRepository from the RemoteDataSource passed in and exposes it, so each view
 * model instance keeps a single repository for its lifetime.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.data.source.VideoRepository
import com.mellavel.ringtonesonmobilephones.module.base.MYBaseViewModel

class VestVideoViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: RemoteDataSource
) : MYBaseViewModel(app) {

    // 数据仓库
    val repository = VideoRepository(dataSource)
}
