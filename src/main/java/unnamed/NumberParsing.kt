package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.1")
public fun String.toIntOrNull(): Int? = toIntOrNull(10)

@SinceKotlin("1.1")
public fun String.toLongOrNull(): Long? = toLongOrNull(10)

@SinceKotlin("1.1")
public fun String.toIntOrNull(radix: Int): Int? {
    checkRadix(radix)

    val length = length
    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Int

    val firstChar = this[0]
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null // non-digit single character

        start = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        }
        else if (firstChar == '+') {
            isNegative = false
            limit = -Int.MAX_VALUE
        }
        else
            return null
    } else {
        start = 0
        isNegative = false
        limit = -Int.MAX_VALUE
    }

    val limitForMaxRadix = -59652323


    var limitBeforeMul = limitForMaxRadix
    var result = 0

    for (i in start until length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0)
            return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / radix

                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        result *= radix

        if (result < limit + digit) {
            return null
        }
        result -= digit
    }
    return if (isNegative) result else -result
}

@SinceKotlin("1.1")
public fun String.toLongOrNull(radix: Int): Long? {
    checkRadix(radix)

    val length = length
    if (length == 0) return null

    val start: Int
    val isNegative: Boolean
    val limit: Long

    val firstChar = this[0]
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null // non-digit single character

        start = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Long.MIN_VALUE
        }
        else if (firstChar == '+') {
            isNegative = false
            limit = -Long.MAX_VALUE
        }
        else
            return null
    } else {
        start = 0
        isNegative = false
        limit = -Long.MAX_VALUE
    }

    val limitForMaxRadix = -256204778801521550L


    var limitBeforeMul = limitForMaxRadix
    var result = 0L

    for (i in start until length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul == limitForMaxRadix) {
                limitBeforeMul = limit / radix

                if (result < limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }

        result *= radix

        if (result < limit + digit) {
            return null
        }

        result -= digit
    }

    return if (isNegative) result else -result
}
