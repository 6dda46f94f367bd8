/*
 * Fragment that wires only its back control, handing the click to MineClickListener with this
 * fragment and code 1.
 */
package com.mellavel.ringtonesonmobilephones.module.mine

import android.os.Bundle
import android.view.View
import com.mellavel.ringtonesonmobilephones.R
import com.mellavel.ringtonesonmobilephones.databinding.ActivityVestBuyVipBinding
import com.welsalia.common.module.base.AhzyFragment

/** The VIP page. */
class VestBuyVipActivity : AhzyFragment() {

    override fun getLayoutId() = R.layout.activity_vest_buy_vip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireBinding() as ActivityVestBuyVipBinding).back.setOnClickListener(MineClickListener(this, 1))
    }
}
