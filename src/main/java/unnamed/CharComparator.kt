/*
 * Adds a static character comparison, with optional case folding, to the comparator base class.
 */
package unnamed

open class CharComparator : CharComparatorBase() {

    companion object {
        /**
         * With ignoreCase false, only exact equality counts. Otherwise it also compares the
         * upper-case forms, then the lower-case forms of those upper-case forms.
         */
        @JvmStatic
        fun charsEqual(ch1: Char, ch2: Char, ignoreCase: Boolean): Boolean {
            return ((ch1 == ch2)
                    || (ignoreCase
                    && Character.toUpperCase(ch1) == Character.toUpperCase(ch2)
                    || ignoreCase
                    && Character.toLowerCase(Character.toUpperCase(ch1)) == Character.toLowerCase(
                Character.toUpperCase(ch2)
            )))
        }
    }
}
