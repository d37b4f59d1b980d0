package com.example.qrkiosk

import android.view.ViewGroup
import com.example.qrkiosk.data.ConfigStore
import com.example.qrkiosk.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startKioskWantsAKeyFirstAndSettingsButtonOpensSettings() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val binding = ActivityMainBinding.bind(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        fun nextScreen() = shadowOf(activity).nextStartedActivity.component!!.className

        binding.startKioskButton.performClick()
        assertEquals(app.getString(R.string.settings_required_for_kiosk), ShadowToast.getTextOfLatestToast())
        assertEquals(SettingsActivity::class.java.name, nextScreen())

        ConfigStore(app).apiKey = API_KEY
        binding.startKioskButton.performClick()
        assertEquals(KioskActivity::class.java.name, nextScreen())

        binding.settingsButton.performClick()
        assertEquals(SettingsActivity::class.java.name, nextScreen())
    }
}
