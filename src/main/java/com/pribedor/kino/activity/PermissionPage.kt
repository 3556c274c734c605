/*
 * Shows switches for the camera, network, media and notification permissions and lets the user
 * change them. Turning a switch on opens that permission's request dialog from the shared
 * extensions. Turning it off sends the user to the app's system settings page. onResume re-reads
 * the real states, so the switches match them after returning from settings or a dialog.
 */
package com.pribedor.kino.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.showRequestAlbumPermissionDialog
import com.pribedor.common.extensions.showRequestCameraPermissionDialog
import com.pribedor.common.extensions.showRequestNotificationPermissionDialog
import com.pribedor.common.extensions.statusBarDarkFont
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.PagePermissionBinding

/**
 * 权限申请页面
 **/
class PermissionPage : BaseViewBindingActivity<PagePermissionBinding>() {
	override fun initBinding(): PagePermissionBinding {
		return PagePermissionBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ImmersionBar.with(this).statusBarDarkFont(statusBarDarkFont).init()

		binding.notificationSwitch.click {
			if (binding.notificationSwitch.isChecked) {
				// The second callback unchecks this switch, while the camera and album dialogs
				// uncheck in their first callback.
				showRequestNotificationPermissionDialog(this,
					{
					}, {
						binding.notificationSwitch.isChecked = false
					})
			} else {
				PermissionUtils.launchAppDetailsSettings()
			}
		}


		binding.cameraSwitch.click {
			if (binding.cameraSwitch.isChecked) {
				showRequestCameraPermissionDialog(this,
					{
						binding.cameraSwitch.isChecked = false
					}, {
					})
			} else {
				PermissionUtils.launchAppDetailsSettings()
			}
		}


		binding.albumSwitch.click {
			if (binding.albumSwitch.isChecked) {
				showRequestAlbumPermissionDialog(this,
					{
						binding.albumSwitch.isChecked = false
					}, {
					})
			} else {
				PermissionUtils.launchAppDetailsSettings()
			}
		}

		// INTERNET is an install-time permission, so onResume shows it as granted whenever the
		// manifest declares it.
		binding.networkSwitch.click {
			PermissionUtils.launchAppDetailsSettings()
		}
	}

	override fun onResume() {
		super.onResume()
		binding.cameraSwitch.isChecked =
			(checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
		binding.networkSwitch.isChecked =
			(checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)
		// On API 33 and above, media read access is split by type, so the video permission decides
		// the album switch; older versions check external storage read access.
		binding.albumSwitch.isChecked = if (Build.VERSION.SDK_INT >= 33) {
			(checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED)
		} else {
			(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
		}
		// Read from the notification manager state rather than a runtime permission check.
		binding.notificationSwitch.isChecked =
			NotificationUtils.areNotificationsEnabled()
	}
}
