package com.example.qrkiosk

import android.view.View
import android.view.ViewGroup
import com.example.qrkiosk.data.ConfigStore
import com.example.qrkiosk.databinding.ActivitySettingsBinding
import com.example.qrkiosk.stubs.CheckInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = CheckInServer(API_KEY, 0)
    private val configStore = ConfigStore(app).apply { apiUrl = server.url }

    @After
    fun stopServer() = server.stop()

    private fun openSettings(): Pair<SettingsActivity, ActivitySettingsBinding> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val root = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return activity to ActivitySettingsBinding.bind(root)
    }

    @Test
    fun saveRefusesBlankInputAndStoresTheTrimmedKey() {
        val (_, binding) = openSettings()

        binding.apiKeyInput.setText("   ")
        binding.saveButton.performClick()
        assertEquals(app.getString(R.string.settings_api_key_required), binding.statusText.text.toString())
        assertEquals(app.getColor(R.color.status_error), binding.statusText.currentTextColor)
        assertEquals("", configStore.apiKey)

        binding.apiKeyInput.setText("  $API_KEY  ")
        binding.saveButton.performClick()
        assertEquals(app.getString(R.string.settings_saved), binding.statusText.text.toString())
        assertEquals(API_KEY, configStore.apiKey)
    }

    @Test
    fun testConnectionSucceedsOnlyWithTheServersKey() {
        val (_, binding) = openSettings()
        fun testConnection(key: String, whileRunning: () -> Unit = {}): String {
            binding.apiKeyInput.setText(key)
            binding.testButton.performClick()
            whileRunning()
            awaitUntil { binding.statusText.text.isNotEmpty() }
            assertEquals(View.GONE, binding.testProgress.visibility)
            assertTrue(binding.saveButton.isEnabled && binding.testButton.isEnabled)
            return binding.statusText.text.toString()
        }

        assertEquals(app.getString(R.string.settings_test_success, "ok"), testConnection(API_KEY))
        assertEquals(API_KEY, configStore.apiKey)
        assertEquals(app.getString(R.string.settings_test_failed, "Invalid API key"), testConnection("wrong"))
        assertEquals("wrong", configStore.apiKey)
        // A server that takes the connection and never answers keeps the check running until it goes away.
        val silent = ServerSocket(0)
        configStore.apiUrl = "http://127.0.0.1:${silent.localPort}/"
        val unanswered = testConnection(API_KEY) {
            assertEquals(View.VISIBLE, binding.testProgress.visibility)
            assertFalse(binding.saveButton.isEnabled || binding.testButton.isEnabled)
            silent.close()
        }
        assertTrue(unanswered, unanswered.startsWith(app.getString(R.string.settings_test_failed, "")))
    }

    @Test
    fun cameraAndSoundChoicesOutliveTheScreenAndBothWaysBackCloseIt() {
        val (first, binding) = openSettings()
        assertTrue(binding.cameraBack.isChecked && binding.soundSwitch.isChecked)
        binding.cameraFront.performClick()
        binding.soundSwitch.performClick()
        binding.homeButton.performClick()
        assertTrue(first.isFinishing)

        val (second, reopened) = openSettings()
        assertTrue(reopened.cameraFront.isChecked)
        assertFalse(reopened.soundSwitch.isChecked)
        shadowOf(second).clickMenuItem(android.R.id.home)
        assertTrue(second.isFinishing)
    }
}
