/*
 * Settings screen where the kiosk operator edits the API key, picks the camera facing, toggles
 * sound and tests the connection. onCreate loads the stored values from ConfigStore into the views
 * and wires the listeners. Camera and sound changes are written to the store as soon as they are
 * toggled. The API key is written only by Save or Test. Test stores the key first, runs the health
 * check in a coroutine with the buttons disabled, and then shows a coloured status message.
 */
package com.example.qrkiosk

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.qrkiosk.data.ConfigStore
import com.example.qrkiosk.databinding.ActivitySettingsBinding
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding
    private lateinit var configStore: ConfigStore
    private lateinit var checkInApi: CheckInApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.settings_title)

        configStore = ConfigStore(applicationContext)
        checkInApi = CheckInApi(configStore)

        // Shows the default constant rather than a stored value; the URL cannot be edited on this
        // screen.
        binding.apiUrlValue.text = ConfigStore.DEFAULT_API_URL
        binding.apiKeyInput.setText(configStore.apiKey)

        binding.apiKeyInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit to the key wipes the last save or test message, so an old result never sits
            // beside a changed key.
            override fun afterTextChanged(s: Editable?) {
                clearStatus()
            }
        })

        binding.saveButton.setOnClickListener { onSaveClicked() }
        binding.testButton.setOnClickListener { onTestClicked() }

        // Camera facing preference.
        binding.cameraRadioGroup.check(
            if (configStore.useFrontCamera) R.id.cameraFront else R.id.cameraBack
        )
        // The listener is attached only after the saved choice is checked, so restoring that
        // choice does not write it back to the store.
        binding.cameraRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            configStore.useFrontCamera = checkedId == R.id.cameraFront
        }

        // Sound on / off preference.
        binding.soundSwitch.isChecked = configStore.soundEnabled
        // Attached after isChecked is set for the same reason as the camera listener; each toggle
        // is saved right away.
        binding.soundSwitch.setOnCheckedChangeListener { _, checked ->
            configStore.soundEnabled = checked
        }

        // Returns to the previous screen.
        binding.homeButton.setOnClickListener { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** The trimmed string currently in the API key field. */
    private fun currentInputKey(): String {
        // Null text or text that is only whitespace gives an empty string, which Save and Test
        // both reject; for example "  abc " becomes "abc".
        return binding.apiKeyInput.text?.toString()?.trim().orEmpty()
    }

    private fun onSaveClicked() {
        val key = currentInputKey()
        if (key.isEmpty()) {
            showStatus(getString(R.string.settings_api_key_required), error = true)
            return
        }
        configStore.apiKey = key
        showStatus(getString(R.string.settings_saved), error = false)
    }

    private fun onTestClicked() {
        val key = currentInputKey()
        if (key.isEmpty()) {
            showStatus(getString(R.string.settings_api_key_required), error = true)
            return
        }
        // Persist the key from the field so the health check uses it.
        if (key != configStore.apiKey) {
            configStore.apiKey = key
        }

        // Save and Test stay disabled while the request is pending, so neither can run a second
        // time until the result arrives.
        setTestingUi(true)
        clearStatus()
        // The coroutine is tied to this activity's lifecycle, so it is cancelled if the screen is
        // destroyed before healthCheck returns.
        lifecycleScope.launch {
            val result = checkInApi.healthCheck()
            // The testing state is reset before the branch, so both the success and failure paths
            // leave the buttons enabled.
            setTestingUi(false)
            when (result) {
                is CheckInApi.Result.Success ->
                    showStatus(
                        getString(R.string.settings_test_success, result.status),
                        error = false
                    )
                is CheckInApi.Result.Failure ->
                    showStatus(
                        getString(R.string.settings_test_failed, result.message),
                        error = true
                    )
            }
        }
    }

    private fun setTestingUi(testing: Boolean) {
        binding.testProgress.visibility = if (testing) View.VISIBLE else View.GONE
        binding.saveButton.isEnabled = !testing
        binding.testButton.isEnabled = !testing
        binding.testButton.text =
            if (testing) getString(R.string.settings_testing)
            else getString(R.string.settings_test_connection)
    }

    private fun showStatus(text: String, error: Boolean) {
        binding.statusText.text = text
        // Error messages get the error colour; every other message gets the success colour.
        val colorRes = if (error) R.color.status_error else R.color.status_success
        binding.statusText.setTextColor(getColor(colorRes))
    }

    private fun clearStatus() {
        binding.statusText.text = ""
    }
}
