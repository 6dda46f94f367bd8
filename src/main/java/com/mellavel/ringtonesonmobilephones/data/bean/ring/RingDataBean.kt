package com.mellavel.ringtonesonmobilephones.data.bean.ring

/** A ring of the catalogue; url is its audio file. */
data class RingDataBean(val id: String, val title: String, val url: String)
