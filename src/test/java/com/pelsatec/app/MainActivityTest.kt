/*
 * Drives the whole app under Robolectric. Each test signs a user in or out and launches
 * MainActivity from the package's launch intent. It then clicks through the screens by visible
 * text and checks both the UI and what reached Firestore, Storage and FirebaseAuth. Image picks
 * are answered by hand, with a temp file returned as the picker's result.
 */
package com.pelsatec.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.pelsatec.app.model.FoodItem
import com.pelsatec.app.ui.screens.FoodDetailScreen
import com.pelsatec.app.viewmodel.BorrowFoodViewModel_Factory
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  /**
   * The empty rule starts no activity itself. launch() starts MainActivity, and the rule then
   * finds its Compose content.
   */
  @get:Rule val compose = createEmptyComposeRule()
  private val auth = FirebaseAuth.getInstance()
  private val db = FirebaseFirestore.getInstance()
  private val foods = db.collection("foods")
  private lateinit var app: ActivityScenario<MainActivity>

  /**
   * Signing out first clears any user left by an earlier test, since getInstance gives one shared
   * FirebaseAuth. Passing null launches signed out, so the app starts on sign-in.
   */
  private fun launch(email: String? = "ann@example.com") {
    auth.signOut()
    email?.let { auth.signInWithEmailAndPassword(it, "secret") }
    val start = RuntimeEnvironment.getApplication().run { packageManager.getLaunchIntentForPackage(packageName)!! }
    app = ActivityScenario.launch(start)
  }

  @After fun close() = app.close()

  private fun click(text: String) = compose.onNodeWithText(text).performClick()

  private fun shown(text: String) = compose.onNodeWithText(text).assertIsDisplayed()

  /** Answers the image picker that the last click opened. */
  private fun pick(vararg bytes: Byte) = app.onActivity {
    val file = File.createTempFile("pick", ".png", it.cacheDir).apply { writeBytes(bytes) }
    // Takes the intent that the GetContent launcher started and replies RESULT_OK with the temp
    // file's URI, as a real pick would.
    val request = shadowOf(it).nextStartedActivityForResult
    shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
  }

  @Test
  fun startShowsSignInWhenSignedOutAndHomeWhenSignedIn() {
    launch(null)
    shown("Sign in")
    app.close()
    launch()
    // Requiring the Home tab to be selected proves the start route went to main, not just that the
    // label exists.
    compose.onNode(hasText("Home") and isSelected()).assertIsDisplayed()
    shown("Hello, ann@example.com")
  }

  @Test
  fun signInAsksForBothFieldsThenOpensTheTabs() {
    launch(null)
    compose.onNodeWithText("Email").performTextInput("bob@example.com")
    click("Sign in")
    shown("Please enter your email and password.")
    compose.onNodeWithText("Password").performTextInput("secret")
    click("Sign in")
    shown("Hello, bob@example.com")
  }

  @Test
  fun homeListsFoodAndTheDetailRequestsItOrReportsAnUnknownOne() {
    // Written before launch so that ShareFoodViewModel's one load at creation sees it. The poster
    // name is what the Request message names.
    foods.document("soup").set(FoodItem("soup", "Lentil soup", "Two bowls", "", "x", "carl@example.com").toMap())
    launch()
    click("Lentil soup")
    shown("Two bowls")
    click("Request")
    shown("Request sent to carl@example.com")
    compose.onNodeWithContentDescription("Back").performClick()
    shown("Hello, ann@example.com")
    // Hosts FoodDetailScreen directly with a view model over the test's Firestore, because no
    // navigation leads to the unknown id "none".
    app.onActivity {
      it.setContent { FoodDetailScreen(rememberNavController(), "none", BorrowFoodViewModel_Factory.newInstance(db)) }
    }
    shown("Food item not found.")
  }

  @Test
  fun shareNeedsATitleThenListsTheItemWithItsPhoto() {
    launch()
    click("Share")
    // Counting documents before and after the blank-title attempt checks that nothing was written.
    val before = foods.get().result.documents.size
    click("Share food")
    shown("Please enter a title.")
    assertEquals(before, foods.get().result.documents.size)
    compose.onNodeWithText("Title").performTextInput("Apples")
    click("Pick photo")
    pick(1, 2, 3)
    click("Share food")
    shown("Apples")
    val item = foods.get().result.documents.map(FoodItem::from).single { it.title == "Apples" }
    assertEquals(auth.currentUser!!.uid to "ann@example.com", item.donorId to item.posterName)
    // Reading the file behind imageUrl checks that the picked bytes 1, 2 and 3 were stored intact.
    assertArrayEquals(byteArrayOf(1, 2, 3), File(Uri.parse(item.imageUrl).path!!).readBytes())
  }

  @Test
  fun profileStoresANewPictureAndSignsOut() {
    launch()
    click("Profile")
    click("Change picture")
    pick(4, 5)
    val url = db.collection("users").document(auth.currentUser!!.uid).get().result.getString("profilePicUrl")
    assertArrayEquals(byteArrayOf(4, 5), File(Uri.parse(url).path!!).readBytes())
    click("Sign out")
    shown("Sign in")
    assertNull(auth.currentUser)
  }

  @Test
  fun settingsOpensInsideTheTabsAndBackReturnsToProfile() {
    launch()
    click("Profile")
    click("Settings")
    // Home still being shown means the bottom bar stayed, so Settings opened inside the tab graph.
    shown("Home")
    compose.onNodeWithContentDescription("Back").performClick()
    shown("Sign out")
  }
}
