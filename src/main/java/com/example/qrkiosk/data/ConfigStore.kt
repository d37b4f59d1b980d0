package com.example.qrkiosk.data

import android.content.Context

/** The kiosk's settings, kept in SharedPreferences. */
class ConfigStore(context: Context) {

    private val prefs = context.getSharedPreferences("qr_kiosk_config", Context.MODE_PRIVATE)

    /** The check-in endpoint; runs and tests point it at a local server. */
    var apiUrl: String
        get() = prefs.getString(KEY_API_URL, DEFAULT_API_URL)!!
        set(value) = prefs.edit().putString(KEY_API_URL, value).apply()

    var apiKey: String
        get() = prefs.getString(KEY_API_KEY, "")!!
        set(value) = prefs.edit().putString(KEY_API_KEY, value).apply()

    var useFrontCamera: Boolean
        get() = prefs.getBoolean(KEY_USE_FRONT_CAMERA, false)
        set(value) = prefs.edit().putBoolean(KEY_USE_FRONT_CAMERA, value).apply()

    var soundEnabled: Boolean
        get() = prefs.getBoolean(KEY_SOUND_ENABLED, true)
        set(value) = prefs.edit().putBoolean(KEY_SOUND_ENABLED, value).apply()

    companion object {
        const val DEFAULT_API_URL = "https://checkin-project.example/functions/v1/qr-checkin"
        private const val KEY_API_URL = "api_url"
        private const val KEY_API_KEY = "api_key"
        private const val KEY_USE_FRONT_CAMERA = "use_front_camera"
        private const val KEY_SOUND_ENABLED = "sound_enabled"
    }
}
