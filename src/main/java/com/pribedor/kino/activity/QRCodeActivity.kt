/*
 * Runs a camera QR-code scanner screen: onStart and onStop start and stop the scanning view's
 * camera, and the view reports back through the Delegate callbacks. A non-empty scan vibrates,
 * closes the flashlight, stores the text in both the app view model and AppContext, then finishes,
 * while an empty result restarts scanning. A camera open error asks for the CAMERA permission, and
 * a grant restarts the preview. Ambient darkness adds a tip suffix and shows the flashlight
 * button, whose clicks flip isFlashLightOn and swap its icon.
 */
package com.pribedor.kino.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import androidx.core.app.ActivityCompat
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.pribedor.common.R
import com.pribedor.common.app.App
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.hide
import com.pribedor.common.extensions.show
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.databinding.QrCodeLayoutBinding

class QRCodeActivity : BaseViewBindingActivity<QrCodeLayoutBinding>(), QRCodeView.Delegate {

    var bright = false
    /**
     * Only the button click changes this, so it decides whether the next click opens or closes the
     * light.
     */
    private var isFlashLightOn = false
    private val REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666
    /**
     * Matched in onRequestPermissionsResult to restart the camera after a grant.
     */
    private val REQUEST_CODE_CAMERA = 999

    override fun onScanQRCodeSuccess(result: String?) {
        // Spotting stops for every result, so the empty branch must restart both the camera and
        // spotting to keep scanning.
        binding.zxingview.stopSpotAndHiddenRect()
        if (result.isNullOrEmpty()) {
            binding.zxingview?.startCamera()
            binding.zxingview?.startSpotAndShowRect()
        } else {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            vibrator?.vibrate(300)
            binding.zxingview.closeFlashlight()
            (application as App).appViewModel.scan_qrcode_result = result
            AppContext.scanned_qrcode = result
            finish()
        }

    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText: String = binding.zxingview.scanBoxView.tipText
        bright = isDark
        // The suffix is appended at most once because of the contains check, and it is cut at its
        // first index when light returns, so "Scan" becomes "Scan" plus the tip and then "Scan"
        // again.
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            bright = true
            binding.dianBang.show()
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                val tipTextNew: String = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                binding.zxingview.scanBoxView.tipText = tipTextNew
                bright = false
                // The flashlight is only forced off when the dark tip was showing.
                binding.zxingview.closeFlashlight()
            }
            binding.dianBang.hide()
        }
    }

    /**
     * An open failure is treated as a missing permission, and the answer arrives in
     * onRequestPermissionsResult.
     */
    override fun onScanQRCodeOpenCameraError() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CODE_CAMERA
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.zxingview.setDelegate(this)
        binding.zxingview?.startSpotAndShowRect()

        binding.dianBang.click {
            if (isFlashLightOn) {
                binding.zxingview.closeFlashlight()
                binding.dianBang.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.dianbang_off
                    )
                )
                isFlashLightOn = false
            } else {
                binding.zxingview.openFlashlight()
                binding.dianBang.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.dianbang_on
                    )
                )
                isFlashLightOn = true
            }
        }
        binding.back.click {
            finish()
        }
    }


    override fun initBinding() = QrCodeLayoutBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // This pairs with stopCamera in onStop, so the preview runs only while the screen is
        // visible.
        binding.zxingview.startCamera()   // 打开后置摄像头开始预览
        binding.zxingview?.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zxingview?.let {
            binding.zxingview.stopCamera() // 关闭摄像头预览, 并且隐藏扫描框
        }
        super.onStop()
    }

    override fun onDestroy() {
        binding.zxingview?.let {
            binding.zxingview.onDestroy()    // 销毁二维码扫描控件
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, because only CAMERA is requested.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            binding.zxingview.startCamera()
            binding.zxingview?.startSpotAndShowRect()
        }
    }
}
