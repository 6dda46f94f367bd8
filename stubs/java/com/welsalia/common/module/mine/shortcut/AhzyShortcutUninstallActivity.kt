// Stand-in for the maker's common library (com.welsalia.common): the page a launcher shortcut
// opens to offer uninstalling the app.
package com.welsalia.common.module.mine.shortcut

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.module.mine.MineClickListener
import com.welsalia.common.module.base.AhzyActivity

class AhzyShortcutUninstallActivity : AhzyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ahzy_activity_shortcut_uninstall)
        ActivityCompat.requireViewById<View>(this, R.id.uninstall).setOnClickListener(MineClickListener(this, 2))
    }
}
