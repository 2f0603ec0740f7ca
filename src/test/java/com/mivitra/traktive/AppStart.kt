package com.mivitra.traktive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on this machine (see README): starts the stand-in backend, launches the
 * manifest's launcher activity under Robolectric, follows the screens it hands on to, and saves
 * the one it shows as target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        TestSupport.backend()
        val app = RuntimeEnvironment.getApplication()
        var screen: Activity = TestSupport.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        while (screen.isFinishing) screen = TestSupport.open(TestSupport.nextStartedActivity() ?: break)
        // Lets the screen's first requests to the backend come back
        val end = System.currentTimeMillis() + 2000
        TestSupport.waitUntil { System.currentTimeMillis() > end }
        val root = screen.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${screen.javaClass.simpleName}; screen saved to ${file.absolutePath}")
    }
}
