package com.example.qrkiosk

import android.os.Looper
import org.robolectric.Shadows.shadowOf

const val API_KEY = "test-key"

/** Runs the main looper until [done] holds, while the check-in server answers on its own threads. */
fun awaitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
