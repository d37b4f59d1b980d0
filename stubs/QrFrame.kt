/*
 * Stand-in for a camera frame, since no camera exists here: an ImageProxy whose luminance (Y)
 * plane holds the QR code that ZXing's QRCodeWriter draws from the given text (black modules on
 * white). Tests hand it to the kiosk's own analyzer.
 */
package com.example.qrkiosk.stubs

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer

class QrFrame(text: String, private val size: Int = 300) : ImageProxy {

    private val luminance: ByteBuffer =
        QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size).let { matrix ->
            ByteBuffer.wrap(ByteArray(size * size) { i -> if (matrix[i % size, i / size]) 0 else -1 })
        }

    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride() = size
        override fun getPixelStride() = 1
        override fun getBuffer() = luminance
    })

    override fun getWidth() = size
    override fun getHeight() = size
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getCropRect() = Rect(0, 0, size, size)
    override fun setCropRect(rect: Rect?) {}
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException("no camera metadata")
    override fun getImage(): Image? = null
    override fun close() {}
}
