/*
 * Shows a back-arrow button that pops the navigation back stack on tap.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
internal fun BackNavigationIcon(navController: NavHostController) {
  // If nothing is left to pop, popBackStack just returns false, which is ignored here.
  IconButton(onClick = { navController.popBackStack() }) {
    Icon(
        Icons.Default.ArrowBack,
        contentDescription = "Back")
  }
}
