/*
 * Fills three rows with the phone's default ringtone, alarm and notification sound, and opens the
 * app's other pages. Each row that has a sound stores its Ringtone in the view tag and its play
 * icon in playIcons, and its click goes to ModuleClickListener with code 1. currentRingtone and
 * switchView track which sound plays and keep the icons in step. The teenager entry opens a dialog
 * whose confirm leads to one of two TeenagerManager pages.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.DialogParentalControlShowBinding
import com.mellavel.ringtonesonmobilephones.databinding.FragmentVestMineBinding
import com.mellavel.ringtonesonmobilephones.module.base.BindDialogFactory
import com.mellavel.ringtonesonmobilephones.module.base.DialogDismissClickListener
import com.mellavel.ringtonesonmobilephones.module.base.ModuleClickListener
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.teenager.TeenagerManager
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment
import kotlinx.coroutines.delay

/** The 我的 tab: the phone's current sounds, which play on a tap, and the app's other pages. */
class VestMineFragment : BaseFragment() {

    /**
     * The sound last started: switchView polls only while this still equals its ringtone, and
     * onDestroyView stops it.
     */
    val currentRingtone = MutableLiveData<Ringtone>()
    /**
     * Maps each Ringtone to the play icon of its row; it is rebuilt for every view.
     */
    private val playIcons = HashMap<Ringtone, ImageView>()

    override fun getLayoutId() = R.layout.fragment_vest_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireBinding() as FragmentVestMineBinding
        val context = requireContext()
        // The map outlives the view, so old entries would otherwise point at icons of a destroyed
        // view.
        playIcons.clear()
        listOf(
            Triple(RingtoneManager.TYPE_RINGTONE, binding.rowRingtone, binding.ringtoneName to binding.ringtonePlay),
            Triple(RingtoneManager.TYPE_ALARM, binding.rowAlarm, binding.alarmName to binding.alarmPlay),
            Triple(RingtoneManager.TYPE_NOTIFICATION, binding.rowNotification, binding.notificationName to binding.notificationPlay),
        ).forEach { (type, row, views) ->
            val ringtone = RingtoneManager.getActualDefaultRingtoneUri(context, type)?.let { RingtoneManager.getRingtone(context, it) }
            // A type with no default URI, or one RingtoneManager cannot open, shows the unset
            // label. It gets no tag, no click handler and no icon entry.
            views.first.text = ringtone?.getTitle(context) ?: "未设置"
            if (ringtone != null) {
                playIcons[ringtone] = views.second
                // The click listener gets only the fragment and a code, so the tag is what carries
                // the row's Ringtone.
                row.tag = ringtone
                row.setOnClickListener(ModuleClickListener(this, 1))
            }
        }
        binding.goHome.setOnClickListener(MineClickListener(this, 0))
        binding.myDownload.setOnClickListener { IntentStarter(this).startFragment(VestDownloadActivity::class.java, null) }
        binding.openVip.setOnClickListener { IntentStarter(this).startFragment(VestBuyVipActivity::class.java, null) }
        binding.teenager.setOnClickListener {
            BindDialogFactory.create<DialogParentalControlShowBinding>(R.layout.dialog_parental_control_show) { dialogBinding, dialog ->
                dialogBinding.confirm.setOnClickListener(DialogDismissClickListener(dialog) { openTeenagerMode() })
            }.show(requireActivity())
        }
    }

    private fun openTeenagerMode() {
        // With teenager mode already on, this opens its opened page; otherwise it opens the
        // password confirmation. A null mode value counts as off.
        val page = if (TeenagerManager.modeOpenedLiveData().value == true) {
            AhzyTeenagerOpenedFragment::class.java
        } else {
            AhzyTeenagerConfirmPwdFragment::class.java
        }
        IntentStarter(this).startFragment(page, null)
    }

    /** Shows the stop icon on the row of [ringtone] while it plays, and the play icon elsewhere. */
    suspend fun switchView(ringtone: Ringtone) {
        // Polls every 500 ms, each pass showing stop only on this ringtone's row while it plays
        // and play everywhere else. The loop ends after the first pass that finds it stopped,
        // which restores its icon, or when currentRingtone points at another sound. Example: a 1.2
        // s sound gets passes at 0, 0.5 and 1.0 s showing stop, then one at 1.5 s showing play,
        // then the loop exits.
        do {
            val playing = ringtone.isPlaying
            playIcons.forEach { (row, icon) ->
                icon.setImageResource(if (row == ringtone && playing) R.drawable.icon_stop else R.drawable.icon_play)
            }
            delay(500)
        } while (playing && currentRingtone.value == ringtone)
    }

    override fun onDestroyView() {
        // Stops the last started sound so it does not go on after the page's view is gone.
        currentRingtone.value?.stop()
        super.onDestroyView()
    }
}
