/*
 * Common parent ViewModel that the base activity and fragment types require.
 */
package com.torvato.lib_base.viewModel

import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel()
