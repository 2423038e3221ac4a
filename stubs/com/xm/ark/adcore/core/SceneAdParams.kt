// Stand-in for the ad SDK (com.xm.ark): the ad parameters and their builder; fills no ad.
package com.xm.ark.adcore.core

import org.json.JSONObject

class SceneAdParams {

    var isEnableMTrack: Boolean = false

    /** Setter names as the app calls them; each keeps its value and returns the builder. */
    class Builder {
        private var o0O0Oo: Boolean = false
        private var oooo0oOo: Int = 0
        private var oOooO: String? = null
        private var oOO0O0: String? = null
        private var oooO0Oo0: String? = null
        private var oO00oO0: String? = null
        private var o0O00OOO: String? = null
        private var oooOO0o0: String? = null
        private var oOOOO0oO: String? = null
        private var oo00Oooo: String? = null
        private var oOo00000: Int = 0
        private var oOO0O00O: String? = null
        private var o0O0O000: Any? = null
        private var oOOoOOoo: String? = null
        private var ooO0O0Oo: String? = null
        private var o0oooooO: String? = null
        private var oo0OOOo: String? = null
        private var oO00oOO0: String? = null
        private var ooOOO00: (() -> JSONObject?)? = null
        private var oo0O: Boolean = false
        private var o0O0oooo: String? = null
        private var o0o0OOOO: String? = null
        private var oOoo0OO: Class<*>? = null
        private var o0O0oOOO: Boolean = false
        private var oOOO00o: Boolean = false
        private var o0O0Oooo: (() -> Unit)? = null
        private var ooOooOO0: String? = null
        private var o000Oooo: String? = null
        private var oOO00oo0: Int = 0
        private var o00O0O0O: ((Boolean, String?) -> Unit)? = null
        private var o00oO0o: List<String>? = null
        private var o0OoOo: Boolean = false
        private var oOo0oo0o: Boolean = false

        fun o0O0Oo(value: Boolean) = apply { o0O0Oo = value }
        fun oooo0oOo(value: Int) = apply { oooo0oOo = value }
        fun oOooO(value: String?) = apply { oOooO = value }
        fun oOO0O0(value: String?) = apply { oOO0O0 = value }
        fun oooO0Oo0(value: String?) = apply { oooO0Oo0 = value }
        fun oO00oO0(value: String?) = apply { oO00oO0 = value }
        fun o0O00OOO(value: String?) = apply { o0O00OOO = value }
        fun oooOO0o0(value: String?) = apply { oooOO0o0 = value }
        fun oOOOO0oO(value: String?) = apply { oOOOO0oO = value }
        fun oo00Oooo(value: String?) = apply { oo00Oooo = value }
        fun oOo00000(value: Int) = apply { oOo00000 = value }
        fun oOO0O00O(value: String?) = apply { oOO0O00O = value }
        fun o0O0O000(value: Any?) = apply { o0O0O000 = value }
        fun oOOoOOoo(value: String?) = apply { oOOoOOoo = value }
        fun ooO0O0Oo(value: String?) = apply { ooO0O0Oo = value }
        fun o0oooooO(value: String?) = apply { o0oooooO = value }
        fun oo0OOOo(value: String?) = apply { oo0OOOo = value }
        fun oO00oOO0(value: String?) = apply { oO00oOO0 = value }
        fun ooOOO00(value: () -> JSONObject?) = apply { ooOOO00 = value }
        fun oo0O(value: Boolean) = apply { oo0O = value }
        fun o0O0oooo(value: String?) = apply { o0O0oooo = value }
        fun o0o0OOOO(value: String?) = apply { o0o0OOOO = value }
        fun oOoo0OO(value: Class<*>?) = apply { oOoo0OO = value }
        fun o0O0oOOO(value: Boolean) = apply { o0O0oOOO = value }
        fun oOOO00o(value: Boolean) = apply { oOOO00o = value }
        fun o0O0Oooo(value: () -> Unit) = apply { o0O0Oooo = value }
        fun ooOooOO0(value: String?) = apply { ooOooOO0 = value }
        fun o000Oooo(value: String?) = apply { o000Oooo = value }
        fun oOO00oo0(value: Int) = apply { oOO00oo0 = value }
        fun o00O0O0O(value: (Boolean, String?) -> Unit) = apply { o00O0O0O = value }
        fun o00oO0o(value: List<String>?) = apply { o00oO0o = value }
        fun o0OoOo(value: Boolean) = apply { o0OoOo = value }
        fun oOo0oo0o(value: Boolean) = apply { oOo0oo0o = value }

        /** Builds the parameters. */
        fun o0O0oo0O(): SceneAdParams = SceneAdParams()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
