package com.mellavel.ringtonesonmobilephones.data.bean.wallpaper

/** A wallpaper of the catalogue; url is its picture. */
data class WallpaperBean(val id: String, val title: String, val url: String)
