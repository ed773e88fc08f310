package com.pelsatec.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FoodNotFoundCallback(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : kotlin.jvm.functions.Function1<String, Unit> {
  override fun invoke(p1: String) {
    // showSnackbar suspends until dismissed, so it runs in scope. The passed string is ignored.
    scope.launch { snackbarHostState.showSnackbar("Food item not found.") }
  }
}
