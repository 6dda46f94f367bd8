// Stand-in for the maker's teenager-mode library (com.welsalia.teenager): whether the mode is on,
// its password (both kept in SharedPreferences) and how long the app has been used today.
package com.welsalia.teenager

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData

object TeenagerManager {

    private lateinit var preferences: SharedPreferences
    private val modeOpened = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            preferences.edit().putBoolean("opened", value == true).apply()
        }
    }
    private var startedAt = 0L
    private var usedBefore = 0L
    private var day = ""

    /** Seconds of use today, as of the last [refreshUsage]. */
    var usageTime = 0L
        private set

    var password: String
        get() = preferences.getString("password", "") ?: ""
        set(value) = preferences.edit().putString("password", value).apply()

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("ahzy_teenager", Context.MODE_PRIVATE)
        modeOpened.value = preferences.getBoolean("opened", false)
        if (day.isEmpty()) {
            startedAt = SystemClock.elapsedRealtime()
            day = today()
            usedBefore = if (preferences.getString("usage_day", "") == day) preferences.getLong("usage", 0) else 0
        }
    }

    fun modeOpenedLiveData(): MutableLiveData<Boolean> = modeOpened

    fun refreshUsage() {
        if (today() != day) {
            day = today()
            usedBefore = 0
            startedAt = SystemClock.elapsedRealtime()
        }
        usageTime = usedBefore + (SystemClock.elapsedRealtime() - startedAt) / 1000
        preferences.edit().putString("usage_day", day).putLong("usage", usageTime).apply()
    }

    private fun today() = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(java.util.Date())
}
