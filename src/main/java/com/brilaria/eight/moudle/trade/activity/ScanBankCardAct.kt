/*
 * Shows a portrait camera preview with a torch switch, gated on the camera permission. The camera
 * opens only when a surface exists, no camera is held and permission is granted. So
 * surfaceCreated, onResume and the permission result can each call openCamera in any order.
 * onPause and surfaceDestroyed release the camera, and releasing also resets the torch flag.
 */
package com.brilaria.eight.moudle.trade.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.binding.ScanBankcardBinding
import com.brilaria.eight.base.BaseActivity

/**
 * Bank card scan for the payment page: a camera preview with a flash switch, behind the camera
 * permission (the no-permission layout asks again). The page gets the card number back as the
 * char array extra "result" (RESULT_OK); leaving without one gives RESULT_CANCELED. The
 * recognition engine of the card number is an outside library that the tree does not have, so no
 * frame is read into a number here.
 */
class ScanBankCardAct : BaseActivity() {

    private lateinit var binding: ScanBankcardBinding
    private var camera: Camera? = null
    /**
     * Set by the surface callbacks; openCamera does nothing until the preview surface exists.
     */
    private var surfaceReady = false
    private var flashOn = false
    /**
     * Limits the automatic permission request to once per activity instance; after that, only the
     * button asks again.
     */
    private var permissionAsked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScanBankcardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backLayout.setOnClickListener { finish() }
        binding.requestPermissionButton.setOnClickListener { requestCamera() }
        binding.flashSwitchLayout.setOnClickListener { switchFlash() }
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceReady = true
                openCamera()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceReady = false
                releaseCamera()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val granted = hasPermission()
        binding.noPermissionLayout.visibility = if (granted) View.GONE else View.VISIBLE
        binding.surfaceContainer.visibility = if (granted) View.VISIBLE else View.GONE
        // The permission dialog pauses and resumes this activity, so without this flag a denial
        // would bring the request back at once. Once the request has been made, openCamera runs
        // and returns early if permission is still missing.
        if (!granted && !permissionAsked) {
            permissionAsked = true
            requestCamera()
        } else {
            openCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun requestCamera() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of this request reveals the preview. A denial leaves the no-permission
        // layout that onResume set.
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.noPermissionLayout.visibility = View.GONE
            binding.surfaceContainer.visibility = View.VISIBLE
            openCamera()
        }
    }

    private fun openCamera() {
        if (camera != null || !surfaceReady || !hasPermission()) {
            return
        }
        try {
            // Camera.open() returns the first back-facing camera, or null when there is none,
            // which leaves the preview empty.
            val c = Camera.open() ?: return
            c.setPreviewDisplay(binding.surfaceView.holder)
            // Rotated 90 degrees so the image stands upright in portrait.
            c.setDisplayOrientation(90)
            val parameters = c.parameters
            // Continuous focus is set only where the device lists it, because setting an
            // unsupported mode throws.
            if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                c.parameters = parameters
            }
            c.startPreview()
            // Assigned only after the preview has started, so a non-null camera means a running
            // preview.
            camera = c
        } catch (e: Exception) {
            e.printStackTrace()
            releaseCamera()
        }
    }

    private fun releaseCamera() {
        camera?.let {
            try {
                it.stopPreview()
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        camera = null
        // Releasing the camera turns off any torch, so the flag is reset to match.
        flashOn = false
    }

    private fun switchFlash() {
        val c = camera ?: return
        try {
            val parameters = c.parameters
            // Toggled, then written as TORCH or OFF; the switch image's selected state mirrors it.
            flashOn = !flashOn
            parameters.flashMode = if (flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            c.parameters = parameters
            binding.flashSwitchImage.isSelected = flashOn
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val REQUEST_CAMERA = 103

        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ScanBankCardAct::class.java), requestCode)
        }
    }
}
