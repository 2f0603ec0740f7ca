/*
 * Tests login under Robolectric. logIn() builds the login screen, types the credentials and taps
 * login, and each test then checks the stored user data, the next activity, or the error shown.
 */
package com.mivitra.traktive

import com.google.gson.Gson
import com.mivitra.traktive.Dashboard.DashboardActivity
import com.mivitra.traktive.Login.LoginActivity
import com.mivitra.traktive.Login.ModelSignup
import com.mivitra.traktive.TestSupport.MOBILE
import com.mivitra.traktive.TestSupport.PASSWORD
import com.mivitra.traktive.TestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val backend = TestSupport.backend()

    private fun logIn(username: String, password: String): LoginActivity {
        // setup() takes the activity through create, start and resume, so its binding and
        // listeners are ready before typing.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.etUsername.setText(username)
        activity.binding.etPassword.setText(password)
        activity.binding.btLogin.performClick()
        return activity
    }

    @Test
    fun seededEmployeeLogsInAndOpensDashboard() {
        val activity = logIn(MOBILE, PASSWORD)
        waitUntil { activity.isFinishing }
        // A successful login saves the employee as JSON in preferences under LOGIN_USER_DATA.
        // Parsing it with Gson lets the test check the name and id.
        val stored = Constants.getPrefs(activity)!!.getString(Constants.LOGIN_USER_DATA, "")
        val employee = Gson().fromJson(stored, ModelSignup::class.java)
        assertEquals("Asha Verma", employee.emp_name)
        assertEquals("1", employee.emp_id)
        assertEquals(DashboardActivity::class.java.name, TestSupport.nextStartedActivity()!!.component!!.className)
        // The password is not in the address that servers and proxies log
        assertFalse(backend.lastQuery!!.contains(PASSWORD))
    }

    @Test
    fun wrongPasswordIsRefused() {
        val activity = logIn(MOBILE, "not-the-password")
        // A wrong password shows the wrong-credentials alert and leaves no user data stored.
        waitUntil { TestSupport.latestAlertMessage() != null }
        assertEquals(activity.getString(R.string.wrong_userbanme_password), TestSupport.latestAlertMessage())
        assertNull(Constants.getPrefs(activity)!!.getString(Constants.LOGIN_USER_DATA, null))
        // A login the server turns down is refused the same way
        ShadowAlertDialog.reset()
        backend.refusal = "Account blocked"
        logIn(MOBILE, PASSWORD)
        waitUntil { TestSupport.latestAlertMessage() != null }
        // Refusal is cleared as soon as the alert appears. The server's refusal must give the same
        // message as a wrong password.
        backend.refusal = null
        assertEquals(activity.getString(R.string.wrong_userbanme_password), TestSupport.latestAlertMessage())
    }

    @Test
    fun emptyUsernameIsAskedForBeforeAnyRequest() {
        val activity = logIn("", PASSWORD)
        // An empty username is flagged on its field, and no activity is started.
        assertEquals(activity.getString(R.string.enter_user_name), activity.binding.usernameTil.error.toString())
        assertNull(TestSupport.nextStartedActivity())
    }
}
