package org.garsator.esign.ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import app.common.PictureHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityScanQrCodeBinding
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.scan.ScanQrCodeViewModel
import java.util.EnumMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads a QR code from the camera preview, or from a picture picked in the album, and looks it up
 * with scan/detailQrcode. A known code continues to identity selection and this screen closes; an
 * unknown one lets scanning go on.
 */
class ScanQrCodeActivity : BaseActivity<ScanQrCodeViewModel, ActivityScanQrCodeBinding>() {

    private var cameraController: LifecycleCameraController? = null
    private var analysisExecutor: ExecutorService? = null

    /**
     * True while a code is being looked up. Frames decoded in the meantime are dropped, so one
     * code is sent once.
     */
    @Volatile
    private var handlingCode = false

    override fun initView() {
        dataBinding.titleBar.apply {
            setTitleText("扫一扫")
            applyWhiteStyle()
            fixStatusBarHeight()
            setBgColor(Color.TRANSPARENT)
            getRightTextView().text = "相册"
            setRightViewClick { pickImage() }
        }
        // Without a camera (or its permission) the screen still decodes pictures from the album.
        if (hasCamera()) {
            dataBinding.scanSwitchHint.text = "将二维码放入框内，即可自动扫描"
            startCamera()
        } else {
            dataBinding.previewView.visibility = View.GONE
            dataBinding.viewfinderView.visibility = View.GONE
            dataBinding.scanSwitchHint.text = "未检测到可用的相机，请点击右上角从相册选择二维码图片"
        }
    }

    override fun loadData() {
    }

    private fun hasCamera(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun startCamera() {
        val executor = Executors.newSingleThreadExecutor()
        analysisExecutor = executor
        val controller = LifecycleCameraController(this)
        controller.setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
        // Only the newest frame is decoded; older ones are skipped while a decode is running.
        controller.imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        controller.setImageAnalysisAnalyzer(executor, QrFrameAnalyzer { code ->
            runOnUiThread { onCodeFound(code) }
        })
        controller.bindToLifecycle(this)
        dataBinding.previewView.controller = controller
        cameraController = controller
    }

    private fun pickImage() {
        PictureHelper.instance.requestImagePermission(this) { path: String ->
            onImagePicked(path)
        }
    }

    private fun onImagePicked(path: String) {
        // The view model toasts when the picture holds no code, and then emits nothing.
        viewModel.parseImageQrCode(path).observe(this) { code ->
            onCodeFound(code)
        }
    }

    private fun onCodeFound(code: String?) {
        if (code.isNullOrEmpty() || handlingCode) {
            return
        }
        handlingCode = true
        viewModel.detailQrcode(code).observe(this) { found ->
            // The view model has already opened identity selection when the code was found. A
            // failed lookup emits false once its dialog is closed, and scanning resumes.
            if (found) {
                finish()
            } else {
                handlingCode = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraController?.clearImageAnalysisAnalyzer()
        analysisExecutor?.shutdown()
    }

    /**
     * The layout holds its own title bar over the camera preview.
     */
    override fun createTitleBar(): GXTitleBar? {
        return null
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Light status-bar icons over the dark preview.
     */
    override fun isStatusBarTransparent(): Boolean {
        return false
    }

    /**
     * Decodes QR codes from the luminance (Y) plane of each camera frame with ZXing.
     */
    private class QrFrameAnalyzer(private val onCode: (String) -> Unit) : ImageAnalysis.Analyzer {
        private val reader = MultiFormatReader().apply {
            val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
            hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
            hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
            setHints(hints)
        }

        override fun analyze(image: ImageProxy) {
            try {
                val plane = image.planes[0]
                val buffer = plane.buffer
                val data = ByteArray(buffer.remaining())
                buffer.get(data)
                // Rows are rowStride bytes apart; only the first width bytes of each are pixels.
                val source = PlanarYUVLuminanceSource(
                    data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
                )
                val text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
                if (!text.isNullOrEmpty()) {
                    onCode(text)
                }
            } catch (e: ReaderException) {
                // No code in this frame.
            } catch (e: IllegalArgumentException) {
                // A frame whose size does not match its buffer is skipped.
            } finally {
                reader.reset()
                image.close()
            }
        }
    }
}
