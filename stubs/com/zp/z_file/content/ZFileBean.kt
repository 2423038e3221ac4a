// Stand-in for ZFile (com.zp.z_file): one file of a listing.
package com.zp.z_file.content

class ZFileBean(var fileName: String = "", var isFile: Boolean = true, var filePath: String = "", var size: Long = 0L, var date: Long = 0L)
