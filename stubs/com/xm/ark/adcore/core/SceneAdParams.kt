// Stand-in for the ad SDK (com.xm.ark): the ad parameters and their builder; fills no ad.
package com.xm.ark.adcore.core

import org.json.JSONObject

class SceneAdParams {

    var isEnableMTrack: Boolean = false

    /** Setter names as the app calls them; no ad is filled, so nothing reads the values: each returns the builder. */
    class Builder {
        fun o0O0Oo(value: Boolean) = this
        fun oooo0oOo(value: Int) = this
        fun oOooO(value: String?) = this
        fun oOO0O0(value: String?) = this
        fun oooO0Oo0(value: String?) = this
        fun oO00oO0(value: String?) = this
        fun o0O00OOO(value: String?) = this
        fun oooOO0o0(value: String?) = this
        fun oOOOO0oO(value: String?) = this
        fun oo00Oooo(value: String?) = this
        fun oOo00000(value: Int) = this
        fun oOO0O00O(value: String?) = this
        fun o0O0O000(value: Any?) = this
        fun oOOoOOoo(value: String?) = this
        fun ooO0O0Oo(value: String?) = this
        fun o0oooooO(value: String?) = this
        fun oo0OOOo(value: String?) = this
        fun oO00oOO0(value: String?) = this
        fun ooOOO00(value: () -> JSONObject?) = this
        fun oo0O(value: Boolean) = this
        fun o0O0oooo(value: String?) = this
        fun o0o0OOOO(value: String?) = this
        fun oOoo0OO(value: Class<*>?) = this
        fun o0O0oOOO(value: Boolean) = this
        fun oOOO00o(value: Boolean) = this
        fun o0O0Oooo(value: () -> Unit) = this
        fun ooOooOO0(value: String?) = this
        fun o000Oooo(value: String?) = this
        fun oOO00oo0(value: Int) = this
        fun o00O0O0O(value: (Boolean, String?) -> Unit) = this
        fun o00oO0o(value: List<String>?) = this
        fun o0OoOo(value: Boolean) = this
        fun oOo0oo0o(value: Boolean) = this

        /** Builds the parameters. */
        fun o0O0oo0O(): SceneAdParams = SceneAdParams()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
