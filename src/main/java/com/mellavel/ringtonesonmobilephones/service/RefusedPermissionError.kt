package com.mellavel.ringtonesonmobilephones.service

/** The user did not grant [permission]. */
class RefusedPermissionError(val permission: String) : Exception("permission refused: $permission")
