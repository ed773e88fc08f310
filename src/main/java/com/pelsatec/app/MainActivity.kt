/*
 * Hosts the app in one Compose navigation graph. The start screen is chosen from whether a user is
 * signed in. Signing in replaces sign-in with the main tabs, and signing out clears the whole back
 * stack back to sign-in. The activity also gives Hilt the hand-written AppComponent as its
 * generated component.
 */
package com.pelsatec.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.navigation.compose.*
import com.google.firebase.auth.FirebaseAuth
import com.pelsatec.app.di.AppComponent
import com.pelsatec.app.navigation.Screen
import com.pelsatec.app.ui.screens.*
import dagger.hilt.internal.GeneratedComponentManager

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
  override fun generatedComponent(): Any = AppComponent

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      val nav = rememberNavController()
      // remember fixes the start route for this composition, so a later sign-in or sign-out
      // changes screens by navigating, not by changing the start.
      val start = remember { if (FirebaseAuth.getInstance().currentUser == null) Screen.SignIn else Screen.Main }
      NavHost(nav, start.route) {
        composable(Screen.SignIn.route) {
          // Popping sign-in inclusively removes it, so Back from the main screen cannot return to
          // it.
          SignInScreen { nav.navigate(Screen.Main.route) { popUpTo(Screen.SignIn.route) { inclusive = true } } }
        }
        composable(Screen.Main.route) {
          // Popping to the graph's own id inclusively empties the whole stack before sign-in is
          // shown.
          MainScreen(nav) { nav.navigate(Screen.SignIn.route) { popUpTo(nav.graph.id) { inclusive = true } } }
        }
        // A missing foodId argument becomes an empty string rather than null.
        composable(Screen.FoodDetail.route) { FoodDetailScreen(nav, it.arguments?.getString("foodId").orEmpty()) }
      }
    }
  }
}
