// Stand-in for the ad SDK (com.xm.ark): an ad load error.
package com.xm.ark.adcore.core.bean

class ErrorInfo(val code: Int, val message: String)
