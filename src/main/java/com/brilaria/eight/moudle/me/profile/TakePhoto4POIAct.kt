/*
 * Runs a landscape camera screen that captures one preview frame of a card, crops it to an
 * on-screen frame, sends it for recognition and returns the resulting URL to the caller. startAct
 * passes the frame's aspect units and recognition parameters as extras. onCreate reads them in
 * initData, wires the controls in initView, then checks camera permission. The shared camera field
 * is opened lazily by onSurfaceCreated, which is reached from the surface callback, the permission
 * result or onResume, and is released and set to null on stop, surface destruction, back or the
 * album choice. takePhoto decodes the frame with preWidth/preHeight from getCameraPreParameters,
 * crops it with realPicWidth/realPicHeight from initData, then handles success, one specific error
 * code, or a failure that switches the capture button into retry mode.
 */
package com.brilaria.eight.moudle.me.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Paint
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceHolder
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.moudle.me.profile.view.ViewFinderView
import com.brilaria.eight.moudle.me.profile.vm.ProfileV2VM
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.FileBase64Util
import com.brilaria.eight.tools.PermissionSettings
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.tools.YuvBitmapUtil
import app.binding.TakePhoto4poiBinding
import kotlinx.coroutines.launch
import app.util.DebugLog
import java.io.File
import java.io.IOException

/**
 * 拍摄poi卡照片并识别
 */
class TakePhoto4POIAct : BaseActivity() {
    val TAG = TakePhoto4POIAct::class.java.simpleName
    private lateinit var viewModel: ProfileV2VM
    /**
     * The activity itself, passed wherever a Context is needed in listeners and callbacks.
     */
    var context: TakePhoto4POIAct = this

    /**
     * Created once in onSurfaceCreated, and only when both picWidth and picHeight are non-zero, so
     * it stays null when no frame ratio was given and every use must be null-safe.
     */
    var viewFinderView: ViewFinderView? = null
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    var requestCameraPermission = 101
    /**
     * Set to true when the user taps btnGotIt; from then on the permission checks keep the sample
     * panel hidden.
     */
    var isShowSample = false
    /**
     * Counts failed recognitions in this screen; the album option appears from the second failure
     * on.
     */
    var faileTimes: Int = 0
    /**
     * True from a failed recognition until the next retry; it selects which analytics event the
     * back button logs.
     */
    var isRecognizedFailed = false

    var binding: TakePhoto4poiBinding? = null
    var camera: Camera? = null
    /**
     * Preview size chosen by getCameraPreParameters; takePhoto decodes the raw frame with the same
     * values, so they must match the size set on the camera.
     */
    var preWidth: Int = 0
    var preHeight: Int = 0

    // 识别类型
    var type = ""
    /**
     * The value "1" suppresses the sample panel; any other value shows it until acknowledged.
     */
    var cardDirection = "0"
    var subType = ""


    /**
     * Aspect units requested by the caller; 0 means no frame overlay and no frame crop.
     */
    var picWidth: Int = 0
    var picHeight: Int = 0
    /**
     * Frame size in pixels, an integer multiple (at least 2) of picWidth×picHeight that fits the
     * usable screen; stays 0 when no multiple fits.
     */
    var realPicWidth: Int = 0
    var realPicHeight: Int = 0

    companion object {
        /**
         * Starts the screen for a result: RESULT_OK with a "url" extra after a successful
         * recognition, or 109 when the user picks the album instead.
         */
        fun startAct(
            context: Activity,
            picWidth: Int,
            picHeight: Int,
            type: String,
            cardDirection: String,
            subType: String,
            requstCode: Int
        ) {
            var intent = Intent()
            intent.setClass(context, TakePhoto4POIAct::class.java)
            intent.putExtra("picWidth", picWidth)
            intent.putExtra("picHeight", picHeight)
            intent.putExtra("type", type)
            intent.putExtra("cardDirection", cardDirection)
            intent.putExtra("subType", subType)
            context.startActivityForResult(intent, requstCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locked to landscape because preview sizes are filtered to width > height and the crop
        // math treats screen width as the long side.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)//横屏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = TakePhoto4poiBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initData()
        initView()
        // Created after initView; only takePhoto uses it, and that runs only on a click, so the
        // later assignment is not reached early.
        viewModel = ViewModelProviders.of(this).get(ProfileV2VM::class.java)
        // Passing true lets this first check show the system prompt; onResume passes false so a
        // refusal is not re-prompted on every resume.
        judgePermissionIsShouldReq(true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        DebugLog.error(TAG, "onRequestPermissionsResult=======")
        // Only the first result is checked because only CAMERA is requested.
        if (requestCode == requestCameraPermission && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!isShowSample && cardDirection != "1") {
                binding?.lineSample?.visibility = View.VISIBLE
            } else {
                binding?.lineSample?.visibility = View.GONE
            }

            // An earlier surfaceCreated could not open the camera without permission, so the
            // camera is opened here once access is granted.
            onSurfaceCreated(binding?.surfaceView?.holder)
            EventTracker.logAnalyticsEvent(context, "allow_using_camera_identity_verification")
        } else {
            // On denial the no-permission panel is shown and the capture and flash controls are
            // disabled until a later check grants access.
            binding?.lineNoPermission?.visibility = View.VISIBLE
            binding?.imgFlashSwitch?.setImageResource(R.drawable.img_flash_open_disable)
            binding?.imgTakephoto?.setImageResource(R.drawable.img_takephoto_disable)
            binding?.btnTakephoto?.isEnabled = false
            binding?.lineFlashSwitch?.isEnabled = false
            binding?.tvFlashSwitch?.isEnabled = false
            EventTracker.logAnalyticsEvent(
                context,
                "not_allow_using_camera_identity_verification"
            )
        }
    }


    override fun onResume() {
        super.onResume()
        DebugLog.error(TAG, "onResume=======")
        // Re-checks without prompting, so returning from the app settings screen with permission
        // granted re-enables the controls and reopens the camera.
        judgePermissionIsShouldReq(false)
    }

    override fun onStop() {
        super.onStop()
        // Releasing here frees the camera while the screen is hidden; clearing the field lets
        // onResume or surfaceCreated open it again.
        releaseCamera(camera)
        camera = null
    }


    //判断权限是否开启
    fun judgePermissionIsShouldReq(isShouldReq: Boolean) {
        if (ContextCompat.checkSelfPermission(
                this@TakePhoto4POIAct,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //有camera权限
            if (!isShowSample) {
                // The frame overlay is hidden while the sample panel is up; btnGotIt shows it
                // again.
                if (cardDirection != "1") {
                    viewFinderView?.visibility = View.GONE
                    binding?.lineSample?.visibility = View.VISIBLE
                }
            } else {
                binding?.lineSample?.visibility = View.GONE
            }

            binding?.lineNoPermission?.visibility = View.GONE

            binding?.imgFlashSwitch?.setImageResource(R.drawable.img_flash_open)
            binding?.imgTakephoto?.setImageResource(R.drawable.img_takephoto)
            binding?.btnTakephoto?.isEnabled = true
            binding?.lineFlashSwitch?.isEnabled = true
            binding?.tvFlashSwitch?.isEnabled = true

            // Opened only when none is held, so a resume does not reconfigure a running preview.
            if (camera == null) {
                onSurfaceCreated(binding?.surfaceView?.holder)
            }
        } else {
            //没有camera权限
            if (isShouldReq) {
                // The answer arrives asynchronously in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this@TakePhoto4POIAct,
                    arrayOf(Manifest.permission.CAMERA),
                    requestCameraPermission
                )

            }
        }
    }


    /**
     * Opens the default camera if needed, sets its preview size, JPEG output and focus mode, adds
     * the frame overlay once and starts the preview. A failed open (for example without
     * permission) returns silently with camera still null; configuration errors are printed and
     * ignored.
     */
    fun onSurfaceCreated(holder: SurfaceHolder?) {
        if (camera == null) {
            try {
                camera = Camera.open()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        try {
            camera?.apply {
                setPreviewDisplay(holder)
                val parameters: Camera.Parameters = this.parameters
                // Fills preWidth/preHeight, which setPreviewSize uses two lines below.
                getCameraPreParameters(parameters)
                DebugLog.error(TAG, "preWidth = ${preWidth}===preHeight=${preHeight}")
                parameters.pictureFormat = ImageFormat.JPEG
                parameters.jpegQuality = 100
                parameters.setPreviewSize(preWidth, preHeight)
                // Focus preference: continuous picture, else auto, else the device default is left
                // unchanged.
                if (parameters!!.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters!!.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                } else if (parameters!!.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    DebugLog.error(TAG, "聚焦else")
                    parameters!!.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                }
                // Changes to the local Parameters take effect only once written back here.
                this.parameters = parameters

                // The overlay is sized to the screen minus the side menu strip and draws a frame
                // of realPicWidth×realPicHeight.
                if (viewFinderView == null && picWidth != 0 && picHeight != 0) {
                    viewFinderView = ViewFinderView(context)
                    viewFinderView!!.setSize(
                        ScreenUtils.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.margin_124dp),
                        ScreenUtils.getScreenHeight(context),
                        realPicWidth,
                        realPicHeight
                    )
                    binding?.relSurface?.addView(viewFinderView!!)
                    // Kept hidden while the sample panel is showing, matching
                    // judgePermissionIsShouldReq.
                    if (binding?.lineSample?.visibility == View.VISIBLE) {
                        viewFinderView?.visibility = View.GONE
                    }

                }
                startPreview()
                // Auto mode needs one explicit focus call after the preview starts; continuous
                // mode focuses by itself.
                if (parameters.focusMode == Camera.Parameters.FOCUS_MODE_AUTO) {
                    this.autoFocus { _, _ ->
                        DebugLog.error(TAG, "autoFocus  success")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Clears the preview callback, stops the preview and releases the camera, swallowing errors so
     * a camera that is already released does no harm; callers must clear the field themselves.
     */
    fun releaseCamera(camera: Camera?) {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null)
                camera.stopPreview()
                camera.release()
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Reads the extras and works out the frame size. With a 2000×1000 screen whose three margins
     * come to 200, 64 and 56 px, the usable area is 1736×944; for 85×54 the loop starts at 1736/85
     * = 20 and steps down until 17×54 = 918 ≤ 944, giving 1445×918.
     */
    fun initData() {
        picWidth = intent.getIntExtra("picWidth", 0)
        picHeight = intent.getIntExtra("picHeight", 0)
        if (picWidth != 0 && picHeight != 0) {
            val screenWidth =
                ScreenUtils.getScreenWidth(this) - resources.getDimensionPixelSize(R.dimen.margin_124dp)
                    .toInt() - resources.getDimensionPixelSize(R.dimen.margin_32dp)
            val screenHeight = ScreenUtils.getScreenHeight(this) - resources.getDimensionPixelSize(R.dimen.margin_28dp)
            // If screenWidth / picWidth is below 2 the loop does not run, and if no multiple down
            // to 2 fits the height, realPicWidth/realPicHeight stay 0 and the crop falls back to
            // its no-frame branch.
            for (size in screenWidth / picWidth downTo 2) {
                if (size * picHeight <= screenHeight) {
                    realPicWidth = picWidth * size
                    realPicHeight = picHeight * size
                    break
                }
            }
        }
        DebugLog.error(TAG, "realPicWidth==${realPicWidth}")
        DebugLog.error(TAG, "realPicHeight==${realPicHeight}")
        type = StringUtils.NVL(intent.getStringExtra("type"), "")
        cardDirection = StringUtils.NVL(intent.getStringExtra("cardDirection"), "")
        subType = StringUtils.NVL(intent.getStringExtra("subType"), "")


    }

    /**
     * Hides the sample panel for cardDirection "1", registers the surface callbacks and sets the
     * click handlers for flash, capture, back, sample acknowledgement, settings and album.
     */
    fun initView() {

        if (cardDirection == "1") {
            binding?.lineSample?.visibility = View.GONE
        }

        addSurfaceHolderCallBack()

        //闪光灯开关
        binding?.lineFlashSwitch?.setOnClickListener { view ->
            if (this.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                val p = camera
                if (p != null) {
                    var parameters: Camera.Parameters? = p.getParameters()
                    // Toggles between torch and off; the torch also lowers exposure compensation
                    // by one step, and turning it off resets it to 0.
                    if (Camera.Parameters.FLASH_MODE_TORCH == parameters?.flashMode) {
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                        parameters?.exposureCompensation = 0
                        binding?.imgFlashSwitch?.setImageResource(R.drawable.img_flash_open)
                        binding?.tvFlashSwitch?.text = getString(R.string.s32_187)
                        EventTracker.logAnalyticsEvent(context, "flash_on_take_photo_identity_verification")
                    } else {
                        parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                        parameters?.exposureCompensation = -1
                        binding?.imgFlashSwitch?.setImageResource(R.drawable.img_flash_close)
                        binding?.tvFlashSwitch?.text = getString(R.string.s32_188)
                        EventTracker.logAnalyticsEvent(context, "flash_off_take_photo_identity_verification")
                    }

                    // Writes the changed parameters back; without this the toggle has no effect on
                    // the camera.
                    camera?.parameters = parameters
                }
            }
        }

        //拍照
        binding?.btnTakephoto?.setOnClickListener {
            // Capture taps are ignored while the sample panel is visible.
            if (!(binding?.lineSample?.visibility == View.VISIBLE)) {
                // A visible textTakephotoAgain marks the state after a failed recognition; a tap
                // then resets the overlay and restarts the frozen preview instead of capturing.
                if (binding?.textTakephotoAgain?.visibility == View.VISIBLE) {
                    //再次拍摄，需要恢复初始状态
                    EventTracker.logAnalyticsEvent(
                        context,
                        "shoot_again_automatic_verification_fail"
                    )
                    isRecognizedFailed = false
                    binding?.textTakephotoAgain?.visibility = View.GONE
                    binding?.relRecognizeFail?.visibility = View.GONE
                    viewFinderView?.showInitStatus()
                    try {
                        camera?.setPreviewDisplay(binding?.surfaceView?.holder)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    camera?.startPreview()
                } else if (binding?.textTakephotoAgain?.visibility == View.GONE) {
                    //拍摄
                    EventTracker.logAnalyticsEvent(context, "shoot_identity_verification")
                    // Disabled until a recognition fails, so a second tap cannot register another
                    // one-shot callback while one is pending.
                    binding?.btnTakephoto?.setEnabled(false)
                    takePhoto()
                }
            }
        }

        //返回
        binding?.lineBack?.setOnClickListener {
            // Released before leaving so the camera is free before onStop runs.
            camera?.let { ts ->
                releaseCamera(ts)
                camera = null
            }
            goBack()
            if (isRecognizedFailed) {
                EventTracker.logAnalyticsEvent(context, "back_automatic_verification_fail")
            } else {
                EventTracker.logAnalyticsEvent(context, "back_take_photo_identity_verification")
            }
        }

        //已了解拍摄须知
        binding?.btnGotIt?.setOnClickListener {
            binding?.lineSample?.visibility = View.GONE
            isShowSample = true
            viewFinderView?.visibility = View.VISIBLE
            EventTracker.logAnalyticsEvent(context, "claim_profit_hold")
        }

        //去设置允许使用摄像头
        binding?.btnRequestPermission?.setOnClickListener {
            PermissionSettings.openAppSettings(context)
            EventTracker.logAnalyticsEvent(context, "setting_allow_using_camera_identity_verification")
        }

        //从相册搜索
        binding?.textSearchfromAlbum?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding?.lineSearchfromAlbum?.setOnClickListener {

            // Result code 109 tells the caller that the user chose the album.
            setResult(109)//关闭当前界面时传递结果码给上一级
            camera?.let { ts ->
                releaseCamera(ts)
                camera = null
            }
            goBack()
        }

    }


    /**
     * Registers a one-shot preview callback, so the next preview frame is delivered once. That
     * frame is turned into a Bitmap, cropped, written to a cache file and sent through the view
     * model; the outcome decides between returning the URL, a dialog, or retry mode.
     */
    fun takePhoto() {
        camera?.setOneShotPreviewCallback(Camera.PreviewCallback { data, camera ->
            camera?.stopPreview()
            binding?.relRecognizeLoading?.visibility = View.VISIBLE
            binding?.appLoadingLayout?.startRotation()
            // Decoded with preWidth/preHeight, the size set on the camera in onSurfaceCreated.
            var bitmap: Bitmap? = YuvBitmapUtil.toBitmap(data, preWidth, preHeight)
            if (bitmap != null) {
                bitmap = tailorBitMap(bitmap)
            }
            var tempFile = ""
            // Prefers the external cache directory and falls back to internal cache; the file is
            // named by the current time in milliseconds.
            try {
                tempFile =
                    (context.externalCacheDir ?: context.cacheDir).absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
            } catch (e: Exception) {
                tempFile =
                    context.cacheDir.absolutePath + File.separator + System.currentTimeMillis() + ".jpg"
            }
            // The cropped bitmap goes to this call with the target file, JPEG format and quality
            // 80; the same path is then read back as Base64.
            ImageUtil.scaleImage(bitmap, File(tempFile), Bitmap.CompressFormat.JPEG, 80)
            DebugLog.error(TAG, "tempFile=======${tempFile}")
            // The image is passed as Base64 along with type, cardDirection, the fixed value 2 and
            // subType.
            viewModel.scope.launch {
                val result = viewModel.recognizeImage(
                    FileBase64Util.getImgBase64(tempFile), type, cardDirection, 2, subType
                )
                if (result.isSuccess) {
                    // On success the camera is released and the URL returned with RESULT_OK.
                    camera?.let { ts -> releaseCamera(ts) }
                    var intent = Intent()
                    intent.putExtra("url", result.data.url)
                    setResult(Activity.RESULT_OK, intent)
                    goBack()
                } else if ("50049" == result.errorCode) {
                    DialogUtils.showTwoButtonDialog(context, resources.getString(R.string.s32_293), result.errorInfo, resources.getString(R.string.s32_295), resources.getString(R.string.s32_296), Handler.Callback { message ->
                        goBack()
                        false
                    }, Handler.Callback { message ->
                        val data = Uri
                            .parse("mailto:support@mail.example")
                        val intent = Intent(Intent.ACTION_SENDTO, data)
                        context.startActivity(intent)
                        false
                    })
                } else {
                    //识别失败
                    isRecognizedFailed = true
                    faileTimes++
                    viewFinderView?.showErrorStatus()
                    binding?.textTakephotoAgain?.visibility = View.VISIBLE
                    binding?.btnTakephoto?.isEnabled = true
                    binding?.relRecognizeLoading?.visibility = View.GONE
                    binding?.appLoadingLayout?.resetAnimation()
                    binding?.relRecognizeFail?.visibility = View.VISIBLE
                    // The album option appears from the second failure: faileTimes 1 keeps it
                    // hidden, 2 shows it.
                    if (faileTimes >= 2) {
                        binding?.lineSearchfromAlbum?.visibility = View.VISIBLE
                    }
                    binding?.textFailResult?.text = result.errorInfo
                }

            }
        })
    }

    /**
     * Ties the camera to the surface lifecycle: creation opens and starts the preview, destruction
     * releases it.
     */
    fun addSurfaceHolderCallBack() {
        binding?.surfaceView?.holder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        binding?.surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                DebugLog.error(TAG, "surfaceChanged===${width}=====${height}")
                holder.surface

            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                DebugLog.error(TAG, "surfaceCreated")
                // The usual way the camera opens when permission was already granted.
                onSurfaceCreated(holder)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                DebugLog.error(TAG, "surfaceDestroyed")
                try {
                    releaseCamera(camera)
                    // Cleared so the next surfaceCreated or onResume opens a fresh camera.
                    camera = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }


        })
    }


    /**
     * Picks a preview size and stores it in preWidth/preHeight. It prefers exactly 1920×1080, then
     * the first size whose width/height exactly equals the screen ratio as a double; if neither
     * exists or the pick is under 1280×720, it takes the largest landscape size, or the first
     * supported size when none is landscape. Example: screen 1280×720 with 1280×720 supported
     * matches the ratio and has area 921600, which is not below the limit, so it is kept.
     */
    fun getCameraPreParameters(paramParameters: Camera.Parameters) {
        //获得屏幕宽度
        val screenWidth: Double = ScreenUtils.getScreenWidth(this).toDouble()
        //获得屏幕高度
        val screenHeight: Double = ScreenUtils.getScreenHeight(this).toDouble()
        var selectPreSize: Camera.Size? = null
        val rawSupportedSizes = paramParameters.supportedPreviewSizes

        val sortedSupportedSizes: MutableList<Camera.Size> =
            mutableListOf<Camera.Size>()
        for (size in rawSupportedSizes) {
            if (size.width > size.height) {
                sortedSupportedSizes.add(size)
            }
        }

        // 按面积从大到小排序
        sortedSupportedSizes.sortWith(Comparator { lhs: Camera.Size, rhs: Camera.Size ->
            Math.abs(rhs.width * rhs.height) - Math.abs(lhs.width * lhs.height)
        })
        var fullSize: Camera.Size? = null
        // Searches the unfiltered list, in the camera's own order.
        for (size in rawSupportedSizes) {
            if (size.width == 1920 && size.height == 1080) {
                fullSize = size
                break
            }
        }

        if (fullSize == null) {
            //获得屏幕宽高比
            val pixWH = screenWidth / screenHeight
            for (size in rawSupportedSizes) {
                //预览尺寸宽高比
                if (size.width.toDouble() / size.height.toDouble() == pixWH) {
                    fullSize = size
                    break
                }
            }
        }

        selectPreSize = fullSize
        if (selectPreSize == null
            || selectPreSize.width * selectPreSize.height < 1280 * 720
        ) { //921600=1280x720
            selectPreSize = if (sortedSupportedSizes.size > 0) {
                sortedSupportedSizes.get(0)
            }else{
                rawSupportedSizes.get(0)
            }

        }
        // The non-null assertion relies on the camera reporting at least one preview size.
        preWidth = selectPreSize!!.width
        preHeight = selectPreSize.height
    }

    /**
     * Crops the frame bitmap to the area under the on-screen frame. bpSW is the bitmap width left
     * of the menu strip: with a 1920×1080 bitmap, a 2000×1000 screen and a 200 px menu it is 1920
     * − 0.1×1920 = 1728.
     */
    fun tailorBitMap(bitmap: Bitmap): Bitmap {
        val picWidth = bitmap.width
        val picHeight = bitmap.height
        val menuWidth = resources.getDimensionPixelSize(R.dimen.margin_124dp)
        DebugLog.error(
            TAG,
            "menuWidth" + menuWidth + "==" + "picWidth==" + picWidth + "==" + "picHeight==" + picHeight
        )
        val screenW = ScreenUtils.getScreenWidth(context)
        val screenH = ScreenUtils.getScreenHeight(context)
        DebugLog.error(TAG, "screenW" + screenW + "==" + "screenH==" + screenH)
        val bpSW = picWidth - (menuWidth / screenW.toFloat() * picWidth.toFloat())
       if(realPicWidth!=0 && realPicHeight!=0){
           // Scales the frame from screen to bitmap pixels: 1445×1728/1800 = 1387.2 wide and
           // 918×1080/1000 = 991.44 high, centred in the 1728×1080 area with 2 px padding on each
           // side, giving origin 168,42 and size 1391×995.
           var newBitmapW = realPicWidth*bpSW/(screenW - menuWidth)

           var sH = (realPicHeight * picHeight).toFloat() / screenH
           var newBitmapH = sH

           try {
               DebugLog.error(TAG, "newBitmap" + newBitmapW + "====" + newBitmapH)
               val newBitmap: Bitmap = Bitmap.createBitmap(
                   bitmap,
                   ((bpSW - newBitmapW) / 2).toInt() - 2,
                   ((picHeight.toFloat() - newBitmapH) / 2).toInt() - 2,
                   newBitmapW.toInt() + 4, newBitmapH.toInt() + 4
               )
               DebugLog.error(TAG, "newBitmap" + newBitmap.width + "====" + newBitmap.height)
               return newBitmap
           } catch (e: Exception) {
               e.printStackTrace()
               return bitmap
           }
       }else{
           try {
               // With no frame size, only the menu strip is cut off: full height, width bpSW plus
               // 4 px.
               val newBitmap: Bitmap = Bitmap.createBitmap(
                   bitmap,
                   0,
                   0,
                   (bpSW + 4).toInt(), picHeight
               )
               return newBitmap
           } catch (e: Exception) {
               e.printStackTrace()
               return bitmap
           }
       }
    }


}
