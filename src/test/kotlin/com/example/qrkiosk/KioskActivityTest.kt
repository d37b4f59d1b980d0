package com.example.qrkiosk

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.qrkiosk.data.ConfigStore
import com.example.qrkiosk.stubs.CheckInServer
import com.example.qrkiosk.stubs.QrFrame
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KioskActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = CheckInServer(API_KEY, 0)
    private val configStore = ConfigStore(app).apply {
        apiUrl = server.url
        apiKey = API_KEY
    }

    @After
    fun stopServer() = server.stop()

    private fun startKiosk() = Robolectric.buildActivity(KioskActivity::class.java).setup().get()

    private fun KioskActivity.status() = requireViewById<TextView>(R.id.statusText).text.toString()

    /** Hands a frame holding [code] to the kiosk's analyzer; returns the answer shown, once back to waiting. */
    private fun KioskActivity.scan(code: String): String {
        analyzer.analyze(QrFrame(code))
        // checking_in shows until the answer, unless the server answered before the check-in could wait.
        val checkingIn = getString(R.string.checking_in)
        awaitUntil { status() != checkingIn }
        val answer = status()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(getString(R.string.waiting), status())
        return answer
    }

    @Test
    fun scannedCodesCheckInOnceWithATone() {
        val kiosk = startKiosk()
        assertEquals(app.getString(R.string.scan_hint), kiosk.requireViewById<TextView>(R.id.hintText).text.toString())

        // The second frame of the same code arrives while the first check-in runs, and is dropped.
        kiosk.analyzer.analyze(QrFrame("TICKET-001"))
        assertEquals(app.getString(R.string.check_in_success_named, "Ada Lovelace"), kiosk.scan("TICKET-001"))
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size)

        assertEquals(app.getString(R.string.already_checked_in_named, "Ada Lovelace"), kiosk.scan("TICKET-001"))
        assertEquals(app.getString(R.string.check_in_success_unnamed), kiosk.scan("TICKET-003"))
        assertEquals(app.getString(R.string.already_checked_in_unnamed), kiosk.scan("TICKET-003"))
        assertEquals(app.getString(R.string.check_in_failed, "Unknown ticket: NOPE"), kiosk.scan("NOPE"))
    }

    @Test
    fun noToneWithSoundOff() {
        configStore.soundEnabled = false
        assertEquals(app.getString(R.string.check_in_success_named, "Alan Turing"), startKiosk().scan("TICKET-002"))
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())
    }

    @Test
    fun deniedPermissionOrNoCameraIsShown() {
        val denied = startKiosk()
        val request = shadowOf(denied).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.camera_permission_required), denied.status())

        // Granted, but no camera exists here, so binding the use cases fails.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val granted = startKiosk()
        awaitUntil { granted.status() == app.getString(R.string.camera_bind_failed) }
    }

    @Test
    fun tapShowsTheExitHintAndLongPressLeaves() {
        val kiosk = startKiosk()
        val exit = kiosk.requireViewById<View>(R.id.exitTapTarget)
        exit.performClick()
        assertEquals(app.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast())
        assertFalse(kiosk.isFinishing)
        exit.performLongClick()
        assertTrue(kiosk.isFinishing)
    }
}
