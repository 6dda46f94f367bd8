/*
 * Dismisses the swipe tip on the first move gesture. It records in the activity's preferences that
 * "isFirstVideo" is now false.
 */
package com.mellavel.ringtonesonmobilephones.module.video

import android.app.Dialog
import android.view.MotionEvent
import android.view.View

class TouchDismissListener(val activity:VestVideoDetailActivity, val dialog:Dialog?):View.OnTouchListener{
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            event?.run {
                    if (this.actionMasked == MotionEvent.ACTION_MOVE) {
                        // preferences!! throws if the activity has no preferences.
                        val editor = activity.preferences!!.edit()
                        editor.putBoolean("isFirstVideo", false)
                        editor.apply()
                        dialog?.dismiss()
                    }
            }
            // Returning true consumes ACTION_DOWN too, which the view needs in order to keep
            // receiving the move events.
            return true
        }
    }
