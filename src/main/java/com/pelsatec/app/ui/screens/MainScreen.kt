/*
 * Builds the signed-in shell: a bottom bar and a nested navigation graph that share one inner
 * controller, separate from the root controller. Two view models are created once here and handed
 * down, so the Home, Share and Profile destinations read and change the same state rather than
 * separate copies.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.pelsatec.app.navigation.MainTab
import com.pelsatec.app.navigation.Screen
import com.pelsatec.app.ui.components.BottomNavigationBar
import com.pelsatec.app.viewmodel.ProfileViewModel
import com.pelsatec.app.viewmodel.ShareFoodViewModel

/**
 * Tab bar plus a nested [NavHost] that hosts the tab destinations and the
 * settings screen.
 */
@Composable
fun MainScreen(
    rootNavController: NavHostController,
    onSignedOut: () -> Unit
) {
    // Tab and settings routes live on this inner controller, so switching tabs never touches the
    // root back stack; remember keeps it across recompositions.
    val mainNavController = rememberNavController()

    // Obtained outside any composable destination, so they are scoped to MainScreen's owner rather
    // than to each tab's back stack entry.
    val profileVM: ProfileViewModel = hiltViewModel()
    val shareVM: ShareFoodViewModel = hiltViewModel()

    Scaffold(
        bottomBar = {
            BottomNavigationBar(navController = mainNavController)
        }
    ) { innerPadding ->
        NavHost(
            navController = mainNavController,
            startDestination = MainTab.Home.route,
            modifier = Modifier.padding(innerPadding)
        ) {
            // Home receives both controllers: the inner one for tab routes, the root one for
            // destinations outside this graph.
            composable(MainTab.Home.route) {
                HomeScreen(
                    mainNavController = mainNavController,
                    rootNavController = rootNavController,
                    profileViewModel = profileVM,
                    shareViewModel = shareVM
                )
            }

            composable(MainTab.Share.route) {
                ShareFoodScreen(
                    mainNavController = mainNavController,
                    shareViewModel = shareVM
                )
            }

            // Sign-out is forwarded only to Profile.
            composable(MainTab.Profile.route) {
                ProfileScreen(
                    mainNavController = mainNavController,
                    profileViewModel = profileVM,
                    onSignedOut = onSignedOut
                )
            }

            // Settings is in the inner graph but has no tab; its back action pops the inner stack.
            composable(Screen.Settings.route) {
                SettingsScreen(
                    mainNavController = mainNavController,
                    rootNavController = rootNavController,
                    onBackClick = { mainNavController.popBackStack() }
                )
            }
        }
    }
}
