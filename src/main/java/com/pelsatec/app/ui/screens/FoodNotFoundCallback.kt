package com.pelsatec.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FoodNotFoundCallback(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : (String) -> Unit {
  override fun invoke(foodId: String) {
    // showSnackbar suspends until dismissed, so it runs in scope. The foodId is ignored.
    scope.launch { snackbarHostState.showSnackbar("Food item not found.") }
  }
}
