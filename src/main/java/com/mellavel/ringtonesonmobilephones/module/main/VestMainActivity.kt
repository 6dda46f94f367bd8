/*
 * Builds the main screen: the layout's tab host gets five fragment tabs, and a dynamic shortcut to
 * the uninstall page is published. Until the user agrees, a modal privacy dialog is shown. The
 * first two tabs reuse VestHomeFragment and differ only in the COLORFUL argument. Agreement is
 * kept as a boolean in the "app" preferences, so the dialog returns on every launch until that
 * flag is written.
 */
package com.mellavel.ringtonesonmobilephones.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestMainBinding
import com.mellavel.ringtonesonmobilephones.module.home.VestHomeFragment
import com.mellavel.ringtonesonmobilephones.module.mine.VestMineFragment
import com.mellavel.ringtonesonmobilephones.module.video.ActionClickListener
import com.mellavel.ringtonesonmobilephones.module.video.VestVideoFragment
import com.mellavel.ringtonesonmobilephones.module.wallpaper.WallPaperSquareFragment
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity

/** The launcher: five tabs, the privacy dialog on the first start and the uninstall shortcut. */
class VestMainActivity : AhzyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityVestMainBinding>(this, R.layout.activity_vest_main)
        val tabHost = binding.tabHost
        // setup must come before any addTab, which needs the fragment manager and the container id
        // given here.
        tabHost.setup(this, supportFragmentManager, R.id.tab_content)
        // The name serves as both the tab tag and the indicator text, and args become the
        // fragment's arguments.
        fun tab(name: String, fragment: Class<out Fragment>, args: Bundle? = null) =
            tabHost.addTab(tabHost.newTabSpec(name).setIndicator(name), fragment, args)
        tab("铃声", VestHomeFragment::class.java, bundleOf(VestHomeFragment.COLORFUL to false))
        tab("彩铃", VestHomeFragment::class.java, bundleOf(VestHomeFragment.COLORFUL to true))
        tab("视频", VestVideoFragment::class.java)
        tab("壁纸", WallPaperSquareFragment::class.java)
        tab("我的", VestMineFragment::class.java)
        // addDynamicShortcuts with the id "uninstall" replaces a shortcut with that id, so calling
        // it on every create keeps a single shortcut.
        publishUninstallShortcut()
        val preferences = getSharedPreferences("app", Context.MODE_PRIVATE)
        if (!preferences.getBoolean(PRIVACY_AGREED, false)) {
            // The positive listener is null at build time and set on the button afterwards, which
            // replaces the default handling that would dismiss the dialog on any click. getButton
            // only returns the button after show. With setCancelable(false), back and outside taps
            // cannot close it.
            val dialog = AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》后使用本应用。")
                .setPositiveButton("同意", null)
                .setCancelable(false)
                .show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                ActionClickListener(1, dialog, { preferences.edit().putBoolean(PRIVACY_AGREED, true).apply() })
            )
        }
    }

    private fun publishUninstallShortcut() {
        val shortcut = ShortcutInfoCompat.Builder(this, "uninstall")
            .setShortLabel("卸载")
            .setIcon(IconCompat.createWithResource(this, R.drawable.ic_launcher))
            .setIntent(Intent(Intent.ACTION_VIEW).setClass(this, AhzyShortcutUninstallActivity::class.java))
            .build()
        ShortcutManagerCompat.addDynamicShortcuts(this, listOf(shortcut))
    }

    companion object {
        const val PRIVACY_AGREED = "privacy_agreed"
    }
}
