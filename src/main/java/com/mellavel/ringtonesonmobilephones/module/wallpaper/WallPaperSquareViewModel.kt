/*
 * Keeps the wallpaper list and its load state across view recreation; loadWallpapers fetches in
 * viewModelScope and moves loadState to LOADED or ERROR.
 */
package com.mellavel.ringtonesonmobilephones.module.wallpaper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellavel.ringtonesonmobilephones.data.bean.wallpaper.WallpaperBean
import com.mellavel.ringtonesonmobilephones.data.source.RemoteDataSource
import com.mellavel.ringtonesonmobilephones.module.base.MYBaseViewModel
import kotlinx.coroutines.launch
import utils.LoadState

class WallPaperSquareViewModel(app: Application, private val dataSource: RemoteDataSource) : MYBaseViewModel(app) {

    /**
     * Starts at LOADING, which the fragment takes as the signal to load.
     */
    val loadState = MutableLiveData(LoadState.LOADING)
    val wallpapers = MutableLiveData<List<WallpaperBean>>()

    fun loadWallpapers() {
        viewModelScope.launch {
            try {
                // The list is set before LOADED, so observers have the data when the spinner
                // hides. On failure the list keeps its previous value, which is null on the first
                // try.
                wallpapers.value = dataSource.wallpapers()
                loadState.value = LoadState.LOADED
            } catch (e: Exception) {
                loadState.value = LoadState.ERROR
            }
        }
    }
}
