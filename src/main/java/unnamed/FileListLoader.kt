package unnamed

import android.content.Context
import com.zp.z_file.content.ZFileBean
import java.io.File

/**
 * Lists the files and folders of a folder, sorted by name.
 */
class FileListLoader {
    /** The entries of [filePath], or null if there is no path or it is not a readable folder. */
    fun getFileList(context: Context?, filePath: String?): List<ZFileBean>? {
        // listFiles gives null when the path is missing, is not a folder or can't be read.
        val files = File(filePath ?: return null).listFiles() ?: return null
        // Sorting by name is case-sensitive, so uppercase names come before lowercase ones.
        return files.sortedBy { it.name }.map {
            ZFileBean(
                fileName = it.name,
                isFile = it.isFile,
                filePath = it.path,
                size = if (it.isFile) it.length() else 0L,
                date = it.lastModified()
            )
        }
    }
}
