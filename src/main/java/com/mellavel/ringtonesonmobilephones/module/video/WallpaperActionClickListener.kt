/*
 * Handles two clicks chosen by action. With 0, a live wallpaper is set from a URL for a detail
 * item fragment. When the "is_show_dialog_on_set_live_wallpaper" option is enabled, a
 * watch-video-ad dialog wrapping the wallpaper action is shown; otherwise UrlAction runs at once.
 * Any other value marks the floating overlay as closed and removes its view from the window
 * manager, if one was given. The click is reported afterwards in both cases.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.module.base.BindDialogFactory
import com.mellavel.ringtonesonmobilephones.module.base.UrlAction
import com.mellavel.ringtonesonmobilephones.module.base.WatchVideoAdDialogBinder
import com.mellavel.ringtonesonmobilephones.module.base.WatchAdAction
import com.welsalia.common.util.AdOptionUtil
import com.welsalia.modulecommon.util.ActivityUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import overlay.OverlayWindow

class WallpaperActionClickListener(val action: Int, private val first:Any?, private val second:Any?):View.OnClickListener{
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    val fragment = first as VestVideoDetailItemFragment
                    val url = second as String
                    // The same UrlAction is either invoked directly or handed to WatchAdAction
                    // together with the same option key.
                    val setWallpaper = UrlAction(fragment, url)
                    // show the ad tip dialog first when the option is on, otherwise set the wallpaper directly
                    if (AdOptionUtil.isEnabled("is_show_dialog_on_set_live_wallpaper")) {
                        val goWatchAd = WatchAdAction(fragment, "is_show_dialog_on_set_live_wallpaper", setWallpaper)
                        // The dialog is shown on the host activity that ActivityUtil finds for the
                        // fragment.
                        val activity = ActivityUtil.findActivity(fragment)
                        BindDialogFactory.create(R.layout.dialog_watch_video_ad, WatchVideoAdDialogBinder(activity, goWatchAd)).show(activity)
                    } else {
                        setWallpaper.invoke()
                    }
                }
                else -> {
                    val context = first as Context
                    // With a null manager the closed flag is still saved, but the view is not
                    // removed.
                    val manager = second as WindowManager?
                    OverlayWindow.saveClosed(context, true)
                    // WindowManager.removeView throws if overlayView is not attached to this
                    // manager.
                    manager?.removeView(OverlayWindow.overlayView)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
