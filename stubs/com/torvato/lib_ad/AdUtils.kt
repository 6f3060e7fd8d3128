/*
 * Stand-in for the ad service (ads are not part of this program): it shows no ads.
 */
package com.torvato.lib_ad

import android.app.Activity
import android.view.ViewGroup

class AdUtils private constructor() {

    /** Would show a banner in [container]; shows none. */
    fun loadBannerAd(activity: Activity?, container: ViewGroup) {}

    /** Would show an interstitial; shows none. */
    fun loadNewInteractionAd(activity: Activity?) {}

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
