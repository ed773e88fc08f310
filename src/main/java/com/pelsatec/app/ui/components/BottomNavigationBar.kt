/*
 * Draws one bottom-bar item per MainTab and marks the tab whose route matches the current
 * back-stack entry as selected.
 */
package com.pelsatec.app.ui.components

import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.pelsatec.app.navigation.MainTab

@Composable
fun BottomNavigationBar(navController: NavHostController) {
  val entry by navController.currentBackStackEntryAsState()
  NavigationBar {
    MainTab.entries.forEach { tab ->
      NavigationBarItem(
          selected = entry?.destination?.route == tab.route,
          onClick = {
            navController.navigate(tab.route) {
              // Popping to Home with saveState, then restoreState on return, keeps one Home at the
              // bottom and brings back each tab's saved screen. launchSingleTop stops repeated
              // taps from stacking copies.
              popUpTo(MainTab.Home.route) { saveState = true }
              launchSingleTop = true
              restoreState = true
            }
          },
          icon = { Icon(tab.icon, contentDescription = null) },
          label = { Text(tab.label) })
    }
  }
}
