/*
 * Lists the three bottom-bar tabs in display order, each with the route it opens, its label and
 * its icon.
 */
package com.pelsatec.app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.vector.ImageVector

enum class MainTab(val route: String, val label: String, val icon: ImageVector) {
  Home("home", "Home", Icons.Default.Home),
  Share("share", "Share", Icons.Default.Share),
  Profile("profile", "Profile", Icons.Default.Person),
}
