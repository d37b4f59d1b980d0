package com.example.qrkiosk

import android.Manifest
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.qrkiosk.data.ConfigStore
import com.example.qrkiosk.databinding.ActivityKioskBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class KioskActivity : AppCompatActivity() {

    private lateinit var binding: ActivityKioskBinding
    private lateinit var configStore: ConfigStore
    private lateinit var checkInApi: CheckInApi
    private lateinit var toneGenerator: ToneGenerator
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    // Set while a check-in runs: frames are dropped meanwhile, so a code is not sent twice.
    private val checkInRunning = AtomicBoolean(false)

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else binding.statusText.setText(R.string.camera_permission_required)
        }

    /** The camera's image analysis: checks in the first QR code a frame holds. */
    val analyzer = ImageAnalysis.Analyzer { image ->
        val code = image.use { decodeQrCode(it) }
        if (code != null && checkInRunning.compareAndSet(false, true)) {
            lifecycleScope.launch { checkIn(code) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKioskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configStore = ConfigStore(applicationContext)
        checkInApi = CheckInApi(configStore)
        toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, TONE_VOLUME)

        // The way out is hidden from attendees: a tap only tells staff how to leave.
        binding.exitTapTarget.setOnClickListener {
            Toast.makeText(this, R.string.exit_hint, Toast.LENGTH_SHORT).show()
        }
        binding.exitTapTarget.setOnLongClickListener {
            finish()
            true
        }

        // Answers at once when the permission is already granted.
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
        toneGenerator.release()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor, analyzer)
                val camera = if (configStore.useFrontCamera) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                val provider = providerFuture.get()
                provider.unbindAll()
                provider.bindToLifecycle(this, camera, preview, analysis)
            } catch (e: Exception) {
                binding.statusText.setText(R.string.camera_bind_failed)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /** Reads a QR code from the frame's luminance (Y) plane; null when it holds none. */
    private fun decodeQrCode(image: ImageProxy): String? {
        val plane = image.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
        val source = PlanarYUVLuminanceSource(
            bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
        )
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }

    private suspend fun checkIn(code: String) {
        binding.statusText.setText(R.string.checking_in)
        binding.statusText.text = when (val result = checkInApi.checkIn(code)) {
            is CheckInApi.Result.Success -> {
                if (configStore.soundEnabled) {
                    toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, TONE_DURATION_MS)
                }
                val already = result.status == "already_checked_in"
                when {
                    result.name == null -> getString(
                        if (already) R.string.already_checked_in_unnamed else R.string.check_in_success_unnamed
                    )
                    already -> getString(R.string.already_checked_in_named, result.name)
                    else -> getString(R.string.check_in_success_named, result.name)
                }
            }
            is CheckInApi.Result.Failure -> getString(R.string.check_in_failed, result.message)
        }
        delay(RESULT_SHOWN_MS)
        binding.statusText.setText(R.string.waiting)
        checkInRunning.set(false)
    }

    private companion object {
        const val TONE_VOLUME = 80
        const val TONE_DURATION_MS = 200
        const val RESULT_SHOWN_MS = 3_000L
    }
}
