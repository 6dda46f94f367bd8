package com.mellavel.ringtonesonmobilephones.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The base of the app's view models. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
