package com.mellavel.ringtonesonmobilephones.data.bean.ring

/** A label shown under a ring, numbered from 0 in the order shown. */
data class Labels(val index: Int, val name: String)
